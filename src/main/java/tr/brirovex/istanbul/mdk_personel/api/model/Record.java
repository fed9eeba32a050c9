/*
 * Holds one sold line as five private fields, each with a get/set pair. The setters store values
 * as given, so null text and zero or negative prices pass through unchanged.
 */
package tr.brirovex.istanbul.mdk_personel.api.model;

/**
 * One service or product line of a past sale.
 */
public class Record {
    private String mName;
    private String mImage;
    private String mPersonalName;
    private double mPrice;
    /**
     * An int code whose meaning is not fixed in this class; it is stored and returned as given.
     */
    private int mType;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getImage() {
        return mImage;
    }

    public void setImage(String image) {
        this.mImage = image;
    }

    public String getPersonalName() {
        return mPersonalName;
    }

    public void setPersonalName(String personalName) {
        this.mPersonalName = personalName;
    }

    public double getPrice() {
        return mPrice;
    }

    public void setPrice(double price) {
        this.mPrice = price;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }
}
