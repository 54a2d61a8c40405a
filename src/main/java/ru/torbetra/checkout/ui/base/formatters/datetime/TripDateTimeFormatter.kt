/*
 * Gathers the date and time strings for trip display. The long date is built here, the short date
 * comes from ThreeLetterMonthDateFormatter, and the time comes from TimeFormatter, so trip times
 * match every other user of that formatter.
 */
package ru.torbetra.checkout.ui.base.formatters.datetime

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.SignStyle
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.ChronoField

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.LocaleProvider

@ScreenScope
class TripDateTimeFormatter @Inject constructor(
    private val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter,
    private val timeFormatter: TimeFormatter,
    private val localeProvider: LocaleProvider
) {

    private val fullDateFormatter by lazy {
        // The pattern is day, full month, then a comma and the short weekday. A Tuesday 5 March in
        // an English locale gives "5 March, Tue", which formatDateFull lowercases to "5 march,
        // tue".
        DateTimeFormatterBuilder()
            .appendValue(ChronoField.DAY_OF_MONTH, 1, 2, SignStyle.NEVER).appendLiteral(' ')
            .appendText(ChronoField.MONTH_OF_YEAR, TextStyle.FULL).appendLiteral(", ")
            .appendText(ChronoField.DAY_OF_WEEK, TextStyle.SHORT)
            .toFormatter()
    }

    fun formatDateFull(zonedDateTime: ZonedDateTime): String {
        // A formatter copy with the provider's current locale is made on each call; the lazily
        // built base formatter itself is never changed.
        return fullDateFormatter
            .withLocale(localeProvider.locale)
            .format(zonedDateTime)
            .lowercase()
    }

    fun formatDateShort(zonedDateTime: ZonedDateTime): String {
        return threeLetterMonthDateFormatter.format(zonedDateTime, true)
    }

    fun formatTime(zonedDateTime: ZonedDateTime): String {
        return timeFormatter.format(zonedDateTime)
    }
}
