/*
 * Stores one salary movement as four strings, each with a get/set pair and no checks.
 */
package tr.brirovex.istanbul.mdk_personel.api.model;

/**
 * One salary movement; every column is kept as text.
 */
public class SalaryDetail {
    private String mId;
    private String mDate;
    private String mDesc;
    /**
     * Text, so any sum over movements must parse it first.
     */
    private String mTotal;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        this.mDate = date;
    }

    public String getDesc() {
        return mDesc;
    }

    public void setDesc(String desc) {
        this.mDesc = desc;
    }

    public String getTotal() {
        return mTotal;
    }

    public void setTotal(String total) {
        this.mTotal = total;
    }
}
