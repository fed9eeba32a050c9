/*
 * Holds one reservation: customer and personal ids with their display names, chosen services, a
 * note, time, date, status and device type. Every field is a bare value behind a getter and
 * setter, and nothing is parsed, joined or checked here. Related fields such as ids and names can
 * therefore disagree if they are set inconsistently.
 */
package tr.brirovex.istanbul.mdk_personel.api.model;

public class Reservation {
    private int mId;
    private int mCustomerId;
    private int mPersonalId;

    private String mCustomerName;
    private String mCustomerPhone;
    private String mPersonalName;
    /**
     * Service ids and names are each one string, not lists. This class does not split them or
     * check that both hold the same count.
     */
    private String mServiceIds;
    private String mServiceNames;
    private String mCustomerNote;
    /**
     * Time and date are separate strings, never combined or parsed here.
     */
    private String mTime;
    private String mDate;

    /**
     * An int status with no values defined in this class; it defaults to 0 until setStatus runs.
     */
    private int mStatus;
    private String mDeviceType;

    public String getCustomerName() {
        return mCustomerName;
    }

    public void setCustomerName(String customerName) {
        this.mCustomerName = customerName;
    }

    public String getCustomerPhone() {
        return mCustomerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.mCustomerPhone = customerPhone;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public int getCustomerId() {
        return mCustomerId;
    }

    public void setCustomerId(int customerId) {
        this.mCustomerId = customerId;
    }

    public int getPersonalId() {
        return mPersonalId;
    }

    public void setPersonalId(int personalId) {
        this.mPersonalId = personalId;
    }

    public String getPersonalName() {
        return mPersonalName;
    }

    public void setPersonalName(String personalName) {
        this.mPersonalName = personalName;
    }

    public String getServiceIds() {
        return mServiceIds;
    }

    public void setServiceIds(String serviceIds) {
        this.mServiceIds = serviceIds;
    }

    public String getServiceNames() {
        return mServiceNames;
    }

    public void setServiceNames(String serviceNames) {
        this.mServiceNames = serviceNames;
    }

    public String getCustomerNote() {
        return mCustomerNote;
    }

    /**
     * The parameter is named customerInfo, but the value goes into mCustomerNote and is read back
     * with getCustomerNote.
     */
    public void setCustomerNote(String customerInfo) {
        this.mCustomerNote = customerInfo;
    }

    public String getTime() {
        return mTime;
    }

    public void setTime(String time) {
        this.mTime = time;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        this.mDate = date;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }
}
