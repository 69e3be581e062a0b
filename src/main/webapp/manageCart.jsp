<%@ page contentType="text/html; charset=UTF-8" %>
<jsp:useBean id="cart" class="quavoza.ShoppingCart" scope="session"/>
<%
    //On submit read the rows from the last to the first,
    //so that a removed row does not shift the rows still to be read.
    if ("POST".equals(request.getMethod())) {
        for (int i = cart.getItemCount() - 1; i >= 0; --i) {
            if (request.getParameter("remove" + i) != null) {
                cart.removeItem(i);
            }
            else {
                cart.getItem(i).setQuantity(
                    Integer.parseInt(request.getParameter("item" + i)));
            }
        }
        response.sendRedirect("index.jsp");
        return;
    }
%>
<html>
<head><title>Manage Cart</title></head>
<body>
<h1>Manage Cart</h1>
<form method="post" action="manageCart.jsp">
<%= cart.getDisplay() %>
<input type="submit" value="Update Cart">
</form>
</body>
</html>
