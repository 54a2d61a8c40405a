/*
 * Turns "dd.MM.yyyy" strings into Joda DateTime values at midnight in the default zone, or returns
 * null. A string is rejected when it cannot be parsed or when it lies more than 120 whole years
 * before now. Dates in the future give a negative year count, so they are always accepted. If
 * local midnight does not exist because of a daylight-saving jump, combineDate builds the value
 * from a LocalDateTime instead of letting the parse fail.
 */
package ru.torbetra.avia.core.logic;

import androidx.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.IllegalInstantException;
import org.joda.time.LocalDateTime;
import org.joda.time.Years;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class AviaDateUtils {

    private static final int MAX_YEARS = 120;
    private static final String DATE_FORMAT = "dd.MM.yyyy";

    /**
     * The formatter is immutable and thread-safe in Joda, so one static instance serves all calls.
     */
    private static final DateTimeFormatter DATE_FORMATTER = DateTimeFormat.forPattern(DATE_FORMAT);

    private AviaDateUtils() {
    }

    @Nullable
    public static DateTime getValidJodaDateTimeByString(@Nullable final String dateString) {
        DateTime dateTime;
        try {
            dateTime = DATE_FORMATTER.parseDateTime(dateString);
        } catch (final IllegalInstantException e) {
            // in case of DST
            dateTime = combineDate(dateString);
        } catch (final IllegalArgumentException e) {
            return null;
        }
        // For example, a date exactly 121 full years before now gives 121, which is above 120, so
        // the result is null; 120 full years still passes.
        if (Years.yearsBetween(dateTime, DateTime.now()).getYears() > MAX_YEARS) {
            return null;
        }
        return dateTime;
    }

    /**
     * The parsed time of day is 00:00. If clocks jump from 00:00 to 01:00 in the default zone,
     * that local time falls in the gap and 01:00 of the same day is used. Otherwise, the plain
     * midnight conversion is used.
     */
    private static DateTime combineDate(@Nullable final String dateString) {
        final LocalDateTime localDateTime = DATE_FORMATTER.parseLocalDateTime(dateString);
        final boolean dateTimeGap = DateTimeZone.getDefault().isLocalDateTimeGap(localDateTime);
        return dateTimeGap ? localDateTime.plusHours(1).toDateTime() : localDateTime.toDateTime();
    }
}
