/*
 * Formats zoned or local date-times as 24-hour hour-and-minute text. Both public overloads funnel
 * into one private method, which builds a formatter from the shared builder with the provider's
 * locale.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.formatter

import javax.inject.Inject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.SignStyle
import org.threeten.bp.temporal.ChronoField
import org.threeten.bp.temporal.TemporalAccessor
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.LocaleProvider

@ScreenScope
class MtpDetailsTimeFormatter @Inject constructor(
    private val localeProvider: LocaleProvider
) {

    fun format(zonedDateTime: ZonedDateTime): String = internalFormat(zonedDateTime)

    fun format(localDateTime: LocalDateTime): String = internalFormat(localDateTime)

    /**
     * A new formatter is built on every call, so the locale provider is read each time a value is
     * formatted.
     */
    private fun internalFormat(temporalAccessor: TemporalAccessor): String = timeFormatBuilder
        .toFormatter(localeProvider.locale)
        .format(temporalAccessor)

    /**
     * Hours use exactly two digits with no sign, and minutes are padded to two digits, so 7:05
     * prints as "07:05".
     */
    private companion object {
        // HH:mm
        private val timeFormatBuilder: DateTimeFormatterBuilder = DateTimeFormatterBuilder()
            .appendValue(ChronoField.HOUR_OF_DAY, 2, 2, SignStyle.NEVER)
            .appendLiteral(':')
            .appendValue(ChronoField.MINUTE_OF_HOUR, 2)
    }
}
