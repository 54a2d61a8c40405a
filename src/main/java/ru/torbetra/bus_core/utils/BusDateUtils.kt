package ru.torbetra.bus_core.utils

import android.content.Context
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object BusDateUtils {

    private val WEEK_DAYS = intArrayOf(
        Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY,
        Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY,
    )

    /**
     * The running days of an undated trip: activeDays holds one bit a weekday, Monday in the lowest
     * bit, so 0b0011111 gives the short names of Monday to Friday, comma separated.
     */
    @JvmStatic
    fun getTripDays(context: Context, activeDays: Byte): String {
        val names = DateFormatSymbols.getInstance(locale(context)).shortWeekdays
        return WEEK_DAYS.indices
            .filter { activeDays.toInt() and (1 shl it) != 0 }
            .joinToString(", ") { names[WEEK_DAYS[it]] }
    }

    /** The date as day and month name, e.g. "5 марта"; null for no date. */
    @JvmStatic
    fun formatPluralDate(context: Context, date: Date?): String? =
        date?.let { SimpleDateFormat("d MMMM", locale(context)).format(it) }

    private fun locale(context: Context): Locale =
        context.resources.configuration.locales.get(0) ?: Locale.getDefault()
}
