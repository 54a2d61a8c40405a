/*
 * Turns timestamps, train date-times, prices, enum values and passenger seat choices into
 * localized display strings, drawing on string, plural, color and array resources from the held
 * Context. Methods that take a raw timestamp format it in the device default zone through shared
 * static SimpleDateFormat objects, which are built once with the default locale. The TrainDateTime
 * overloads pass the same masks to DateTimeUtils.formatDateTime and read calendar fields from
 * DateTimeUtils.getTimeStampWithTimeZoneOffset. The duration methods share one static Calendar and
 * reset its fields at the start of each call. The station texts look up a morphology form by city
 * or station code and put a preposition in front of it.
 */
package ru.torbetra.train.core.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import ru.torbetra.core.data.api.PassengerDocumentType;
import ru.torbetra.core.data.api.train.common.car.seat.LevelType;
import ru.torbetra.train.core.R;
import ru.torbetra.train.core.api.MilitaryCategoryDocumentType;
import ru.torbetra.train.core.api.MorphologyNames;
import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceGenderType;
import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceLevel;
import ru.torbetra.train.core.api.book.order.user.choise.UserChoiceSeatRange;
import ru.torbetra.train.core.api.common.Price;
import ru.torbetra.train.core.api.common.TimeType;
import ru.torbetra.train.core.api.common.TrainDateTime;
import ru.torbetra.train.core.api.common.WagonType;
import ru.torbetra.train.core.api.common.passenger.OrderPassengerItemData;
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType;
import ru.torbetra.train.core.api.common.references.ScheduleReferencesData;
import ru.torbetra.train.core.api.details.DetailsResponse;
import ru.torbetra.train.core.api.details.accomodation.AccomodationPlacement;
import ru.torbetra.train.core.api.schedule.item.TrainItemData;
import ru.torbetra.train.core.api.schedule.item.change.ChangeItem;
import ru.torbetra.train.core.api.schedule.item.trip.RibbonType;
import ru.torbetra.train.core.model.transfers.TransferFullSegment;

/**
 * Holds no state of its own except the Context, so any number of instances can coexist, but every
 * instance shares the static formatters and the duration Calendar declared below.
 */
public class TextUtils {

    /**
     * Pattern masks are kept as strings as well as compiled formatters because the TrainDateTime
     * overloads hand the raw mask to DateTimeUtils.formatDateTime instead of using the static
     * formatters.
     */
    private static final String FULL_DATE_FORMAT_MASK = "d MMMM yyyy";
    private static final String TIME_FORMAT_MASK = "HH:mm";
    private static final String DAY_FORMAT_MASK = "d MMMM";
    private static final String SHORT_DAY_FORMAT_MASK = "d MMM";
    private static final String WEEK_DAY_FORMAT_MASK = "EEEE";
    private static final String SHORT_WEEK_DAY_FORMAT_MASK = "EEE";
    private static final String MONTH_FORMAT_MASK = "LLLL yyyy";
    private static final String YEAR_FORMAT_MASK = "yyyy";

    /**
     * These formatters are created once at class load with the locale that was the default at that
     * moment, so a later locale change does not reach them; the only time zone changed on any of
     * them is TIME_FORMAT_GMT's, in the constructor.
     */
    private static final SimpleDateFormat FULL_DATE_FORMAT = new SimpleDateFormat(FULL_DATE_FORMAT_MASK, Locale.getDefault());
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat(TIME_FORMAT_MASK, Locale.getDefault());
    private static final SimpleDateFormat TIME_FORMAT_GMT = new SimpleDateFormat(TIME_FORMAT_MASK, Locale.getDefault());
    private static final SimpleDateFormat DAY_FORMAT = new SimpleDateFormat(DAY_FORMAT_MASK, Locale.getDefault());
    private static final SimpleDateFormat SHORT_DAY_FORMAT = new SimpleDateFormat(SHORT_DAY_FORMAT_MASK, Locale.getDefault());
    private static final SimpleDateFormat WEEK_DAY_FORMAT = new SimpleDateFormat(WEEK_DAY_FORMAT_MASK, Locale.getDefault());
    private static final SimpleDateFormat SHORT_WEEK_DAY_FORMAT = new SimpleDateFormat(SHORT_WEEK_DAY_FORMAT_MASK, Locale.getDefault());
    private static final SimpleDateFormat MONTH_FORMAT = new SimpleDateFormat(MONTH_FORMAT_MASK, Locale.getDefault());
    private static final SimpleDateFormat YEAR_FORMAT = new SimpleDateFormat(YEAR_FORMAT_MASK, Locale.getDefault());

    /**
     * An interval of exactly 0 to 24 hours means the whole day, and the interval methods then add
     * no hours suffix.
     */
    private static final int DEFAULT_HOUR_FROM = 0;
    private static final int DEFAULT_HOUR_TO = 24;

    /**
     * Shared by both duration methods for every instance; each call overwrites day of year, hour,
     * minute and second before adding the duration, so no earlier result leaks into those fields.
     */
    private static final Calendar humanTimeCalendar = Calendar.getInstance();

    /**
     * Replaces the locale grouping separator in prices so thousands are split by a very narrow
     * space.
     */
    private static final char HAIR_SPACE = '\u200A';

    private Context context;

    /**
     * The Context supplies every resource string, plural and color, so it must stay valid for as
     * long as this object formats text.
     */
    public TextUtils(final Context context) {
        this.context = context;

        // Runs on every construction, but it sets the same zone each time, so repeated
        // construction leaves the shared formatter unchanged.
        TIME_FORMAT_GMT.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    public Context getContext() {
        return context;
    }

    /**
     * Gets days, hours and minutes by adding the duration to midnight of day 1 and reading the
     * calendar fields back. Example: 90,061,000 ms lands on day 2 at 01:01:01, giving day=1,
     * hour=1, min=1 and the day_hour_min string. Seconds are dropped, so anything under one minute
     * returns an empty string.
     */
    public String getHumanTimeLength(long time) {
        humanTimeCalendar.set(Calendar.DAY_OF_YEAR, 1);
        humanTimeCalendar.set(Calendar.HOUR_OF_DAY, 0);
        humanTimeCalendar.set(Calendar.MINUTE, 0);
        humanTimeCalendar.set(Calendar.SECOND, 0);
        // The cast to int limits the duration to Integer.MAX_VALUE milliseconds, about 24.8 days;
        // larger values wrap around.
        humanTimeCalendar.add(Calendar.MILLISECOND, (int)time);

        int day = 0;
        int hour = 0;
        int min = 0;

        // Day of year starts at 1, so the number of whole days is one less than the field once it
        // has moved past the first day.
        if (humanTimeCalendar.get(Calendar.DAY_OF_YEAR) > 1) {
            day = humanTimeCalendar.get(Calendar.DAY_OF_YEAR) - 1;
        }

        if (humanTimeCalendar.get(Calendar.HOUR_OF_DAY) > 0) {
            hour = humanTimeCalendar.get(Calendar.HOUR_OF_DAY);
        }

        if (humanTimeCalendar.get(Calendar.MINUTE) > 0) {
            min = humanTimeCalendar.get(Calendar.MINUTE);
        }

        // Picks the largest non-zero unit as the format: with days all three numbers are shown,
        // otherwise hours with minutes, otherwise minutes alone.
        if (day > 0) {
            return context.getString(R.string.day_hour_min, day, hour, min);
        } else if (hour > 0) {
            return context.getString(R.string.hour_min, hour, min);
        } else if (min > 0) {
            return context.getString(R.string.min, min);
        }

        return "";
    }

    /**
     * Same field extraction as getHumanTimeLength, but durations of a day or more show only days
     * and hours. Example: 90,061,000 ms gives day_hour with 1 and 1, and the minute is omitted.
     */
    public String getHumanTimeLengthWithFixedMinutes(long time) {
        humanTimeCalendar.set(Calendar.DAY_OF_YEAR, 1);
        humanTimeCalendar.set(Calendar.HOUR_OF_DAY, 0);
        humanTimeCalendar.set(Calendar.MINUTE, 0);
        humanTimeCalendar.set(Calendar.SECOND, 0);
        humanTimeCalendar.add(Calendar.MILLISECOND, (int) time);

        int day = 0;
        int hour = 0;
        int min = 0;

        if (humanTimeCalendar.get(Calendar.DAY_OF_YEAR) > 1) {
            day = humanTimeCalendar.get(Calendar.DAY_OF_YEAR) - 1;
        }

        if (humanTimeCalendar.get(Calendar.HOUR_OF_DAY) > 0) {
            hour = humanTimeCalendar.get(Calendar.HOUR_OF_DAY);
        }

        if (humanTimeCalendar.get(Calendar.MINUTE) > 0) {
            min = humanTimeCalendar.get(Calendar.MINUTE);
        }

        if (day > 0) {
            return context.getString(R.string.day_hour, day, hour);
        } else if (hour > 0) {
            return context.getString(R.string.hour_min, hour, min);
        } else if (min > 0) {
            return context.getString(R.string.min, min);
        }

        return "";
    }

    public String getHumanDate(long timestamp) {
        return FULL_DATE_FORMAT.format(new Date(timestamp));
    }

    public String getHumanTimeForGMT(long timestamp) {
        return TIME_FORMAT_GMT.format(new Date(timestamp));
    }

    /**
     * Capitalizes only the first character of the stand-alone month name plus year, using the
     * default locale's upper-casing.
     */
    public String getHumanMonth(long timestamp) {
        String month = MONTH_FORMAT.format(new Date(timestamp));

        return month.substring(0, 1).toUpperCase() + month.substring(1);
    }

    public String getHumanYear(long timestamp) {
        return YEAR_FORMAT.format(new Date(timestamp));
    }

    /**
     * Same-year dates get "d MMMM" plus today, tomorrow or the weekday name. Dates in any other
     * year always get the full date with the weekday, even when that date is tomorrow across New
     * Year. Comparisons use the device default zone.
     */
    public String getHumanDay(long timestamp) {

        String dayDateTime = "";
        Calendar selectedDay = Calendar.getInstance();
        selectedDay.setTimeInMillis(timestamp);
        Calendar today = Calendar.getInstance();
        Calendar tomorrow = Calendar.getInstance();
        // Tomorrow is derived from the current instant, so the day-of-year comparison below
        // follows the device clock and zone.
        tomorrow.add(Calendar.DATE, 1);

        int dayOfYear = selectedDay.get(Calendar.DAY_OF_YEAR);
        int year = selectedDay.get(Calendar.YEAR);

        if (year == today.get(Calendar.YEAR)) {
            dayDateTime = DAY_FORMAT.format(selectedDay.getTime());
            if (dayOfYear == today.get(Calendar.DAY_OF_YEAR)) {
                dayDateTime += ", " + context.getString(R.string.today);
            } else if (dayOfYear == tomorrow.get(Calendar.DAY_OF_YEAR)) {
                dayDateTime += ", " + context.getString(R.string.tomorrow);
            } else {
                dayDateTime += ", " + WEEK_DAY_FORMAT.format(selectedDay.getTime());
            }
        } else {
            dayDateTime = FULL_DATE_FORMAT.format(selectedDay.getTime()) + ", " + WEEK_DAY_FORMAT.format(selectedDay.getTime());
        }

        return dayDateTime;
    }

    /**
     * Formats in the zone that DateTimeUtils2Kt.getJavaTimeZone derives from the train date-time
     * instead of the device zone.
     */
    public CharSequence getHumanDayAndMonth(TrainDateTime trainDateTime) {
        SimpleTimeZone javaTimeZone = DateTimeUtils2Kt.getJavaTimeZone(trainDateTime);
        return getHumanDayAndMonth(trainDateTime.getTimestamp(), javaTimeZone);
    }

    public CharSequence getHumanDayAndMonth(long timestamp) {
        return getHumanDayAndMonth(timestamp, null);
    }

    /**
     * Builds "day month, " followed by a short weekday name, which is colored with the weekend
     * color on Saturday and Sunday and the primary text color otherwise. A null zone uses the
     * device zone and the shared formatters directly.
     */
    public CharSequence getHumanDayAndMonth(long timestamp, TimeZone timeZone) {
        Calendar selectedDay = Calendar.getInstance();
        // The zone has to be set before the time so that DAY_OF_WEEK below is computed for that
        // zone.
        if (timeZone != null) selectedDay.setTimeZone(timeZone);
        selectedDay.setTimeInMillis(timestamp);

        SimpleDateFormat dayFormat = DAY_FORMAT;
        if (timeZone != null) {
            // Clones the shared formatter so that setting a zone here never changes the zone seen
            // by other callers of DAY_FORMAT.
            dayFormat = (SimpleDateFormat) dayFormat.clone();
            dayFormat.setTimeZone(timeZone);
        }

        SimpleDateFormat weekDayFormat = SHORT_WEEK_DAY_FORMAT;
        if (timeZone != null) {
            weekDayFormat = (SimpleDateFormat) weekDayFormat.clone();
            weekDayFormat.setTimeZone(timeZone);
        }

        int weekDay = selectedDay.get(Calendar.DAY_OF_WEEK);
        boolean isWeekend = weekDay == Calendar.SATURDAY || weekDay == Calendar.SUNDAY;

        SpannableString weekDayString = new SpannableString(weekDayFormat.format(selectedDay.getTime()));
        // The span covers only the weekday text, so the date part keeps the view's default color.
        weekDayString.setSpan(new ForegroundColorSpan(context.getResources().getColor(isWeekend ? R.color.main_screen_red_color : R.color.primary_text)), 0,
                weekDayString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(dayFormat.format(selectedDay.getTime()) + ", ");
        spannableStringBuilder.append(weekDayString);

        return spannableStringBuilder;
    }

    /**
     * Reuses getHumanDayAndMonth and shrinks everything from the first space to the end to 67%
     * size, so only the leading day number stays full size. Example: "12 March, Sat" is scaled
     * from index 2 onward.
     */
    public CharSequence getSelectedDateCharSequence(Date date) {
        CharSequence formattedString = getHumanDayAndMonth(date.getTime());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(formattedString);
        int spaceIndex = formattedString.toString().indexOf(" ");
        spannableStringBuilder.setSpan(new RelativeSizeSpan(0.67f), spaceIndex, formattedString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    public String getHumanLongDayAndMonth(long timestamp) {
        String longDayAndMonth = "";
        Calendar selectedDay = Calendar.getInstance();
        selectedDay.setTimeInMillis(timestamp);
        longDayAndMonth = DAY_FORMAT.format(selectedDay.getTime());
        return longDayAndMonth;
    }

    /**
     * Uses the short "d MMM" form for the current year and "d MMMM yyyy" otherwise;
     * SimpleDateFormat.format accepts the long directly as a Number.
     */
    public String getHumanTrainArrivalDay(long timestamp) {
        String sDateTime = "";
        Calendar selectedDay = Calendar.getInstance();
        selectedDay.setTimeInMillis(timestamp);
        Calendar today = Calendar.getInstance();
        int year = selectedDay.get(Calendar.YEAR);

        if (year == today.get(Calendar.YEAR)) {
            sDateTime += SHORT_DAY_FORMAT.format(timestamp);
        } else {
            sDateTime += FULL_DATE_FORMAT.format(timestamp);
        }

        return sDateTime;
    }

    /**
     * Appends the hours interval only when it differs from the full 0 to 24 day. Example: from=8,
     * to=12 adds time_period_hours filled with "8" and "12" after getHumanDay's text.
     */
    public String getHumanDayWithHoursInterval(long timestamp, int from, int to) {
        String hours = (from == DEFAULT_HOUR_FROM && to == DEFAULT_HOUR_TO) ? "" : String.format(context.getString(R.string.time_period_hours), from + "",
                to + "");
        return getHumanDay(timestamp) + hours;
    }

    /**
     * Date and time are both formatted in the device default zone and put into the
     * full_date_string resource.
     */
    public String getHumanFullDate(long timestamp) {
        return context.getString(R.string.full_date_string, FULL_DATE_FORMAT.format(new Date(timestamp)), TIME_FORMAT.format(new Date(timestamp)));
    }

    /**
     * Null and values without a case here give an empty string, so the caller can treat an empty
     * result as no ribbon label.
     */
    public String getHumanRibbonName(RibbonType ribbonType) {
        if (ribbonType == null) {
            return "";
        }

        switch (ribbonType) {
            case AIRCONDITIONING:
                return context.getString(R.string.ribbon_air_cond);
            case CHEAP:
                return context.getString(R.string.ribbon_cheap);
            case FAST:
                return context.getString(R.string.ribbon_fast);
            case FASTEST:
                return context.getString(R.string.ribbon_fastest);
            case WIFI:
                return context.getString(R.string.ribbon_wifi);
            case FIRM:
                return context.getString(R.string.ribbon_firm);
            case CHEAPEAST:
                return context.getString(R.string.ribbon_cheapest);
            default:
                return "";
        }
    }

    /**
     * A null Price gives an empty string; otherwise the amount is converted to double before
     * formatting.
     */
    public String getHumanPrice(final Price price) {
        if (price != null) {
            return getHumanPrice(price.getAmount().doubleValue(), price.getCurrency());
        } else {
            return "";
        }
    }

    /**
     * Formats the whole part with locale grouping, swaps the grouping separator for a hair space,
     * appends two fractional digits after a comma when they are non-zero, then a no-break space
     * and the currency. Example: 1234.5 RUB gives whole=1234, "1,234" becomes "1 234",
     * kopeeks=(123450-123400)=50, result "1 234,50" plus the ruble symbol.
     */
    private String getHumanPrice(final double price, final String currency) {
        long totalKopeeks = Math.round(price * 100);
        int wholePrice = (int) (totalKopeeks / 100);
        String priceText = String.format("%,d", wholePrice);
        // Kopeeks are taken from the rounded total, so the fraction after the comma is always two
        // digits.
        int kopeeks = (int) (totalKopeeks % 100);

        // String.format and DecimalFormatSymbols.getInstance both use the default locale, so the
        // separator being replaced is the one that was inserted.
        priceText = priceText.replace(DecimalFormatSymbols.getInstance().getGroupingSeparator(), HAIR_SPACE);

        if (kopeeks > 0) {
            priceText += ",";
            priceText += String.format("%02d", kopeeks);
        }

        String newCurrency = currency == null ? "" : currency;

        // Known ISO codes are mapped to symbol resources; any other code is shown as given.
        if (currency != null) {
            switch (currency) {
                case "RUB":
                    newCurrency = context.getString(ru.torbetra.core.R.string.uc_rub_currency_symbol);
                    break;
                case "UAH":
                    newCurrency = context.getString(ru.torbetra.core.R.string.uc_uah_currency_symbol);
                    break;
                case "EUR":
                    newCurrency = context.getString(ru.torbetra.core.R.string.uc_eur_currency_symbol);
                    break;
                case "USD":
                    newCurrency = context.getString(ru.torbetra.core.R.string.uc_usd_currency_symbol);
                    break;
                default:
                    newCurrency = currency;
            }
        }

        // The no-break space keeps the currency symbol on the same line as the amount.
        priceText += "\u00A0" + newCurrency;

        return priceText;
    }

    /**
     * Unlike most mappers here, a non-null value without a case gives the unknown-wagon string
     * instead of an empty one.
     */
    public String getHumanWagonType(final WagonType wagonType) {
        if (wagonType == null) {
            return "";
        }

        switch (wagonType) {
            case COMMON:
                return context.getString(R.string.wagon_type_common);
            case COUPE:
                return context.getString(R.string.wagon_type_coupe);
            case LUX:
                return context.getString(R.string.wagon_type_lux);
            case PLAZCARD:
                return context.getString(R.string.wagon_type_plazcard);
            case SEDENTARY:
                return context.getString(R.string.wagon_type_sedentary);
            case SOFT:
                return context.getString(R.string.wagon_type_soft);
            default:
                return context.getString(R.string.wagon_type_unknown);
        }
    }

    /**
     * Compares the departure zone type of the first segment with the arrival zone type of the
     * second. Equal types give one name in equal_time_type, different types give both names, and
     * an UNKNOWN on either side gives an empty string.
     */
    public String getHumanTimeZoneTypesString(ChangeItem item) {
        if (item == null) {
            return "";
        }

        TimeType firstST = item.getFirstSegment().getDepartureDatetime().getTimeType();
        TimeType secondST = item.getSecondSegment().getArrivalDatetime().getTimeType();

        if (firstST == TimeType.UNKNOWN || secondST == TimeType.UNKNOWN) {
            return "";
        }

        if (firstST == secondST) {
            return context.getString(R.string.equal_time_type, getHumanTimeZoneTypeName(firstST));
        } else {
            return context.getString(R.string.not_equal_time_type, getHumanTimeZoneTypeName(firstST), getHumanTimeZoneTypeName(secondST));
        }
    }

    /**
     * The name returned here is the one used in time_type_template; null and UNKNOWN give an empty
     * string.
     */
    public String getHumanTimeZoneTypeName(final TimeType timeType) {
        if (timeType == null) return "";

        switch (timeType) {
            case LOCAL:
                return context.getString(R.string.local_time_type);
            case MOSCOW:
                return context.getString(R.string.moscow_time_type);
            case ASTANA:
                return context.getString(R.string.astana_time_type);
            default:
                return "";
        }
    }

    public String getHumanTimeZoneTypeNameTransferHeader(final TimeType timeType) {
        if (timeType == null) return "";

        switch (timeType) {
            case LOCAL:
                return context.getString(R.string.local_time_type_transfer_header);
            case MOSCOW:
                return context.getString(R.string.moscow_time_type_transfer_header);
            case ASTANA:
                return context.getString(R.string.astana_time_type_transfer_header);
            default:
                return "";
        }
    }

    /**
     * MOSCOW uses the same resource as the transfer header variant, while LOCAL and ASTANA have
     * short resources of their own.
     */
    public String getTimeZoneShortName(TimeType timeType) {
        if (timeType == null) return "";

        switch (timeType) {
            case LOCAL:
                return context.getString(R.string.local_time_type_short);
            case MOSCOW:
                return context.getString(R.string.moscow_time_type_transfer_header);
            case ASTANA:
                return context.getString(R.string.astana_time_type_short);
            default:
                return "";
        }
    }

    public String getHumanTimeZoneTypeNominativeName(final TimeType timeType) {
        if (timeType == null) return "";

        switch (timeType) {
            case LOCAL:
                return context.getString(R.string.local_time_type_nominative);
            case MOSCOW:
                return context.getString(R.string.moscow_time_type_nominative);
            case ASTANA:
                return context.getString(R.string.astana_time_type_nominative);
            default:
                return "";
        }
    }

    public String getHumanTariffTypeName(final PassengerTariffType tariffTypeEnum) {
        if (tariffTypeEnum == null) return "";

        switch (tariffTypeEnum) {
            case FULL:
                return context.getString(R.string.tariff_type_full);
            case CHILD:
                return context.getString(R.string.tariff_type_child);
            case BABY:
                return context.getString(R.string.tariff_type_baby);
            default:
                return "";
        }
    }

    /**
     * Only null and zero length count as empty; a string of spaces does not.
     */
    public boolean isEmpty(String string) {
        return string == null || string.length() == 0;
    }

    /**
     * An empty car number is returned as it is; only null shows the not-selected text.
     */
    public String getCarNumberAsString(final String carNumber) {
        return carNumber == null ?
                context.getString(R.string.pss_car_not_selected) : carNumber;
    }

    /**
     * Builds plural-aware texts for the top and bottom seat counts and lists the bottom one first,
     * joined by the divider. Example: top=1, bottom=2 gives the bottom plural for 2, the divider,
     * then the top plural for 1. Zero counts are skipped, and if both are zero or the level is
     * null the not-selected text is returned.
     */
    public String getLevelAsString(final UserChoiceLevel userChoiceLevel) {
        String topText = null;
        String bottomText = null;
        if (userChoiceLevel != null && userChoiceLevel.getTop() > 0) {
            topText = context.getResources().getQuantityString(
                    R.plurals.pss_top_level,
                    userChoiceLevel.getTop(),
                    userChoiceLevel.getTop());
        }
        if (userChoiceLevel != null && userChoiceLevel.getBottom() > 0) {
            bottomText = context.getResources().getQuantityString(
                    R.plurals.pss_bottom_level,
                    userChoiceLevel.getBottom(),
                    userChoiceLevel.getBottom());
            if (topText == null) {
                topText = bottomText;
            } else {
                topText = bottomText
                        + context.getString(R.string.pss_level_divider)
                        + topText;
            }
        }
        return topText == null ?
                context.getString(R.string.pss_levels_not_selected) : topText;
    }

    /**
     * Starts from the not-selected text, so null and any placement value without a case here both
     * keep it.
     */
    public String getPlacementAsString(final AccomodationPlacement placement) {
        String result = context.getString(R.string.pss_placement_not_selected);
        if (placement != null) {
            switch (placement) {
                case NOT_SIDE:
                    result = context.getString(R.string.pss_not_side);
                    break;
                case IN_ONE_COMPARTMENT:
                    result = context.getString(R.string.pss_in_one_compartment);
                    break;
                case IN_ONE_COUPE:
                    result = context.getString(R.string.pss_in_one_coupe);
                    break;
            }
        }
        return result;
    }

    /**
     * Renders "from" and "to" joined by the range divider resource, for example 1, the divider,
     * 36.
     */
    public String getSeatRangeAsString(final UserChoiceSeatRange range) {
        return range == null ?
                context.getString(R.string.pss_seat_range_not_selected) :
                range.getFrom() + context.getString(R.string.pss_range_divider) + range.getTo();
    }

    /**
     * Null and any gender value without a case keep the not-selected default.
     */
    public String getGenderAsString(final UserChoiceGenderType genderType) {
        String result = context.getString(R.string.pss_gender_not_selected);
        if (genderType != null) {
            switch (genderType) {
                case UNDEFINED:
                    result = context.getString(R.string.pss_coupe_undefined);
                    break;
                case FEMALE:
                    result = context.getString(R.string.pss_coupe_female);
                    break;
                case MALE:
                    result = context.getString(R.string.pss_coupe_male);
                    break;
                case MIXED:
                    result = context.getString(R.string.pss_coupe_mixed);
                    break;
            }
        }
        return result;
    }

    /**
     * The TrainDateTime overloads below pass only the pattern mask; how the train's zone is
     * applied is up to DateTimeUtils.formatDateTime.
     */
    public String getHumanTime(TrainDateTime trainDateTime) {
        return DateTimeUtils.formatDateTime(trainDateTime, TIME_FORMAT_MASK);
    }

    public String getHumanMonth(TrainDateTime trainDateTime) {
        return DateTimeUtils.formatDateTime(trainDateTime, MONTH_FORMAT_MASK);
    }

    public String getHumanDayOfMonth(TrainDateTime trainDateTime) {
        return DateTimeUtils.formatDateTime(trainDateTime, DAY_FORMAT_MASK);
    }

    public String getHumanDayOfMonthShort(TrainDateTime trainDateTime) {
        // Removes every period from the short day-month result.
        return DateTimeUtils.formatDateTime(trainDateTime, SHORT_DAY_FORMAT_MASK).replace(".", "");
    }

    public String getHumanYear(TrainDateTime trainDateTime) {
        return DateTimeUtils.formatDateTime(trainDateTime, YEAR_FORMAT_MASK);
    }

    /**
     * Year and day of year are read in GMT from the offset-adjusted timestamp, while today and
     * tomorrow come from the device zone. Unlike the timestamp overload, the today or tomorrow
     * suffix is checked whatever the year branch chose, and only the day of year is compared.
     */
    public String getHumanDay(TrainDateTime trainDateTime) {
        String dayDateTime = "";
        Calendar selectedDay = Calendar.getInstance();
        selectedDay.setTimeZone(TimeZone.getTimeZone("GMT"));

        selectedDay.setTimeInMillis(DateTimeUtils.getTimeStampWithTimeZoneOffset(trainDateTime));
        Calendar today = Calendar.getInstance();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);

        int dayOfYear = selectedDay.get(Calendar.DAY_OF_YEAR);
        int year = selectedDay.get(Calendar.YEAR);

        if (year == today.get(Calendar.YEAR)) {
            dayDateTime = DateTimeUtils.formatDateTime(trainDateTime, DAY_FORMAT_MASK);
        } else {
            dayDateTime = DateTimeUtils.formatDateTime(trainDateTime, FULL_DATE_FORMAT_MASK);
        }

        if (dayOfYear == today.get(Calendar.DAY_OF_YEAR)) {
            dayDateTime += ", " + context.getString(R.string.today);
        } else if (dayOfYear == tomorrow.get(Calendar.DAY_OF_YEAR)) {
            dayDateTime += ", " + context.getString(R.string.tomorrow);
        } else {
            dayDateTime += ", " + getHumanDayOfWeek(trainDateTime);
        }

        return dayDateTime;
    }

    /**
     * Reads the year the same way as getHumanDay and picks "d MMM" for the current year or "d MMMM
     * yyyy" otherwise.
     */
    public String getHumanTrainArrivalDay(TrainDateTime trainDateTime) {
        String sDateTime = "";
        Calendar selectedDay = Calendar.getInstance();
        selectedDay.setTimeZone(TimeZone.getTimeZone("GMT"));
        selectedDay.setTimeInMillis(DateTimeUtils.getTimeStampWithTimeZoneOffset(trainDateTime));
        Calendar today = Calendar.getInstance();
        int year = selectedDay.get(Calendar.YEAR);

        if (year == today.get(Calendar.YEAR)) {
            sDateTime = DateTimeUtils.formatDateTime(trainDateTime, SHORT_DAY_FORMAT_MASK);
        } else {
            sDateTime = DateTimeUtils.formatDateTime(trainDateTime, FULL_DATE_FORMAT_MASK);
        }

        return sDateTime;
    }

    /**
     * Returns "d MMM" and "yyyy" joined by a space; both parts come from
     * DateTimeUtils.formatDateTime.
     */
    public String getHumanShortDayWithYear(TrainDateTime trainDateTime) {
        Calendar selectedDay = Calendar.getInstance();
        selectedDay.setTimeZone(TimeZone.getTimeZone("GMT"));
        selectedDay.setTimeInMillis(DateTimeUtils.getTimeStampWithTimeZoneOffset(trainDateTime));
        return DateTimeUtils.formatDateTime(trainDateTime, SHORT_DAY_FORMAT_MASK) + " " + DateTimeUtils.formatDateTime(trainDateTime, YEAR_FORMAT_MASK);
    }

    /**
     * Same year check as getHumanTrainArrivalDay, but the current year gets the long "d MMMM"
     * form.
     */
    public String getHumanTrainDepartureDay(TrainDateTime trainDateTime) {
        String sDateTime = "";
        Calendar selectedDay = Calendar.getInstance();
        selectedDay.setTimeZone(TimeZone.getTimeZone("GMT"));
        selectedDay.setTimeInMillis(DateTimeUtils.getTimeStampWithTimeZoneOffset(trainDateTime));
        Calendar today = Calendar.getInstance();
        int year = selectedDay.get(Calendar.YEAR);

        if (year == today.get(Calendar.YEAR)) {
            sDateTime = DateTimeUtils.formatDateTime(trainDateTime, DAY_FORMAT_MASK);
        } else {
            sDateTime = DateTimeUtils.formatDateTime(trainDateTime, FULL_DATE_FORMAT_MASK);
        }

        return sDateTime;
    }

    /**
     * Uses Joda with an explicit locale instead of the default-locale formatters. The DateTime is
     * built from the offset-adjusted timestamp in UTC, like the other train day texts.
     */
    public String getHumanTrainLocaleDay(TrainDateTime trainDateTime, Locale locale) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(DAY_FORMAT_MASK).withLocale(locale);
        DateTime dateTime = new DateTime(DateTimeUtils.getTimeStampWithTimeZoneOffset(trainDateTime), DateTimeZone.UTC);

        return dateTimeFormatter.print(dateTime);
    }

    /**
     * Same default-interval rule as the timestamp overload, with getHumanDay for TrainDateTime
     * supplying the base text.
     */
    public String getHumanDayWithHoursInterval(TrainDateTime trainDateTime, int from, int to) {
        String hours = (from == DEFAULT_HOUR_FROM && to == DEFAULT_HOUR_TO) ? "" :
                String.format(context.getString(R.string.time_period_hours), from + "", to + "");
        return getHumanDay(trainDateTime) + hours;
    }

    public String getHumanDate(TrainDateTime trainDateTime) {
        return DateTimeUtils.formatDateTime(trainDateTime, FULL_DATE_FORMAT_MASK);
    }

    public String getHumanDayOfWeek(TrainDateTime trainDateTime) {
        return DateTimeUtils.formatDateTime(trainDateTime, WEEK_DAY_FORMAT_MASK);
    }

    public String getHumanFullDate(TrainDateTime trainDateTime) {
        return context.getString(R.string.full_date_string, getHumanDate(trainDateTime), getHumanTime(trainDateTime));
    }

    /**
     * Appends the zone name through time_type_template only when the time type is known; otherwise
     * the plain full date is returned.
     */
    public String getHumanFullDateWithTimeType(TrainDateTime trainDateTime) {
        String fullDate = getHumanFullDate(trainDateTime);

        if (trainDateTime.getTimeType() != null &&
                trainDateTime.getTimeType() != TimeType.UNKNOWN) {
            fullDate += context.getString(R.string.time_type_template, getHumanTimeZoneTypeName(trainDateTime.getTimeType()));
        }

        return fullDate;
    }

    /**
     * Same as getHumanFullDateWithTimeType but uses the transfer header template and zone names.
     */
    public String getHumanFullDateWithTimeTypeTransferHeader(TrainDateTime trainDateTime) {
        String fullDate = getHumanFullDate(trainDateTime);

        if (trainDateTime.getTimeType() != null &&
                trainDateTime.getTimeType() != TimeType.UNKNOWN) {
            fullDate += context.getString(R.string.time_type_template_transfer_header, getHumanTimeZoneTypeNameTransferHeader(trainDateTime.getTimeType()));
        }

        return fullDate;
    }

    /**
     * Produces "d MMM, HH:mm (short zone)" with periods stripped from the date. A null or UNKNOWN
     * time type gives an empty short name, so the result ends in empty parentheses.
     */
    public String getDDMMTimeWithShortTimeType(TrainDateTime trainDateTime) {
        String DDMMTimeString = "";

        DDMMTimeString += getHumanDayOfMonthShort(trainDateTime);

        DDMMTimeString += ", ";

        DDMMTimeString += getHumanTime(trainDateTime);

        DDMMTimeString += " (";

        DDMMTimeString += getTimeZoneShortName(trainDateTime.getTimeType());

        DDMMTimeString += ")";

        return DDMMTimeString;
    }

    /**
     * Each document type maps to its own label; null and types without a case give an empty
     * string.
     */
    public String getHumanPassengerDocumentType(final PassengerDocumentType passengerDocumentType) {
        if (passengerDocumentType == null) {
            return "";
        }

        switch (passengerDocumentType) {
            case BIRTH_CERTIFICATE:
                return context.getString(R.string.pd_field_doc_type_birth);
            case FOREIGN_DOCUMENT:
                return context.getString(R.string.pd_field_doc_type_foreign);
            case INNER_PASSPORT:
                return context.getString(R.string.pd_field_doc_type_inner);
            case MILITARY_DOC:
                return context.getString(R.string.pd_field_doc_type_military);
            case DOCUMENT_MILITARY_OFFICER:
                return context.getString(R.string.pd_field_doc_type_military_officer);
            case OUTER_PASSPORT:
                return context.getString(R.string.pd_field_doc_type_outer);
            case SAILOR_DOC:
                return context.getString(R.string.pd_field_doc_type_sailor);
            case STATELESS_PERSON_IDENTITY_CARD:
                return context.getString(R.string.pd_stateless_person_identity_card);
            case LOST_PASSPORT_CERTIFICATE:
                return context.getString(R.string.pd_lost_passport_certificate);
            case PRISON_RELEASE_CERTIFICATE:
                return context.getString(R.string.pd_prison_release_certificate);
            case RUSSIAN_TEMPORARY_IDENTITY_CARD:
                return context.getString(R.string.pd_russian_temporary_identity_card);
            case REFUGEE_CERTIFICATE:
                return context.getString(R.string.pd_refugee_certificate);
            case REFUGEE_IDENTITY:
                return context.getString(R.string.pd_refugee_identity);
            default:
                return "";
        }
    }

    /**
     * Null and military categories without a case give an empty string.
     */
    public String getHumanMilitaryCategoryDocumentType(final MilitaryCategoryDocumentType militaryCategoryDocumentType) {
        if (militaryCategoryDocumentType == null) {
            return "";
        }

        switch (militaryCategoryDocumentType) {
            case CADET:
                return context.getString(R.string.pd_field_military_doc_type_cadet);
            case CONSCRIPT:
                return context.getString(R.string.pd_field_military_doc_type_conscript);
            case CONTRACTOR:
                return context.getString(R.string.pd_field_military_doc_type_contractor);
            case MOBILIZED:
                return context.getString(R.string.pd_field_military_doc_type_mobilized);
            default:
                return "";
        }
    }

    /**
     * Only TOP and BOTTOM have labels; every other level type gives an empty string.
     */
    public String getHumanLevelType(final LevelType levelType) {
        if (levelType == null) {
            return "";
        }

        switch (levelType) {
            case TOP:
                return context.getString(R.string.one_top_seat);
            case BOTTOM:
                return context.getString(R.string.one_bottom_seat);
            default:
                return "";
        }
    }

    /**
     * The three train-name methods forward to TextUtilsExtKt extension functions that take the
     * same argument types.
     */
    public String getHumanTrainNumberWithName(final TrainItemData items) {
        return TextUtilsExtKt.getTrainNumberWithName(items);
    }

    public String getHumanTrainNumberWithName(final DetailsResponse items) {
        return TextUtilsExtKt.getTrainNumberWithName(items);
    }

    public String getTrainNumberWithName(final TransferFullSegment segment) {
        return TextUtilsExtKt.getTrainNumberWithName(segment);
    }

    /**
     * Joins the items with newlines, and null or empty lists give an empty string. The separator
     * is added only once the builder has content, so leading empty items produce no blank lines:
     * ["", "a"] gives "a".
     */
    public String convertStringArrayToString(final List<String> list) {
        String str = "";

        if (list != null && list.size() != 0) {
            StringBuilder sBuilder = new StringBuilder();

            for (String item : list) {
                if (sBuilder.length() > 0) {
                    sBuilder.append("\n");
                }

                sBuilder.append(item);
            }

            str = sBuilder.toString();
        }

        return str;
    }

    /**
     * Order is last, first, then middle name when it is non-null, separated by single spaces.
     */
    public String getFullPassengerName(final OrderPassengerItemData orderPassengerItemData) {
        StringBuilder name = new StringBuilder(orderPassengerItemData.getLastName());
        name.append(" ").append(orderPassengerItemData.getFirstName());
        if (orderPassengerItemData.getMiddleName() != null) {
            name.append(" ").append(orderPassengerItemData.getMiddleName());
        }

        return name.toString();
    }

    // Uses the longer preposition form when the name starts with the preposition letter followed by a consonant
    private String getToPreposition(String name) {
        String preposition;
        // The consonant list is read from resources on every call, so it always follows the
        // current resource configuration.
        List<String> consonantsList = Arrays.asList(context.getResources().getStringArray(R.array.consonant_letters));

        // The length check guards substring(1, 2), so one-letter and empty names always get the
        // short preposition. Both letters are lower-cased before comparing, which makes the test
        // case-insensitive.
        if (name.length() >= 2 &&
                context.getString(R.string.v_preposition).toLowerCase().equals(name.substring(0, 1).toLowerCase()) &&
                consonantsList.contains(name.substring(1, 2).toLowerCase())) {
            preposition = context.getString(R.string.vo_preposition);
        } else {
            preposition = context.getString(R.string.v_preposition);
        }

        return preposition;
    }

    /**
     * Prefers the city's morphology when the station has a city code and falls back to the
     * station's own forms otherwise. The station is looked up by code twice, and both lookups must
     * find it.
     */
    private MorphologyNames getMorphology(ScheduleReferencesData referencesData,
                                         String stationCode) {
        final String cityCode = referencesData.getStationByCode(stationCode).getCityCode();
        if(cityCode == null){
            return referencesData.getStationByCode(stationCode).getMorphology();
        } else {
            return referencesData.getCityByCode(cityCode).getMorphology();
        }
    }

    public String getArrivalText(ScheduleReferencesData referencesData,
                                 String code) {
        final MorphologyNames morphology = getMorphology(referencesData, code);
        return getArrivalText(morphology);
    }

    /**
     * Puts the accusative form after a preposition chosen by getToPreposition, which switches to
     * the longer form before certain consonant clusters.
     */
    public String getArrivalText(MorphologyNames morphology) {
        String arrivalStationNameAccusative = morphology.getAccusative();
        final String toPrepositionName = getToPreposition(arrivalStationNameAccusative);
        return toPrepositionName + " " + arrivalStationNameAccusative;
    }

    public String getDepartureText(ScheduleReferencesData referencesData,
                                   String code) {
        final MorphologyNames morphology = getMorphology(referencesData, code);
        return getDepartureText(morphology);
    }

    /**
     * Departure text always uses the single from-preposition with the genitive form; unlike the
     * arrival text, there is no variant choice.
     */
    public String getDepartureText(MorphologyNames morphology) {
        String departurePointNameGenitive = morphology.getGenitive();
        final String fromPreposition = context.getString(R.string.iz_preposition);
        return fromPreposition + " " + departurePointNameGenitive;
    }
}
