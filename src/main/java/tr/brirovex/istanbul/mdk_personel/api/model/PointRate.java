package tr.brirovex.istanbul.mdk_personel.api.model;

/**
 * Point rate of one payment type; the type matches PaymentMethod.Type's ordinal.
 */
public class PointRate {
    private int mId;
    private int mType;
    private double mRate;

    public void setId(int id) {
        this.mId = id;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public double getRate() {
        return mRate;
    }

    public void setRate(double rate) {
        this.mRate = rate;
    }
}
