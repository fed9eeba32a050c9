/*
 * Stores one stock item as five fields reached through getm and setm accessors, with no checks.
 * Name and barcode are the text that StokFilter searches.
 */
package tr.brirovex.istanbul.mdk_personel.api.model;

/**
 * A stock item; the amount is kept as text.
 */
public class Stok {
    private int mId;
    private String mName;
    private double mPrice;
    /**
     * Text, while the price is a double, so the amount needs parsing before any arithmetic.
     */
    private String mAmount;
    private String mBarcode;

    public int getmId() {
        return mId;
    }

    public void setmId(int id) {
        this.mId = id;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String name) {
        this.mName = name;
    }

    public double getmPrice() {
        return mPrice;
    }

    public void setmPrice(double price) {
        this.mPrice = price;
    }

    public String getmAmount() {
        return mAmount;
    }

    public void setmAmount(String amount) {
        this.mAmount = amount;
    }

    public String getmBarcode() {
        return mBarcode;
    }

    public void setmBarcode(String barcode) {
        this.mBarcode = barcode;
    }
}
