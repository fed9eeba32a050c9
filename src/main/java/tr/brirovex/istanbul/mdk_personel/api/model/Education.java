package tr.brirovex.istanbul.mdk_personel.api.model;

/**
 * Id and text pair for an educational status.
 */
public class Education {
    private int mId;
    private String mStatus;

    public void setId(int id) {
        this.mId = id;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }
}
