/*
 * Parses and formats dates, mixing java.util Date and Calendar with threeten LocalDate. Each
 * parser or formatter builds a new SimpleDateFormat or DateTimeFormatter per call, mostly in the
 * default locale. The lenient parsers print the exception and return null. Calendar helpers load
 * the given Date into a fresh Calendar, then read or shift one field.
 */
package ru.torbetra.bus_core.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import ru.torbetra.core.ext.daysBetween

/**
 * Parses a dotted date with a two-digit year, then renders it as day, full month name and
 * four-digit year; a failed parse gives null.
 */
fun formatApiBusDate(dateString: String?): String? =
    formatApiBusDate(parseApiBusDate(dateString))

fun removeTime(date: Date): Date {
    val cal = Calendar.getInstance()
    cal.time = date
    resetTimeToMidnight(cal)
    return cal.time
}

fun resetTimeToMidnight(calendar: Calendar) {
    with(calendar) {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}

fun getMonthName(date: Date?): String {
    val calendar = Calendar.getInstance()
    calendar.time = date
    // LLLL is the stand-alone full month name, the form used without a day number.
    return SimpleDateFormat("LLLL", Locale.getDefault()).format(calendar.time)
}

fun formatApiBusDate(date: Date?): String? {
    return if (date != null) {
        SimpleDateFormat(
            "d MMMM yyyy",
            Locale.getDefault()
        ).format(date)
    } else {
        null
    }
}

fun parseApiBusDateWithDot(dateString: String?): LocalDate? {
    return try {
        // Requires two-digit day and month and a four-digit year; any exception, including one
        // from a null input, is caught and gives null.
        LocalDate.parse(dateString, DateTimeFormatter.ofPattern("dd.MM.yyyy"))
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun parseApiBusDate(dateString: String?): Date? {
    return try {
        SimpleDateFormat(
            "dd.MM.yy",
            Locale.getDefault()
        ).parse(dateString ?: return null)
    } catch (e: ParseException) {
        e.printStackTrace()
        null
    }
}

fun getApiRequestDateString(localDate: LocalDate?): String? {
    return localDate?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
}

fun getApiRequestDateString(date: Date): String =
    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)

fun getYear(date: Date?): Int {
    val calendar = Calendar.getInstance()
    calendar.time = date
    return calendar.get(Calendar.YEAR)
}

fun getCurrentYear(): Int = getYear(Date(System.currentTimeMillis()))

fun getDayOfYear(date: Date?): Int {
    val calendar = Calendar.getInstance()
    calendar.time = date
    return calendar.get(Calendar.DAY_OF_YEAR)
}

fun getDayOfWeek(date: Date): String = formatWeekDayPart(date)

fun getNextDay(date: Date?): Date {
    val calendar = Calendar.getInstance()
    calendar.time = date
    // Adding to DAY_OF_MONTH rolls over into the next month or year, e.g. 31 December becomes 1
    // January.
    calendar.add(Calendar.DAY_OF_MONTH, 1)
    return calendar.time
}

fun getDayOfMonthString(date: Date): String = formatDayPart(date)

fun formatMonthPart(date: Date): String =
    SimpleDateFormat("MMMM,", Locale.getDefault()).format(date)

fun formatWeekDayPart(date: Date): String =
    SimpleDateFormat("EEE", Locale.getDefault()).format(date)

fun formatDayPart(date: Date): String =
    SimpleDateFormat("d", Locale.getDefault()).format(date)

fun parseDottedDateOrNull(dateString: String?): Date? =
    if (dateString == null) null else try {
        SimpleDateFormat(
            "dd.MM.yyyy",
            Locale.getDefault()
        ).parse(dateString)
    } catch (e: ParseException) {
        e.printStackTrace()
        null
    }

/**
 * Unlike parseDottedDateOrNull, a malformed string throws ParseException to the caller instead of
 * returning null.
 */
fun parseDottedDate(dateString: String): Date =
    requireNotNull(
        SimpleDateFormat(
            "dd.MM.yyyy",
            Locale.getDefault()
        ).parse(dateString)
    )

fun daysBetweenCurrent(timestamp: Long): Int = daysBetween(timestamp, System.currentTimeMillis())
