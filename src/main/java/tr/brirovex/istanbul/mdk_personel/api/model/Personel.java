/*
 * Holds one staff record as seven strings with no checks. All of them have a get/set pair except
 * the type, which can only be written, not read back through this class.
 */
package tr.brirovex.istanbul.mdk_personel.api.model;

import java.io.Serializable;

/**
 * A staff record as listed for management; every column is kept as text. Serializable so it can
 * travel in an Intent.
 */
public class Personel implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing
     * or retyping a field changes it, and data serialized before the change then fails to read
     * back.
     */
    private String mId;
    private String mName;
    private String mType;
    private String mGender;
    private String mProfession;
    private String mAddress;
    private String mEmergency;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public String getGender() {
        return mGender;
    }

    public void setGender(String gender) {
        this.mGender = gender;
    }

    public String getProfession() {
        return mProfession;
    }

    public void setProfession(String profession) {
        this.mProfession = profession;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        this.mAddress = address;
    }

    public String getEmergency() {
        return mEmergency;
    }

    public void setEmergency(String emergency) {
        this.mEmergency = emergency;
    }
}
