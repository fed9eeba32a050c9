package tr.brirovex.istanbul.mdk_personel.util;

import java.nio.charset.Charset;

/**
 * Text codec for every request field and response part: standard Base64 over UTF-8, on one line
 * because the result is sent as a form field.
 */
public class Base64 {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * A null value is sent as the text "null" rather than failing.
     */
    public static String encode(String text) {
        return android.util.Base64.encodeToString(String.valueOf(text).getBytes(UTF_8),
                android.util.Base64.NO_WRAP);
    }

    /**
     * Line breaks and spaces in the input are skipped; "" gives "".
     */
    public static String decode(String text) {
        return new String(android.util.Base64.decode(text, android.util.Base64.DEFAULT), UTF_8);
    }
}
