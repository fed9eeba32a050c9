/*
 * Stores one payee as four strings, reached through getm and setm accessors. Nothing is checked,
 * so null or empty text passes through.
 */
package tr.brirovex.istanbul.mdk_personel.api.model;

/**
 * A payee with its balance; every column is kept as text.
 */
public class Payee {
    private String mId;
    private String mName;
    /**
     * Text, so arithmetic needs parsing first, and a value like "12,5" does not parse with
     * Double.parseDouble.
     */
    private String mBalance;
    private String mDate;

    public String getmId() {
        return mId;
    }

    public void setmId(String id) {
        this.mId = id;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String name) {
        this.mName = name;
    }

    public String getmBalance() {
        return mBalance;
    }

    public void setmBalance(String balance) {
        this.mBalance = balance;
    }

    public String getmDate() {
        return mDate;
    }

    public void setmDate(String date) {
        this.mDate = date;
    }
}
