package tr.brirovex.istanbul.mdk_personel.util;

/**
 * Input checks for forms.
 */
public class Validator {

    /**
     * A name needs at least two letters once surrounding spaces are gone.
     */
    public static boolean name(String name) {
        if (name == null) {
            return false;
        }
        String trimmed = name.trim();
        int letters = 0;
        for (int i = 0; i < trimmed.length(); i++) {
            if (Character.isLetter(trimmed.charAt(i))) {
                letters++;
            }
        }
        return letters >= 2;
    }
}
