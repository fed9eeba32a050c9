package tr.brirovex.istanbul.mdk_personel.util;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Money for display, Turkish style with the currency sign after the amount: 1234.5 gives
 * "1.234,50 ₺".
 */
public class PriceFormat {

    public static final String TURKISH_LIRA = "₺";

    public static String format(double value, String currency) {
        NumberFormat format = NumberFormat.getNumberInstance(new Locale("tr", "TR"));
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        return format.format(value) + " " + currency;
    }
}
