/*
 * Holds one sales report's figures, the cashier id, bank and date, and the customer as raw text.
 * Each figure is stored as set: nothing here adds mCash, mCredit and mDebt into mTotal or applies
 * mDiscount. The totals agree only if whoever fills the object makes them agree.
 */
package tr.brirovex.istanbul.mdk_personel.api.model;

import tr.brirovex.istanbul.mdk_personel.api.DataBinder;
import tr.brirovex.istanbul.mdk_personel.util.Splitter;

public class SalesReport {
    private int mId;
    /**
     * The bank is text, not an amount.
     */
    private String mBank;
    private double mCash;
    private double mCredit;
    private double mDebt;
    private double mDiscount;
    private double mEarn;
    /**
     * mEarn and mEarning are two independent fields with their own accessors; neither is derived
     * from the other.
     */
    private double mEarning;
    private double mTotal;
    private int mCashierId;
    /**
     * The date stays a string and is not parsed.
     */
    private String mDate;

    private String mStrCustomer;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public double getEarning() {
        return mEarning;
    }

    public void setEarning(double earning) {
        this.mEarning = earning;
    }

    public double getTotal() {
        return mTotal;
    }

    public void setTotal(double total) {
        this.mTotal = total;
    }

    public double getCash() {
        return mCash;
    }

    public void setCash(double cash) {
        this.mCash = cash;
    }

    public double getCredit() {
        return mCredit;
    }

    public void setCredit(double credit) {
        this.mCredit = credit;
    }

    public double getDebt() {
        return mDebt;
    }

    public void setDebt(double debt) {
        this.mDebt = debt;
    }

    public double getDiscount() {
        return mDiscount;
    }

    public void setDiscount(double discount) {
        this.mDiscount = discount;
    }

    public double getEarn() {
        return mEarn;
    }

    public void setEarn(double earn) {
        this.mEarn = earn;
    }

    public String getBank() {
        return mBank;
    }

    public void setBank(String bank) {
        this.mBank = bank;
    }

    public int getCashierId() {
        return mCashierId;
    }

    public void setCashierId(int cashierId) {
        this.mCashierId = cashierId;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        this.mDate = date;
    }

    /**
     * Parses mStrCustomer on each call through Splitter.splitLineObject and
     * DataBinder.bindCustomerObject. Unlike CustomerDebt, this class has no getter for the raw
     * text.
     */
    public Customer getCustomer(){
        return DataBinder.bindCustomerObject(Splitter.splitLineObject(mStrCustomer));
    }

    public void setStrCustomer(String strCustomer) {
        this.mStrCustomer = strCustomer;
    }
}
