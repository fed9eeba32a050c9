/*
 * Holds an update notice as five strings (message, button title, update link, action type and a
 * can-close flag), stored and returned unchanged.
 */
package tr.brirovex.istanbul.mdk_personel.api.model;

public class UpdateDetail {
    private String mMessage;
    private String mButtonTitle;
    private String mUpdateLink;
    private String mActionType;
    /**
     * The can-close flag is a string rather than a boolean, so its meaning depends on the text a
     * caller compares it to.
     */
    private String mIsCanClose;

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public String getButtonTitle() {
        return mButtonTitle;
    }

    public void setButtonTitle(String buttonTitle) {
        this.mButtonTitle = buttonTitle;
    }

    public String getUpdateLink() {
        return mUpdateLink;
    }

    public void setUpdateLink(String updateLink) {
        this.mUpdateLink = updateLink;
    }

    public String getActionType() {
        return mActionType;
    }

    public void setActionType(String actionType) {
        this.mActionType = actionType;
    }

    public String getIsCanClose() {
        return mIsCanClose;
    }

    public void setIsCanClose(String isCanClose) {
        this.mIsCanClose = isCanClose;
    }
}
