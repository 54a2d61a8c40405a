/*
 * Date helpers built on Calendar: one yields Moscow-midnight epoch seconds, one makes a zoned
 * Calendar, and one counts calendar days.
 */
package ru.torbetra.core.ext

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.abs

fun Date.getCorrectedTimestamp(): String {
    val dateWithoutTime = Calendar.getInstance()

    dateWithoutTime.time = this

    dateWithoutTime.set(Calendar.HOUR, 0)
    dateWithoutTime.set(Calendar.HOUR_OF_DAY, 0)
    dateWithoutTime.set(Calendar.MINUTE, 0)
    dateWithoutTime.set(Calendar.SECOND, 0)
    dateWithoutTime.set(Calendar.MILLISECOND, 0)
    // Shifting by the local raw offset minus Moscow's turns local midnight into Moscow midnight of
    // the same date. In a zone with offset 0, midnight moves back 3 hours. Raw offsets ignore
    // daylight saving.
    dateWithoutTime.timeInMillis = dateWithoutTime.timeInMillis + dateWithoutTime.timeZone.rawOffset - TimeZone.getTimeZone("Europe/Moscow").rawOffset
    return (dateWithoutTime.timeInMillis / 1_000).toString()
}

/**
 * Лучше использовать ZonedDateTime
 */
@Deprecated("Лучше исползовать ZonedDateTime")
fun getCalendarWithTimezone(timestamp: Long, timezone: String): Calendar {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timestamp
    // Replaces UTC with GMT regardless of case, so "utc+3" is looked up as "GMT+3".
    calendar.timeZone = TimeZone.getTimeZone(timezone.replace("UTC", "GMT", true))
    return calendar
}

/**
 * Лучше использовать Period.between
 */
@Deprecated("Лучше использовать Period.between")
fun daysBetween(day1: Long, day2: Long): Int {
    var diff = 0
    var firstDate  = Calendar.getInstance()
    firstDate.timeInMillis = day1
    var secondDate = Calendar.getInstance()
    secondDate.timeInMillis = day2

    if (firstDate.get(Calendar.YEAR) == secondDate.get(Calendar.YEAR)) {
        return abs(firstDate.get(Calendar.DAY_OF_YEAR) - secondDate.get(Calendar.DAY_OF_YEAR))
    }

    // Swaps the dates so that firstDate is in the later year.
    if (secondDate.get(Calendar.YEAR) > firstDate.get(Calendar.YEAR)) {
        val calendar = firstDate
        firstDate = secondDate
        secondDate = calendar
    }

    // Counts from the later date back through whole years, then subtracts the earlier date's day
    // of year. For Jan 2 2021 and Dec 31 2020 this gives 2 + 366 - 366 = 2.
    diff += firstDate.get(Calendar.DAY_OF_YEAR)
    while (firstDate.get(Calendar.YEAR) > secondDate.get(Calendar.YEAR)) {
        firstDate.add(Calendar.YEAR, -1)
        diff += firstDate.getActualMaximum(Calendar.DAY_OF_YEAR)
    }
    diff -= secondDate.get(Calendar.DAY_OF_YEAR)

    return diff
}
