/*
 * Holds one staff member as five private fields, each with a get/set pair. The setters store
 * values unchecked, so null text is kept as given.
 */
package tr.brirovex.istanbul.mdk_personel.api.model;

/**
 * A staff member as logged in or listed; user type 1 is a staff user.
 */
public class User {
    private int mId;
    private String mName;
    private String mPhoto;
    private String mProfession;
    /**
     * A plain int with no check; the class only stores it, so any value, not just 1, can be set.
     */
    private int mUserType;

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

    public String getPhoto() {
        return mPhoto;
    }

    public void setPhoto(String photo) {
        this.mPhoto = photo;
    }

    public String getProfession() {
        return mProfession;
    }

    public void setProfession(String profession) {
        this.mProfession = profession;
    }

    public int getUserType() {
        return mUserType;
    }

    public void setUserType(int userType) {
        this.mUserType = userType;
    }
}
