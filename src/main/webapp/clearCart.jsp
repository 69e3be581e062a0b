<jsp:useBean id="cart" class="quavoza.ShoppingCart" scope="session"/>
<%
    cart.clearCart();
    response.sendRedirect("index.jsp");
%>
