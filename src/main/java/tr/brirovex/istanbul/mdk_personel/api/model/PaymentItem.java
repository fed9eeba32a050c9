/*
 * Stores one payment as five strings. The id can only be written, the other four have get/set
 * pairs, and nothing is checked.
 */
package tr.brirovex.istanbul.mdk_personel.api.model;

/**
 * One payment of a payee; every column is kept as text.
 */
public class PaymentItem {
    private String mId;
    private String mDesc;
    /**
     * Text, not a number; parse it before summing, and an empty string makes Double.parseDouble
     * throw NumberFormatException.
     */
    private String mAmount;
    private String mDue;
    private String mDate;

    public void setId(String id) {
        this.mId = id;
    }

    public String getDesc() {
        return mDesc;
    }

    public void setDesc(String desc) {
        this.mDesc = desc;
    }

    public String getAmount() {
        return mAmount;
    }

    public void setAmount(String amount) {
        this.mAmount = amount;
    }

    public String getDue() {
        return mDue;
    }

    public void setDue(String due) {
        this.mDue = due;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        this.mDate = date;
    }
}
