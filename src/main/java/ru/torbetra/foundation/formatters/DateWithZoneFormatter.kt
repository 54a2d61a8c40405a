/*
 * Formats a zoned date-time as a short day and month, a 24-hour time and a zone name picked from
 * the date-time's UTC offset. The impl builds a ThreeLetterMonthDateFormatter on each call and
 * formats the time with the locale from LocaleProvider. It looks up the zone name as a string
 * resource through the context.
 */
package ru.torbetra.foundation.formatters

import android.content.Context
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import ru.torbetra.foundation.R
import ru.torbetra.foundation.solution.provider.LocaleProvider

/** A date and time with the name of its time zone, e.g. "12 янв, 10:15 (московское время)" */
interface DateWithZoneFormatter {
    fun format(dateTime: ZonedDateTime): String
}

class DateWithZoneFormatterImpl(
    private val localeProvider: LocaleProvider,
    private val context: Context,
    @Suppress("unused") private val zonedDateTimeParser: ZonedDateTimeParser,
) : DateWithZoneFormatter {

    override fun format(dateTime: ZonedDateTime): String {
        val dateFormatter = ThreeLetterMonthDateFormatter(localeProvider)
        val time = DateTimeFormatter.ofPattern("HH:mm", localeProvider.locale).format(dateTime)
        // Only whole-hour offsets from +02:00 to +12:00 map to a named zone. For example, +03:00
        // gives the Moscow time string, while +03:30 or Z fall back to the local time string.
        val zone = context.getString(zoneNameRes(dateTime.offset.id))
        return "${dateFormatter.format(dateTime, needAddYear = false)}, $time ($zone)"
    }

    /** The Russian zones by their whole-hour offset; any other offset is local time */
    private fun zoneNameRes(offsetId: String): Int = when (offsetId) {
        "+02:00" -> R.string.fndn_kaliningrad_time
        "+03:00" -> R.string.fndn_moscow_time
        "+04:00" -> R.string.fndn_samara_time
        "+05:00" -> R.string.fndn_yekaterinburg_time
        "+06:00" -> R.string.fndn_omsk_time
        "+07:00" -> R.string.fndn_krasnoyarsk_time
        "+08:00" -> R.string.fndn_irkutsk_time
        "+09:00" -> R.string.fndn_yakutsk_time
        "+10:00" -> R.string.fndn_vladivostok_time
        "+11:00" -> R.string.fndn_magadan_time
        "+12:00" -> R.string.fndn_kamchatka_Time
        else -> R.string.fndn_local_time
    }
}
