<%@ page contentType="text/html; charset=UTF-8" import="quavoza.Item" %>
<jsp:useBean id="cart" class="quavoza.ShoppingCart" scope="session"/>
<%
    //When the form is submitted add its book to the cart.
    if ("POST".equals(request.getMethod())) {
        cart.addItem(new Item(request.getParameter("isbn"),
                              request.getParameter("title"),
                              request.getParameter("price")));
    }
%>
<html>
<head><title>Bookstore</title></head>
<body>
<h1>Bookstore</h1>
<form method="post" action="index.jsp">
    <label>ISBN <input type="text" name="isbn" required></label>
    <label>Title <input type="text" name="title" required></label>
    <label>Price <input type="number" name="price" step="0.01" required></label>
    <input type="submit" value="Add to Cart">
</form>
<h2>Shopping Cart</h2>
<%= cart.getCheckOutDisplay() %>
</body>
</html>
