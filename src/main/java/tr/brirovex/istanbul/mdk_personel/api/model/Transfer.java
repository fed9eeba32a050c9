/*
 * Holds one transfer as seven fields. The id and type have only setters, and the other five have
 * get/set pairs. Nothing is checked, so null text and any amount pass through.
 */
package tr.brirovex.istanbul.mdk_personel.api.model;

/**
 * One money transfer between cash and banks.
 */
public class Transfer {
    private int mId;
    /**
     * An int set from outside with no getter, so it cannot be read back through this class.
     */
    private int mType;
    private String mPersonName;
    private String mExp;
    private String mBankName;
    private double mAmount;
    /**
     * Stored as text, unparsed.
     */
    private String mDate;

    public void setId(int id) {
        this.mId = id;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public String getPersonName() {
        return mPersonName;
    }

    public void setPersonName(String personName) {
        this.mPersonName = personName;
    }

    public String getExp() {
        return mExp;
    }

    public void setExp(String exp) {
        this.mExp = exp;
    }

    public String getBankName() {
        return mBankName;
    }

    public void setBankName(String bankName) {
        this.mBankName = bankName;
    }

    public double getAmount() {
        return mAmount;
    }

    public void setAmount(double amount) {
        this.mAmount = amount;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        this.mDate = date;
    }
}
