/*
 * Formats prices as whole numbers grouped in thousands with a thin space, using one shared
 * DecimalFormat set up in the static block, so 1234567.0 becomes 1 234 567 with thin spaces.
 */
package ru.torbetra.bus_core.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class NumberUtils {

    private NumberUtils() {
        throw new IllegalStateException("Don't need instance");
    }

    /**
     * The pattern has no fraction digits, so fractions round with DecimalFormat's default
     * half-even mode: 1234.5 gives 1234 and 1235.5 gives 1236.
     */
    private static final DecimalFormat FORMATTER = new DecimalFormat("#,###");

    static {
        final DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(new Locale("ru", "RU"));
        decimalFormatSymbols.setDecimalSeparator(',');
        decimalFormatSymbols.setGroupingSeparator('\u2009'); //A thin space character (U+2009)
        FORMATTER.setDecimalFormatSymbols(decimalFormatSymbols);
    }

    /**
     * For format numbers with thousands separator to string with thin space as thousands separator
     */
    public static String getFormattedPrice(double price) {
        return FORMATTER.format(price);
    }
}
