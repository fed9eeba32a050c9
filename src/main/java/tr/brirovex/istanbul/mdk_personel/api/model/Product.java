/*
 * Holds a product's id, barcode, title, details, photo, stock, critical amount and sell price
 * behind plain accessors. It is Serializable, and every field is an int, String or double.
 */
package tr.brirovex.istanbul.mdk_personel.api.model;

import java.io.Serializable;

public class Product implements Serializable {

    private int mId;
    private String mBarcode;
    private String mTitle;
    private String mDetails;
    private String mPhoto;
    /**
     * Stock and critical amounts are unchecked ints, and nothing here compares them. A low-stock
     * test needs both getters, for example stock 3 against critical 5.
     */
    private int mStockAmount;
    private int mCriticalAmount;
    /**
     * Price is a double stored as given, with no rounding to currency units.
     */
    private double mSellPrice;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getBarcode() {
        return mBarcode;
    }

    public void setBarcode(String barcode) {
        this.mBarcode = barcode;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getDetails() {
        return mDetails;
    }

    public void setDetails(String details) {
        this.mDetails = details;
    }

    public String getPhoto() {
        return mPhoto;
    }

    public void setPhoto(String photo) {
        this.mPhoto = photo;
    }

    public int getStockAmount() {
        return mStockAmount;
    }

    public void setStockAmount(int stockAmount) {
        this.mStockAmount = stockAmount;
    }

    public int getCriticalAmount() {
        return mCriticalAmount;
    }

    public void setCriticalAmount(int criticalAmount) {
        this.mCriticalAmount = criticalAmount;
    }

    public double getSellPrice() {
        return mSellPrice;
    }

    public void setSellPrice(double sellPrice) {
        this.mSellPrice = sellPrice;
    }
}
