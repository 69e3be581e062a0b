package quavoza;

/**
 * This object represents a book in the user's shopping cart.
 * It holds the book's ISBN, title and price,
 * and the quantity of the book in the cart.
 */
public class Item {
    private String isbn;
    private String title;
    /**
     * Kept as the text given, such as "4.35"; the cart's totals are computed from it.
     */
    private String price;
    private int quantity;

    //Class constructor. Sets up the book's details
    //with a quantity of 1.
    public Item(String isbn, String title, String price) {
        this.isbn = isbn;
        this.title = title;
        this.price = price;
        // A new item stands for one copy; adding the same ISBN again raises this count instead of
        // adding an item.
        quantity = 1;
        }

    /**
     * @return isbn The ISBN of the book.
     */
    public String getISBN() {
        return isbn;
    }

    /**
     * @return title The title of the book.
     */
    public String getTitle() {
        return title;
    }

    /**
     * @return price The price of one book, as a String such as "4.35".
     */
    public String getPrice() {
        return price;
    }

    /**
     * @return quantity The number of this book in the cart.
     */
    public int getQuantity() {
        return quantity;
    }

    /**
     * This method sets the number of this book in the cart.
     * @param quantity The new quantity.
     */
    public void setQuantity(int quantity) {
        // The cart multiplies this by the price, so 3 at "4.35" gives 13.05.
        this.quantity = quantity;
    }
}
