/*
 * Holds one line of an open addition as five private fields, each with a get/set pair. No setter
 * checks its value, so nulls and any numbers pass through as set.
 */
package tr.brirovex.istanbul.mdk_personel.api.model;

/**
 * A service or product already on a customer's open addition.
 */
public class CurrentService {
    private int mId;
    private String mName;
    private String mPersonalName;
    /**
     * Held as a double, so a sum of many line prices carries binary rounding and should be rounded
     * before display.
     */
    private double mPrice;
    private int mGivePoint;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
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

    public int getGivePoint() {
        return mGivePoint;
    }

    public void setGivePoint(int givePoint) {
        this.mGivePoint = givePoint;
    }
}
