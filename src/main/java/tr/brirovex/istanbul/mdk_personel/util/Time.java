package tr.brirovex.istanbul.mdk_personel.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text conversions. Numeric fields parse with or without zero padding, so "2024-3-5" reads
 * with "yyyy-MM-dd"; text that does not match the pattern throws IllegalArgumentException.
 */
public class Time {

    private static final Locale TURKISH = new Locale("tr", "TR");

    /**
     * "2024-03-05" with "yyyy-MM-dd" gives "5 Mart 2024"; a pattern with hours also shows the
     * time, "5 Mart 2024 14:05".
     */
    public static String getHumanReadableDate(String date, String pattern) {
        String outPattern = pattern.contains("H") ? "d MMMM yyyy HH:mm" : "d MMMM yyyy";
        return new SimpleDateFormat(outPattern, TURKISH).format(parse(date, pattern));
    }

    public static String getFormattedDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, TURKISH).format(date);
    }

    public static long getTimeInMillis(String date, String pattern) {
        return parse(date, pattern).getTime();
    }

    private static Date parse(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, TURKISH).parse(date);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Tarih okunamadı: " + date, e);
        }
    }
}
