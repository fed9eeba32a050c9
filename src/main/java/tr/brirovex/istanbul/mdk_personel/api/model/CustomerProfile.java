/*
 * Plain holder for a customer's profile: fourteen fields, each read and written through its own
 * getter and setter with no validation or conversion. Text fields start null and int fields start
 * 0 until set.
 */
package tr.brirovex.istanbul.mdk_personel.api.model;

public class CustomerProfile {
    private int mId;
    private String mName;
    private String mSurname;
    private String mMail;
    private String mPhone;
    private String mPhoto;
    private String mAddress;
    /**
     * An int code with no mapping of values defined here. 0 is both the default and a storable
     * value, so an unset field cannot be told apart from one set to 0.
     */
    private int mGender;
    /**
     * Kept as text, not parsed, so its format is whatever the setter received; mMariageDate is
     * handled the same way.
     */
    private String mDateofBirth;
    /**
     * An int code like mGender, stored unchecked.
     */
    private int mMaritalStatus;
    /**
     * Nothing stops a negative count; setNofChild stores any int.
     */
    private int mNofChild;
    /**
     * A String, unlike the int-coded fields above, so no code list applies to it here.
     */
    private String mEducationalStatus;
    private String mProfession;
    private String mMariageDate;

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

    public String getSurname() {
        return mSurname;
    }

    public void setSurname(String surname) {
        this.mSurname = surname;
    }

    public String getMail() {
        return mMail;
    }

    public void setMail(String mail) {
        this.mMail = mail;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        this.mPhone = phone;
    }

    public String getPhoto() {
        return mPhoto;
    }

    public void setPhoto(String photo) {
        this.mPhoto = photo;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        this.mAddress = address;
    }

    public int getGender() {
        return mGender;
    }

    public void setGender(int gender) {
        this.mGender = gender;
    }

    public String getDateofBirth() {
        return mDateofBirth;
    }

    public void setDateofBirth(String dateofBirth) {
        this.mDateofBirth = dateofBirth;
    }

    public int getMaritalStatus() {
        return mMaritalStatus;
    }

    public void setMaritalStatus(int maritalStatus) {
        this.mMaritalStatus = maritalStatus;
    }

    public int getNofChild() {
        return mNofChild;
    }

    public void setNofChild(int nofChild) {
        this.mNofChild = nofChild;
    }

    public String getEducationalStatus() {
        return mEducationalStatus;
    }

    public void setEducationalStatus(String educationalStatus) {
        this.mEducationalStatus = educationalStatus;
    }


    public String getProfession() {
        return mProfession;
    }

    public void setProfession(String profession) {
        this.mProfession = profession;
    }

    public String getMariageDate() {
        return mMariageDate;
    }

    public void setMariageDate(String mariageDate) {
        this.mMariageDate = mariageDate;
    }
}
