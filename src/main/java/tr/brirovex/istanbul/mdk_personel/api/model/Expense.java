/*
 * Holds one expense as six private fields, each with a get/set pair. The setters store what they
 * are given with no check, so null text and zero or negative amounts pass through unchanged.
 */
package tr.brirovex.istanbul.mdk_personel.api.model;

/**
 * One expense entry; type and payment type are kept as text.
 */
public class Expense {
    private int mId;
    private String mDescription;
    /**
     * A double, so summing many amounts carries binary rounding.
     */
    private double mAmount;
    private String mType;
    private String mPaymentType;
    /**
     * Kept as text as set; nothing here parses or checks its format.
     */
    private String mDate;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public double getAmount() {
        return mAmount;
    }

    public void setAmount(double amount) {
        this.mAmount = amount;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public String getPaymentType() {
        return mPaymentType;
    }

    public void setPaymentType(String paymentType) {
        this.mPaymentType = paymentType;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        this.mDate = date;
    }
}
