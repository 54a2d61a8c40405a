/*
 * A day of the calendar: year, zero-based month and day of month.
 */
package ru.torbetra.calendar.presentation.model

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.threeten.bp.LocalDate

data class CalendarDay(
    val year: Int,
    val month: Int,
    val day: Int
) : Serializable {

    constructor(date: Date, timeZone: TimeZone) : this(
        Calendar.getInstance(timeZone).apply { time = date }
    )

    private constructor(calendar: Calendar) : this(
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)
    )

    fun toLocalDate(): LocalDate = LocalDate.of(year, month + 1, day)

    fun toCalendar(): Calendar = Calendar.getInstance().apply {
        clear()
        set(year, month, day)
    }

    /** The day written with a SimpleDateFormat mask, such as yyyy-MM-dd. */
    fun formatByMask(mask: String, locale: Locale): String = SimpleDateFormat(mask, locale).format(toCalendar().time)
}
