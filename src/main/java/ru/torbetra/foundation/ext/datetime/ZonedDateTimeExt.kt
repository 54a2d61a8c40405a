/*
 * Helpers for threetenbp ZonedDateTime values: one replaces the time of day, and one builds a
 * value from numeric fields with defaults.
 */
package ru.torbetra.foundation.ext.datetime

import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

fun ZonedDateTime.withTime(time: LocalTime): ZonedDateTime {
    // Only the hour and minute change, so second and nano keep the receiver's values; for example,
    // 10:15:42 with 08:30 gives 08:30:42.
    return withHour(time.hour).withMinute(time.minute)
}

fun zonedDateTimeOf(
    year: Int,
    month: Int,
    dayOfMonth: Int,
    hour: Int = 0,
    minute: Int = 0,
    second: Int = 0,
    nanoOfSecond: Int = 0,
    zone: ZoneOffset = ZoneOffset.UTC,
): ZonedDateTime {
    return ZonedDateTime.of(
        year, month, dayOfMonth,
        hour, minute, second, nanoOfSecond,
        zone,
    )
}
