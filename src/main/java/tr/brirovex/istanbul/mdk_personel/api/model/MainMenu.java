/*
 * Holds one menu entry's five values. All but the id have a get/set pair, and the id can only be
 * written, not read back through this class.
 */
package tr.brirovex.istanbul.mdk_personel.api.model;

/**
 * One main menu entry; the segue names the screen it opens.
 */
public class MainMenu {
    private int mId;
    private String mName;
    private String mImage;
    /**
     * Only stored and returned here; no mapping to a screen happens in this class.
     */
    private String mSegue;
    /**
     * An int with no check, so zero and negative counts are stored as given.
     */
    private int mBadgeCount;

    public void setId(int id) {
        this.mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getImage() {
        return mImage;
    }

    public void setImage(String image) {
        this.mImage = image;
    }

    public String getSegue() {
        return mSegue;
    }

    public void setSegue(String segue) {
        this.mSegue = segue;
    }

    public int getBadgeCount() {
        return mBadgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.mBadgeCount = badgeCount;
    }
}
