/*
 * Builds the user-facing strings for the avia screens: order numbers, Russian plural forms of
 * variant counts, dates with red weekends, prices with a currency sign, flight durations, and the
 * device time-zone offset. Price output goes through getPriceString and formatPrice, which share a
 * per-thread DecimalFormat that groups thousands with no-break spaces. Locale-dependent methods
 * get their locale from the core component's locale service through getLocale. Text comes from
 * Android string resources, so callers must pass a Context that can resolve them.
 */
package ru.torbetra.avia.core.logic;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import ru.touchin.roboswag.core.utils.ThreadLocalValue;
import ru.torbetra.avia.core.R;
import ru.torbetra.avia.core.logic.api.model.BookingUpsale;
import ru.torbetra.avia.core.logic.api.model.City;
import ru.torbetra.avia.core.logic.api.model.OrderBookingUpsale;
import ru.torbetra.avia.core.logic.api.model.PaymentInfo;
import ru.torbetra.commontools.api.app.BuildType;
import ru.torbetra.commontools.api.app.BuildTypeKt;
import ru.torbetra.core.di.TutuCoreComponentProviderKt;
import ru.torbetra.core.ext.AppInfoExtKt;
import ru.torbetra.core.ext.CurrencyExtKt;
import ru.torbetra.foundation.formatters.DateWithZoneFormatter;

public final class TutuStringUtils {
    public static final Locale RU_LOCALE = new Locale("ru", "RU");

    //DATE
    private static final DateTimeFormatter TICKET_WEEK_DATE_FORMAT = DateTimeFormat.forPattern("d MMM, EE");
    private static final DateTimeFormatter TICKET_TIME_FORMAT = DateTimeFormat.forPattern("HH:mm");

    //Formatters
    private static final ThreadLocalValue<DecimalFormat> PRICE_STRING_FORMATTER = new ThreadLocalValue<>(() -> {
        final DecimalFormat decimalFormat = new DecimalFormat(",##0");
        final DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
        symbols.setGroupingSeparator((char) 160);
        decimalFormat.setDecimalFormatSymbols(symbols);

        return decimalFormat;
    });

    //Other
    @Deprecated
    private static final String RUBBLE_POSTFIX = "₽";
    /**
     * Order numbers shorter than this are returned unchanged outside debug builds.
     */
    private static final int VALID_MINIMAL_ORDER_NUMBER_LENGTH = 14;
    private static final int MINUTES_IN_DAY = 24 * 60;
    private static final int NO_ITEM = 0;
    private static final int ONE_ITEM = 1;
    private static final int FIVE_ITEMS = 5;

    //Feedback
    public static final String OPD_AGREEMENT_ID = "feedback_email";
    public static final String OPD_FEEDBACK_TYPE = "android_avia_feedback";

    private TutuStringUtils() {
    }

    public static String getFormattedOrderNumber(@NonNull final String orderNumber) {
        if ((orderNumber.length() < VALID_MINIMAL_ORDER_NUMBER_LENGTH)
                && (BuildTypeKt.getBUILD_TYPE() != BuildType.DEBUG)) {
            return orderNumber;
        } else {
            // Each insert shifts the later positions, so a 14-character number splits into groups
            // of 2, 4, 4 and 4: "ABCDEFGHIJKLMN" becomes "AB CDEF GHIJ KLMN", joined by no-break
            // spaces. In debug builds, this branch is also taken for shorter numbers.
            final StringBuilder stringBuilder = new StringBuilder(orderNumber);
            stringBuilder.insert(2, "\u00A0");
            stringBuilder.insert(7, "\u00A0");
            stringBuilder.insert(12, "\u00A0");
            return stringBuilder.toString();
        }
    }

    //TICKET VARIANTS
    public static String getTicketVariantsCountString(@NonNull final Context context, final int variantsCount) {
        // Follows Russian plural rules. Counts ending in 11 to 19 always take the "many" word, so
        // 112 is "many" even though it ends in 2.
        if (variantsCount % 100 > 10 && variantsCount % 100 < 20) {
            return context.getString(R.string.common_searched_ticket_variants_format, variantsCount,
                    context.getString(R.string.common_searched_ticket_variants_several_pointer),
                    context.getString(R.string.common_global_word_many_flights));
        }

        // After the teen check, a last digit of 1 gives the singular (21 gives "one"), 2 to 4
        // gives "several" (23), and 0 or 5 to 9 falls through to "many".
        final int lastDigit = variantsCount % 10;
        if (lastDigit == ONE_ITEM) {
            return context.getString(R.string.common_searched_ticket_variants_format, variantsCount,
                    context.getString(R.string.common_searched_ticket_variants_one_pointer),
                    context.getString(R.string.common_global_word_one_flight));
        }
        if (lastDigit != NO_ITEM && lastDigit < FIVE_ITEMS) {
            return context.getString(R.string.common_searched_ticket_variants_format, variantsCount,
                    context.getString(R.string.common_searched_ticket_variants_several_pointer),
                    context.getString(R.string.common_global_word_several_flights));
        }
        return context.getString(R.string.common_searched_ticket_variants_format, variantsCount,
                context.getString(R.string.common_searched_ticket_variants_several_pointer),
                context.getString(R.string.common_global_word_many_flights));
    }


    //PASSENGERS
    public static String getPassengersPriceString(@NonNull final Context context, final int passengers) {
        // Only a count of exactly 1 takes the first resource; 0 and every larger count take the
        // second.
        if (passengers == 1) {
            return passengers + " " + context.getString(R.string.android_global_word_several_passengers);
        }

        return passengers + " " + context.getString(R.string.android_global_word_many_passengers);
    }

    //DATE
    @NonNull
    private static SpannableString getFormattedDateWithRedWeekend(final Context context, final DateTime date) {

        // The dots are removed because abbreviated month and weekday names can carry trailing
        // periods, which would break the "d MMM, EE" look.
        final SpannableString dateString = new SpannableString(TICKET_WEEK_DATE_FORMAT.withLocale(getLocale(context))
                .print(date)
                .replace(".", ""));

        // Joda numbers weekdays from Monday = 1, so 6 and 7 are Saturday and Sunday. Only the last
        // two characters, where the weekday abbreviation ends the string, are colored red.
        if (date.dayOfWeek().get() == 6 || date.dayOfWeek().get() == 7) {
            dateString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.global_red)),
                    dateString.length() - 2,
                    dateString.length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return dateString;
    }

    @NonNull
    public static CharSequence getFormattedTicketDetailsDate(final Context context, final DateTime date) {
        return getFormattedDateWithRedWeekend(context, date);
    }

    //PRICE
    public static CharSequence getPriceString(@NonNull final PaymentInfo paymentInfo, final boolean withPositiveNegative) {
        return getPriceStringWithOverloadedIntPrice(paymentInfo.getPrice(), paymentInfo, withPositiveNegative);
    }

    public static CharSequence getFullPriceString(@NonNull final PaymentInfo paymentInfo, final boolean withPositiveNegative) {
        return getPriceStringWithOverloadedIntPrice(paymentInfo.getFullPrice(), paymentInfo, withPositiveNegative);
    }

    public static CharSequence getPriceStringWithOverloadedIntPrice(
            final int price, @NonNull final PaymentInfo paymentInfo, final boolean withPositiveNegative) {
        // Ruble prices get the "₽" sign, and any other currency shows PaymentInfo's human-readable
        // currency name.
        return getPriceString(price, withPositiveNegative, paymentInfo.isRubles()
                ? RUBBLE_POSTFIX
                : paymentInfo.getCurrencyHuman());
    }

    public static String getBookingUpsalePriceString(@NonNull final BookingUpsale bookingUpsale) {
        return getBookingUpsalePriceString(bookingUpsale.getPrice().getAmount(),
                bookingUpsale.getPrice().getCurrency().getFraction(),
                bookingUpsale.getPrice().getCurrency().getCode());
    }

    public static String getBookingUpsalePriceString(@NonNull final OrderBookingUpsale orderBookingUpsale) {
        final OrderBookingUpsale.Price price = orderBookingUpsale.getUpsalePrice();
        return getBookingUpsalePriceString(price.getAmount(), price.getFraction(), price.getCurrencyCode());
    }

    public static String getBookingUpsalePriceString(@NonNull final Integer amount, @NonNull final Integer fraction,
                                                     @NonNull final String currencyCode) {
        // This uses integer division, so amount 15050 with fraction 100 gives "150", with the
        // kopecks dropped. A zero fraction throws ArithmeticException.
        return (amount / fraction) + "\u00A0" + CurrencyExtKt.getCurrencySign(currencyCode);
    }

    private static CharSequence getPriceString(final int price, final boolean withPositiveNegative, final String currencyName) {
        // With the flag set, a positive price gets "+" and zero or a negative price gets an em
        // dash. formatPrice drops the sign, so -500 becomes "—500 ₽".
        return new SpannableStringBuilder()
                .append(withPositiveNegative ? (price > 0 ? "+" : "—") : "")
                .append(formatPrice(price))
                .append("\u00A0")
                .append(currencyName);
    }

    public static String formatPrice(final int price) {
        return PRICE_STRING_FORMATTER.get().format(Math.abs(price));
    }

    //TUTU
    public static String getTicketTimeString(final Locale locale, final DateTime date) {
        return TICKET_TIME_FORMAT.withLocale(locale).print(date);
    }

    public static String getBookingUpsaleTimeString(@NonNull final DateTime date, @NonNull final DateWithZoneFormatter zoneFormatter) {
        // The date is moved to the device zone first. Its Joda zone ID is then mapped to a
        // threetenbp ZoneId, and SHORT_IDS lets short IDs such as "EST" resolve instead of
        // throwing.
        DateTime dateTime = date.withZone(DateTimeZone.getDefault());
        return zoneFormatter.format(ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(dateTime.getMillis()),
                ZoneId.of(dateTime.getZone().getID(), ZoneId.SHORT_IDS)));
    }

    /**
     * The duration is in minutes. The string is built right to left by inserting at index 0, and
     * the leading space is trimmed at the end.
     */
    public static String getTicketDurationString(@NonNull final Context context, final long duration) {

        final StringBuilder stringBuilder = new StringBuilder();
        long daysOnWayDigit;
        // Under a day, the minutes are shown with two digits and the hours are floored, so 135
        // becomes "2<hours> 15<minutes>".
        if (duration < MINUTES_IN_DAY) {
            stringBuilder.append(" ").append(String.format(getLocale(context), "%02d", duration % 60))
                    .append(context.getString(R.string.avia_minutes));
            daysOnWayDigit = (duration / 60);
        } else {
            // From a day up, the minutes are dropped and the hours are rounded up when more than
            // 30 minutes remain. For example, 1471 is 24 h 31 min, which gives 25 hours and prints
            // "1<days> 1<hours>".
            daysOnWayDigit = (((duration / 60) + ((duration % 60) > 30 ? 1 : 0)));
        }

        // The hour part always appears when days follow, so 1440 prints "1<days> 0<hours>".
        if (daysOnWayDigit > 0) {
            stringBuilder.insert(0, String.format("%s", context.getString(R.string.avia_hours)))
                    .insert(0, daysOnWayDigit % 24)
                    .insert(0, " ");
            daysOnWayDigit /= 24;
        }

        if (daysOnWayDigit > 0) {
            stringBuilder
                    .insert(0, String.format("%s", context.getString(R.string.avia_days)))
                    .insert(0, daysOnWayDigit);
        }

        return stringBuilder.toString().trim();
    }

    public static String getCitiesDestinations(final Context context, final City city, final City destination) {
        return String.format(context.getString(R.string.android_wizard_app_rules_title), city.getSimpleName(), destination.getSimpleName());
    }

    //Text Helper
    public static String getApplicationVersion(final Context context) {
        return AppInfoExtKt.appVersion(context);
    }

    public static String getFormattedTimeZone() {
        // toHours truncates toward zero, so a +5:30 offset gives "+0500" and a -0:30 offset gives
        // "+0000".
        final long offset = TimeUnit.MILLISECONDS.toHours(TimeZone.getDefault().getOffset(System.currentTimeMillis()));
        String hoursString = String.valueOf(Math.abs(offset));
        // Only one-digit hours get a leading zero, so 3 becomes "03" and the result is "+0300".
        if (hoursString.length() != 2) {
            hoursString = "0" + hoursString;
        }
        return (offset >= 0 ? "+" : "-") + String.format("%s00", hoursString);
    }

    public static String getDeviceType() {
        return "android_mobile";
    }

    //CONTEXT
    private static Locale getLocale(final Context context) {
        // The locale comes from the shared core component rather than from the Context
        // configuration, so it follows the app's locale setting.
        return TutuCoreComponentProviderKt.getTutuCoreComponent(context).getLocaleService().getLocale();
    }
}
