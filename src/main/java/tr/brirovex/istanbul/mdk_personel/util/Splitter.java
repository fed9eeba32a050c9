package tr.brirovex.istanbul.mdk_personel.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * Cuts decoded response text into rows of string columns. Two layouts, agreed with the server:
 * <ul>
 * <li>split / splitObject: records separated by "[**]", fields by "[*]".</li>
 * <li>splitLine / splitLineObject: records separated by "[--]", fields by "[-]". This layout can
 * sit inside one field of the first, e.g. "1[-]Kesim[-]Ali[-]50.0[-]5[--]2[-]Boya[-]Ali[-]80.0[-]0".</li>
 * </ul>
 * The separators are literals, not regexes, and records are cut before fields. Empty fields are
 * kept so column indices stay put; empty or null text gives an empty list.
 */
public class Splitter {

    private static final String RECORD = "[**]";
    private static final String FIELD = "[*]";
    private static final String LINE_RECORD = "[--]";
    private static final String LINE_FIELD = "[-]";

    public static ArrayList<ArrayList<String>> split(String text) {
        return rows(text, RECORD, FIELD);
    }

    public static ArrayList<String> splitObject(String text) {
        return fields(text, FIELD);
    }

    public static ArrayList<ArrayList<String>> splitLine(String text) {
        return rows(text, LINE_RECORD, LINE_FIELD);
    }

    public static ArrayList<String> splitLineObject(String text) {
        return fields(text, LINE_FIELD);
    }

    private static ArrayList<ArrayList<String>> rows(String text, String record, String field) {
        ArrayList<ArrayList<String>> rows = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return rows;
        }
        for (String row : text.split(Pattern.quote(record), -1)) {
            rows.add(cut(row, field));
        }
        return rows;
    }

    private static ArrayList<String> fields(String text, String field) {
        if (TextUtils.isEmpty(text)) {
            return new ArrayList<>();
        }
        return cut(text, field);
    }

    private static ArrayList<String> cut(String text, String field) {
        return new ArrayList<>(Arrays.asList(text.split(Pattern.quote(field), -1)));
    }
}
