/*
 * Parses a date-time string into a ZonedDateTime with a fixed pattern and the locale from
 * LocaleProvider, throwing DateTimeParseException on a mismatch.
 */
package ru.torbetra.orders_core.data.mapper.response_to_entity

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

import ru.torbetra.foundation.solution.provider.LocaleProvider

class ZonedDateTimeMapper @Inject constructor(
    private val localeProvider: LocaleProvider
) {

    fun map(dateTimeIso: String): ZonedDateTime {
        return ZonedDateTime.parse(
            dateTimeIso,
            DateTimeFormatter.ofPattern(ISO_DATE_TIME_FORMAT, localeProvider.locale)
        )
    }

    private companion object {
        /**
         * ZZ requires a zone offset after the seconds, so text without one fails to parse.
         */
        const val ISO_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZZ"
    }
}
