/*
 * A date of the search form: day, zero-based month and year, and whether it is the return date.
 * Year 0 stands for "no date chosen". Dates compare by year, month and day.
 */
package ru.torbetra.search.domain.model

import java.io.Serializable
import java.util.Calendar
import org.threeten.bp.LocalDate

data class DateTravel(
    val day: Int,
    val month: Int,
    val year: Int,
    val isReturn: Boolean
) : Comparable<DateTravel>, Serializable {

    val isValid: Boolean
        get() = year > 0

    fun toCalendar(): Calendar = Calendar.getInstance().apply {
        clear()
        set(year, month, day)
    }

    fun toMillis(): Long = toCalendar().timeInMillis

    /** The device zone's offset from UTC at this date, in milliseconds. */
    fun timezoneOffset(): Int = toCalendar().timeZone.getOffset(toMillis())

    fun toLocalDate(): LocalDate = LocalDate.of(year, month + 1, day)

    override fun compareTo(other: DateTravel): Int =
        compareValuesBy(this, other, DateTravel::year, DateTravel::month, DateTravel::day)

    companion object {

        fun from(calendar: Calendar, isReturn: Boolean): DateTravel = DateTravel(
            day = calendar.get(Calendar.DAY_OF_MONTH),
            month = calendar.get(Calendar.MONTH),
            year = calendar.get(Calendar.YEAR),
            isReturn = isReturn
        )

        fun today(): DateTravel = from(Calendar.getInstance(), isReturn = false)
    }
}
