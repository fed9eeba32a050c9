package tr.brirovex.istanbul.mdk_personel.api.model;

/**
 * Id and name pair for an expense type.
 */
public class ExpenseType {
    private int mId;
    private String mName;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }
}
