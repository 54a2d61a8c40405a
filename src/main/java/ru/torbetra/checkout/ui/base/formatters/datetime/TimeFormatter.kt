/*
 * Formats the hour and minute of a zoned date-time as a fixed-width 24-hour clock string.
 */
package ru.torbetra.checkout.ui.base.formatters.datetime

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.temporal.ChronoField

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.LocaleProvider

@ScreenScope
class TimeFormatter @Inject constructor(
    private val localeProvider: LocaleProvider
) {

    private val timeFormatter by lazy {
        // Both fields are fixed at two digits, so 9:05 in the morning gives "09:05" and 21:30
        // gives "21:30". Seconds and the zone are not printed.
        DateTimeFormatterBuilder()
            .appendValue(ChronoField.HOUR_OF_DAY, 2).appendLiteral(':').appendValue(ChronoField.MINUTE_OF_HOUR, 2)
            .toFormatter()
    }

    fun format(zonedDateTime: ZonedDateTime): String {
        return timeFormatter
            .withLocale(localeProvider.locale)
            .format(zonedDateTime)
    }
}
