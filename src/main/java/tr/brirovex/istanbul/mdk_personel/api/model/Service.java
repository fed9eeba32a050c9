/*
 * Holds one service as eight private fields. Six have get/set pairs, while the type and the
 * reminder value have only setters and cannot be read back through this class. No setter checks
 * its input.
 */
package tr.brirovex.istanbul.mdk_personel.api.model;

/**
 * A salon service as offered for sale.
 */
public class Service {
    private int mId;
    private String mName;
    /**
     * Like mAddReminder, this is written by a setter but has no getter here.
     */
    private int mType;
    private double mPrice;
    private String mImage;
    /**
     * Int values stored as given; this class gives them no meaning or range.
     */
    private int mPopup;
    private int mGivePoint;
    private int mAddReminder;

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

    public void setType(int type) {
        this.mType = type;
    }

    public double getPrice() {
        return mPrice;
    }

    public void setPrice(double price) {
        this.mPrice = price;
    }

    public String getImage() {
        return mImage;
    }

    public void setImage(String image) {
        this.mImage = image;
    }

    public int getPopup() {
        return mPopup;
    }

    public void setPopup(int popup) {
        this.mPopup = popup;
    }

    public int getGivePoint() {
        return mGivePoint;
    }

    public void setGivePoint(int givePoint) {
        this.mGivePoint = givePoint;
    }

    public void setAddReminder(int addReminder) {
        this.mAddReminder = addReminder;
    }
}
