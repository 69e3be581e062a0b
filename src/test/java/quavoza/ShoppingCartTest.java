/*
 * Unit checks for the cart's add, remove, clear, totals and HTML rendering, each on a fresh cart.
 * Adding an ISBN already in the cart is expected to raise that row's quantity. The totals are
 * expected as two-decimal strings. Both display methods are expected to alternate row styling and
 * to append a dollar total.
 */
package quavoza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ShoppingCartTest {

    @Test
    public void sameIsbnRaisesQuantityInsteadOfAddingARow() {
        ShoppingCart cart = new ShoppingCart();
        assertTrue(cart.addItem(new Item("111", "Dune", "9.99")));
        // A repeat ISBN returns false and bumps the existing row to quantity 2 instead of adding a
        // row.
        assertFalse(cart.addItem(new Item("111", "Dune", "9.99")));
        assertEquals(1, cart.getItemCount());
        assertEquals(2, cart.getItem(0).getQuantity());
    }

    @Test
    public void removeItemAndClearCartUpdateTheCount() {
        ShoppingCart cart = new ShoppingCart();
        cart.addItem(new Item("111", "Dune", "9.99"));
        cart.addItem(new Item("222", "Emma", "5.00"));
        cart.addItem(new Item("333", "Ulysses", "7.50"));
        // Removing index 0 shifts the later rows down, so Emma (222) becomes index 0.
        cart.removeItem(0);
        assertEquals(2, cart.getItemCount());
        assertEquals("222", cart.getItem(0).getISBN());
        cart.clearCart();
        assertEquals(0, cart.getItemCount());
        assertTrue(cart.getCart().isEmpty());
    }

    @Test
    public void totalsFollowQuantityWithTwoDecimals() {
        ShoppingCart cart = new ShoppingCart();
        cart.addItem(new Item("111", "Dune", "12.5"));
        // A price of "12.5" must be padded to two places.
        assertEquals("12.50", cart.getStringTotal());
        cart.getItem(0).setQuantity(2);
        assertEquals(25.0, cart.getTotal(), 0);
        assertEquals("25.00", cart.getStringTotal());

        cart.clearCart();
        cart.addItem(new Item("222", "Emma", "4.35"));
        cart.getItem(0).setQuantity(3);
        // In double arithmetic, 3 × 4.35 is not exactly 13.05. The formatted total must still read
        // 13.05.
        assertEquals("13.05", cart.getStringTotal());
    }

    @Test
    public void displaysRenderRowsTotalAndLinks() {
        ShoppingCart cart = new ShoppingCart();
        // With an empty cart, both displays return only the empty message.
        assertEquals("Shopping Cart is Empty", cart.getDisplay());
        assertEquals("Shopping Cart is Empty", cart.getCheckOutDisplay());

        cart.addItem(new Item("111", "Dune", "9.99"));
        cart.addItem(new Item("222", "Emma", "5.00"));
        String display = cart.getDisplay();
        assertTrue(display.contains("name=\"item0\" value=\"1\""));
        assertTrue(display.contains("name=\"remove0\""));
        // The first row has no class and the second row gets evenRow, so the first evenRow must
        // appear after row 0's remove checkbox.
        assertTrue(display.indexOf("evenRow") > display.indexOf("name=\"remove0\""));
        assertTrue(display.contains("<td class=\"evenRow\">Emma</td>"));
        // The total is 9.99 + 5.00 = 14.99.
        assertTrue(display.contains("Total: $14.99"));

        String checkOut = cart.getCheckOutDisplay();
        // The checkout view shows prices with a dollar sign and uses the same alternating row
        // classes.
        assertTrue(checkOut.indexOf("evenRow") > checkOut.indexOf("<td>$9.99</td>"));
        assertTrue(checkOut.contains("<td class=\"evenRow\">$5.00</td>"));
        assertTrue(checkOut.contains("Total: $14.99"));
        assertTrue(checkOut.contains("<a href=\"manageCart.jsp\">Manage Cart</a>"));
        assertTrue(checkOut.contains("<a href=\"clearCart.jsp\">Clear Cart</a>"));
    }
}
