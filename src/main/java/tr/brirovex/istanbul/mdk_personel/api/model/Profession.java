/*
 * Pairs an int id with a profession text; both start unset (0 and null) and are stored exactly as
 * given.
 */
package tr.brirovex.istanbul.mdk_personel.api.model;

public class Profession {
    private int mId;
    private String mProfession;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getProfession() {
        return mProfession;
    }

    public void setProfession(String profession) {
        this.mProfession = profession;
    }
}
