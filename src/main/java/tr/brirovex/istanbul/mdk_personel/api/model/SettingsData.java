/*
 * Holds one settings entry as six strings (badge value, image, name, segue, toggle value and
 * type), each with a plain getter and setter.
 */
package tr.brirovex.istanbul.mdk_personel.api.model;

public class SettingsData {

    private String badgeValue;
    private String image;
    private String name;
    private String segue;
    private String toggleValue;
    private String type;

    /**
     * The empty constructor keeps a no-argument form; every field starts null until its setter
     * runs.
     */
    public SettingsData() {

    }

    public String getBadgeValue() {
        return badgeValue;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getSegue() {
        return segue;
    }

    /**
     * The toggle value is text, not a boolean, so callers compare strings to read its state.
     */
    public String getToggleValue() {
        return toggleValue;
    }

    public String getType() {
        return type;
    }

    public void setBadgeValue(String badgeValue) {
        this.badgeValue = badgeValue;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSegue(String segue) {
        this.segue = segue;
    }

    public void setToggleValue(String toggleValue) {
        this.toggleValue = toggleValue;
    }

    public void setType(String type) {
        this.type = type;
    }
}
