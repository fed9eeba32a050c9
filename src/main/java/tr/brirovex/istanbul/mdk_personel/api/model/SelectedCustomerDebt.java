/*
 * Holds one debt as an int id, a text date and a double amount, each with a get/set pair and no
 * checks.
 */
package tr.brirovex.istanbul.mdk_personel.api.model;

/**
 * One debt of the selected customer.
 */
public class SelectedCustomerDebt {
    private int mId;
    private String mDate;
    /**
     * A double, so sums of debts carry binary rounding.
     */
    private double mAmount;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        this.mDate = date;
    }

    public double getAmount() {
        return mAmount;
    }

    public void setAmount(double amount) {
        this.mAmount = amount;
    }
}
