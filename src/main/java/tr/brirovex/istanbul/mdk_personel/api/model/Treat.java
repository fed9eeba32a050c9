/*
 * Holds one waiting treatment as six private fields, each with a get/set pair. The setters do not
 * check their input, so null text and zero or negative prices are stored as given.
 */
package tr.brirovex.istanbul.mdk_personel.api.model;

/**
 * A treatment waiting for a customer.
 */
public class Treat {
    private int mId;
    private String mTitle;
    private String mImage;
    /**
     * A double, so summing treatment prices carries binary rounding.
     */
    private double mPrice;
    private String mCustomerName;
    /**
     * Kept as text; nothing here parses it.
     */
    private String mDate;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getImage() {
        return mImage;
    }

    public void setImage(String image) {
        this.mImage = image;
    }

    public double getPrice() {
        return mPrice;
    }

    public void setPrice(double price) {
        this.mPrice = price;
    }

    public String getCustomerName() {
        return mCustomerName;
    }

    public void setCustomerName(String customerName) {
        this.mCustomerName = customerName;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        this.mDate = date;
    }
}
