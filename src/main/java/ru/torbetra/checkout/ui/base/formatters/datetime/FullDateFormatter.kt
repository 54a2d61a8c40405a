/*
 * Formats a date as the day of month and the full month name in the provider's locale, lowercased,
 * with no year or time.
 */
package ru.torbetra.checkout.ui.base.formatters.datetime

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.SignStyle
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.ChronoField

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.LocaleProvider

@ScreenScope
class FullDateFormatter @Inject constructor(
    private val localeProvider: LocaleProvider
) {

    /**
     * The day takes one or two digits with no padding or sign. For example, 5 March in an English
     * locale gives "5 March", which is then lowercased.
     */
    private val fullDateFormatter by lazy {
        DateTimeFormatterBuilder()
            .appendValue(ChronoField.DAY_OF_MONTH, 1, 2, SignStyle.NEVER).appendLiteral(' ')
            .appendText(ChronoField.MONTH_OF_YEAR, TextStyle.FULL)
            .toFormatter()
    }

    /**
     * The locale is read from the provider on each call. lowercase() uses the invariant locale
     * rather than the provider's.
     */
    fun formatDateFull(zonedDateTime: ZonedDateTime): String {
        return fullDateFormatter
            .withLocale(localeProvider.locale)
            .format(zonedDateTime)
            .lowercase()
    }
}
