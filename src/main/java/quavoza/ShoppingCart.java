package quavoza;

import java.util.Vector;

/**
 * This object represents a user's shopping cart.
 * It can retrieve, add, and delete items from the cart,
 * calculate the total of all items in the cart,
 * retrieve the item count, and retrieve this contains of the shopping cart
 * as a single string.
 */
public class ShoppingCart {
    /**
     * Holds Item objects. Every loop runs to itemCount, not cart.size(), so the two must stay
     * equal. That includes changes made through the Vector returned by getCart().
     */
    private Vector cart;
    private int itemCount;
    private double total;

    //Class constructor. Creates the Vector where all of the
    //user's books will go and sets up the item counter.
    public ShoppingCart() {
        cart = new Vector();
        itemCount = 0;
        total = 0;
        }

    /**
     * Adds item to the vector. If the vector already contains
     * this item then the quantity will be increased by 1.
     * @param book The item to add to the vector.
     * @return returnVal This returns boolean true if
     * the item is not a duplicate, and false otherwise.
     */
    public boolean addItem(Item book) {
        boolean returnVal = true;

        //If there are not items in the cart skip the check.
        if (itemCount == 0) {
            cart.addElement(book);
            itemCount++;
            return true;
            }

        //if there are items in the cart
        // look for duplicates
        //if a duplicate is found break and return false
        //If there are no duplicates add the item
        else {
            // Duplicates are matched by ISBN alone. Once the cart has items, the new book's ISBN
            // must not be null.
            String currISBN = book.getISBN();

            for (int i = 0; i < itemCount; ++i) {
                Item testBook = (Item) cart.elementAt(i);
                String testISBN = testBook.getISBN();

                if (currISBN.equals(testISBN)) {
                    //If the item is already in the cart add
                    //the quantity to the existing item in the cart
                    int origQuantity = testBook.getQuantity();
                    testBook.setQuantity(origQuantity+1);
                    returnVal = false;
                    break;
                }
            }
            //If the item isn't already in the cart then add it.
            if(returnVal == true) {
                cart.addElement(book);
                itemCount++;
                return true;
            }
            else
                return false;
        }
    }

    /**
     * This method gets the Item from the vector at the index
     * specified by the int passed in.
     * @param itemNumber The index of the Item.
     * @return The item at the specified index.
     */
    public Item getItem(int itemNumber) {
        return (Item) cart.elementAt(itemNumber);
    }

    /** This method removes an Item from the cart
      * at the int index specified
      * @param itemNumber The index of the Item to be removed
    */
    public void removeItem(int itemNumber) {
        // The Vector removes first, so an out-of-range index throws before itemCount is changed.
        // Later items shift down one index.
        cart.remove(itemNumber);
        itemCount--;
    }

    /**
     * This method will empty all of the items from the vector.
     */
    public void clearCart() {
        if (cart.size() > 0) {
            cart.removeAllElements();
        }
        // Reset even when the cart was already empty, so the counter always matches.
        itemCount = 0;
    }

    /**
     * This method will return the number of items in the vector.
     * @return itemCount This is the value stored that indicates
     * the number of items in the vector.
     */
    public int getItemCount() {
        return itemCount;
    }

    /**
     * This method retrieves all of the items in the vector.
     * @return cart This returns a vector that holds all of the
     * items that have been added to the cart.
     */
    public Vector getCart() {
        // Returns the live Vector that this cart uses, not a snapshot.
        return cart;
     }

   /**
    * This method will calculate the total of all of the items in the
    * vector. It multiplies the price of each item by the quantity
    * and the adds them.
    * @return total This returns the total cost of all of the books in the cart.
    */
    public double getTotal() {
        // Recomputed from zero on every call, so repeated calls never accumulate into the field.
        total = 0;
        for (int i = 0; i < itemCount; ++i) {
            Item currItem = (Item) cart.elementAt(i);
            double currPrice = new Double(currItem.getPrice()).doubleValue();
            int currQuantity = currItem.getQuantity();

            total += (currPrice * currQuantity);
        }
        return total;
    }

   /**
    * This method returns the total in a String format.
    * The String is formatted to have two decimal places.
    * A 0 is added after the decimal point if the cost is a flat value.
    * @return This returns the cost of the books in
    * the vector as a formatted String.
    */
    public String getStringTotal() {
        // Rounds to cents first. For example, 12.345 becomes round(1234.5) = 1235, then 12.35, and
        // 12.5 stays 12.5.
        String subVal =  Double.toString(Math.round(getTotal() * 100) / 100.0);
        // Counts the digits after the decimal point. "12.35" gives 2 and "12.5" gives 1.
        int decimalLength = subVal.length()-(subVal.lastIndexOf('.')+1);
        if (decimalLength > 1) {
            // Keeps exactly two decimals after the point.
            subVal = subVal.substring(0,(subVal.lastIndexOf('.')+3));
        }
        else {
            // Only one decimal digit is present here, so "12.5" becomes "12.50".
            subVal = subVal + "0";
        }
        return subVal;
    }

    /**
     * This method is a utility function that will return the cart
     * as a String so that it can easily be displayed to the client.
     * @return This returns a formatted string representation of the cart.
     */
    public String getDisplay() {
        //Check if the cart is empty
        if (cart.isEmpty())
            return "Shopping Cart is Empty";

        StringBuffer sb = new StringBuffer(1024);
        sb.append("<table border=\"0\" cellpadding=\"8\" cellspacing=\"1\">");
        sb.append("<tr>\n<th>Quantity</th>\n" +
                  "<th>ISBN</th>\n<th>Title</th>\n" +
                  "<th>Price</th>\n<th>Remove</th>\n</tr>");

        for (int i=0; i<itemCount; ++i) {
            // Indexes are zero-based, so the odd indexes are the second, fourth and later rows on
            // screen, and they get the evenRow style.
            if ((i%2) != 0) {
                Item currItem = (Item) cart.elementAt(i);
                sb.append("<tr>\n");
                // The field names item<i> and remove<i> carry the cart index. A submitted form can
                // then be mapped back to getItem and removeItem.
                sb.append("<td class=\"evenRow\"><input type=\"text\" size=\"2\"" +
                          " name=\"item" + i + "\" value=\"" +
                          currItem.getQuantity() +
                          "\"></input></td>\n");
                sb.append("<td class=\"evenRow\">" + currItem.getISBN() +
                             "</td>\n");
                sb.append("<td class=\"evenRow\">" + currItem.getTitle() +
                             "</td>\n");
                sb.append("<td class=\"evenRow\">$" + currItem.getPrice() +
                             "</td>\n");
                sb.append("<td class=\"evenRow\"><input type=\"checkbox\"" +
                          " name=\"remove" + i + "\"></input></td>\n");
                sb.append("</tr>\n");
            }
            else {
                Item currItem = (Item) cart.elementAt(i);
                sb.append("<tr>\n");
                sb.append("<td><input type=\"text\" size=\"2\" name=\"item" +
                          i + "\" value=\"" +
                          currItem.getQuantity() +
                          "\"></input></td>\n");
                sb.append("<td>" + currItem.getISBN() + "</td>\n");
                sb.append("<td>" + currItem.getTitle() +"</td>\n");
                sb.append("<td>$" + currItem.getPrice() + "</td>\n");
                sb.append("<td><input type=\"checkbox\"" +
                          " name=\"remove" + i + "\"></input></td>\n");
                sb.append("</tr>\n");
            }
        }
        sb.append("</table>\n");

        sb.append("<div id=\"total\">Total: $" + getStringTotal() + "</div>");

        return sb.toString();
    }

    /**
     * A read-only version of getDisplay. Quantities are plain text, there is no Remove column, and
     * links to the cart pages are appended.
     */
    public String getCheckOutDisplay() {
        //Check if the cart is empty
        if (cart.isEmpty())
            return "Shopping Cart is Empty";

        StringBuffer sb = new StringBuffer(1024);
        sb.append("<table border=\"0\" cellpadding=\"8\" cellspacing=\"1\">");
        sb.append("<tr>\n<th>Quantity</th>\n" +
                  "<th>ISBN</th>\n<th>Title</th>\n" +
                  "<th>Price</th>\n</tr>");

        for (int i=0; i<itemCount; ++i) {
            // Uses the same zero-based striping as getDisplay.
            if ((i%2) != 0) {
                Item currItem = (Item) cart.elementAt(i);
                sb.append("<tr>\n");
                sb.append("<td class=\"evenRow\">" + currItem.getQuantity() +
                          "</td>\n");
                sb.append("<td class=\"evenRow\">" + currItem.getISBN() +
                             "</td>\n");
                sb.append("<td class=\"evenRow\">" + currItem.getTitle() +
                             "</td>\n");
                sb.append("<td class=\"evenRow\">$" + currItem.getPrice() +
                             "</td>\n");
                sb.append("</tr>\n");
            }
            else {
                Item currItem = (Item) cart.elementAt(i);
                sb.append("<tr>\n");
                sb.append("<td>" + currItem.getQuantity() + "</td>\n");
                sb.append("<td>" + currItem.getISBN() + "</td>\n");
                sb.append("<td>" + currItem.getTitle() +"</td>\n");
                sb.append("<td>$" + currItem.getPrice() + "</td>\n");
                sb.append("</tr>\n");
            }
        }
        sb.append("</table>\n");

        sb.append("<div id=\"total\">Total: $" + getStringTotal() + "</div>");
        sb.append("<div id=\"cartLinks\">\n");
        sb.append("<a href=\"manageCart.jsp\">Manage Cart</a> | ");
        sb.append("<a href=\"clearCart.jsp\">Clear Cart</a>");
        sb.append("</div>");

        return sb.toString();
    }

}
