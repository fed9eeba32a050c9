/*
 * Stores a formula note as three strings with get/set pairs and no checks; the id is text here,
 * not a number.
 */
package tr.brirovex.istanbul.mdk_personel.api.model;

/**
 * A formula note written for a customer.
 */
public class Formula {
    /**
     * Read and written through getmId and setmId, not getId.
     */
    private String mId;
    private String mFormula;
    private String mDate;

    public String getmId() {
        return mId;
    }

    public void setmId(String id) {
        this.mId = id;
    }

    public String getFormula() {
        return mFormula;
    }

    public void setFormula(String formula) {
        this.mFormula = formula;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        this.mDate = date;
    }
}
