/*
 * Derives a numeric offset from the TrainDateTime zone text and converts values to Joda and
 * ThreeTen types. The parsed offset feeds toJodaDateTime and the offset-shifted timestamp used for
 * GMT formatting. isDaysDifferent compares calendar days, reading each value in its own zone.
 */
@file:JvmName("DateTimeUtilsKt")

package ru.torbetra.train.core.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

import ru.torbetra.core.ext.getCalendarWithTimezone
import ru.torbetra.train.core.api.common.TrainDateTime

import timber.log.Timber

val TrainDateTime.timeZoneOffset: Int
    get() {
        // Parsing "UTC+0300" yields local midnight on 1970-01-01 at +03:00, which is epoch
        // -10800000. Negating it gives +10800000 ms, so zones east of UTC come out positive.
        return try {
            val format: DateFormat = SimpleDateFormat("'UTC'Z", Locale.getDefault())
            val date: Date = format.parse(timeZone)
            -date.time.toInt()
        } catch (t: Throwable) {
            Timber.e("DateTime.timeZoneOffset error: %s", t.toString())
            // Any parse failure is logged and falls back to the device's raw offset, which ignores
            // daylight saving.
            TimeZone.getDefault().rawOffset
        }
    }

fun TrainDateTime.toJodaDateTime(): DateTime {
    return DateTime(timestamp, DateTimeZone.forOffsetMillis(timeZoneOffset))
}

fun TrainDateTime.toThreetenDateTime(): LocalDateTime {
    return LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp),
        ZoneId.of(timeZone))
}

fun DateTime.toThreetenLocalDateTime(): LocalDateTime {
    return LocalDateTime.ofInstant(Instant.ofEpochMilli(toInstant().millis), ZoneId.of(zone.id))
}

/**
 * Compares DAY_OF_YEAR of each timestamp in its own zone. When either zone is null, no comparison
 * is made and the result is false.
 */
fun isDaysDifferent(first: TrainDateTime, second: TrainDateTime): Boolean {
    var different = false
    val firstTz = first.timeZone
    val secondTz = second.timeZone
    if (firstTz != null && secondTz != null) {
        val firstCal = getCalendarWithTimezone(first.timestamp, firstTz)
        val secondCal = getCalendarWithTimezone(second.timestamp, secondTz)
        if (firstCal.get(Calendar.DAY_OF_YEAR) != secondCal.get(Calendar.DAY_OF_YEAR)) {
            different = true
        }
    }
    return different
}
