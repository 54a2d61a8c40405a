/*
 * Formats zoned or local date-times as hour and minute text from one shared formatter builder,
 * localized on each call with the provider's current locale.
 */
package ru.torbetra.feed.solution.foundation.presentation.model.formatter

import javax.inject.Inject

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.SignStyle
import org.threeten.bp.temporal.ChronoField
import org.threeten.bp.temporal.TemporalAccessor

import ru.torbetra.foundation.solution.provider.LocaleProvider

class TimeFormatter @Inject constructor(
    private val localeProvider: LocaleProvider
) {

    fun format(zonedDateTime: ZonedDateTime): String {
        return internalFormat(zonedDateTime)
    }

    fun format(localDateTime: LocalDateTime): String {
        return internalFormat(localDateTime)
    }

    private fun internalFormat(temporalAccessor: TemporalAccessor): String {
        // A formatter is made on every call, so a locale change applies at once.
        return timeFormatBuilder
            .toFormatter(localeProvider.locale)
            .format(temporalAccessor)
    }

    private companion object {
        /**
         * The hour has one or two digits with no padding, while minutes always have two, so 9:05
         * prints as "9:05" and 21:30 as "21:30".
         */
        private val timeFormatBuilder: DateTimeFormatterBuilder = DateTimeFormatterBuilder()
            .appendValue(ChronoField.HOUR_OF_DAY, 1, 2, SignStyle.NEVER)
            .appendLiteral(':')
            .appendValue(ChronoField.MINUTE_OF_HOUR, 2)
    }
}
