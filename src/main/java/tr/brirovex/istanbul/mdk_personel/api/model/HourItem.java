/*
 * Stores one hour slot as three strings, each with a get/set pair and no checks.
 */
package tr.brirovex.istanbul.mdk_personel.api.model;

/**
 * One reservation hour slot; status "0" marks a free slot.
 */
public class HourItem {
    private String mName;
    /**
     * Kept as text, so a free-slot test must compare strings, e.g. "0".equals(status), not
     * numbers.
     */
    private String mStatus;
    private String mText;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        this.mText = text;
    }
}
