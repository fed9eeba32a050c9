/*
 * Holds one payment as four fields. The date, staff name and amount have get/set pairs, and
 * nothing is checked.
 */
package tr.brirovex.istanbul.mdk_personel.api.model;

/**
 * One debt payment of the selected customer, with the staff member who took it.
 */
public class SelectedCustomerPayment {
    /**
     * Only a setter exists, so the id can be set but not read back through this class.
     */
    private int mId;
    private String mDate;
    private String mPersonel;
    private double mAmount;

    public void setId(int id) {
        this.mId = id;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        this.mDate = date;
    }

    public String getPersonel() {
        return mPersonel;
    }

    public void setPersonel(String personel) {
        this.mPersonel = personel;
    }

    public double getAmount() {
        return mAmount;
    }

    public void setAmount(double amount) {
        this.mAmount = amount;
    }
}
