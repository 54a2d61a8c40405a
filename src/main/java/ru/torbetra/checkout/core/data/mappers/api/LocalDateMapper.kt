/*
 * Converts between threetenbp dates and the string shapes the API exchanges, reading and writing
 * every time as UTC.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

class LocalDateMapper @Inject constructor() {

    fun mapToRFC3339String(localDate: LocalDate): String {
        // Formats midnight in UTC followed by a literal Z, so the time part is always T00:00:00Z
        // whatever the device zone.
        return localDate.atStartOfDay(ZoneOffset.UTC).format(rfc3339SFormatter)
    }

    /**
     * Returns null instead of throwing when the string does not match the full date-time pattern;
     * of a matching string only the date part is kept.
     */
    fun mapFromRFC3339String(localDateString: String): LocalDate? =
        try {
            LocalDate.parse(localDateString, rfc3339SFormatter)
        } catch (ex: DateTimeParseException) {
            null
        }

    fun mapToZonedDateTime(localDate: String): ZonedDateTime {
        // Expects a date and a time separated by a space, with no zone, and reads it as UTC; a
        // mismatch throws DateTimeParseException.
        return LocalDateTime.parse(localDate, localDateFormatter)
            .atOffset(ZoneOffset.UTC)
            .toZonedDateTime()
    }

    fun mapToYYYYMMDD(localDate: LocalDate): String {
        return localDate.atStartOfDay(ZoneOffset.UTC).format(YYYYMMDDFormatter)
    }

    /**
     * Reads the form that mapToYYYYMMDD writes, and returns null instead of throwing on a mismatch.
     */
    fun mapFromYYYYMMDD(localDateString: String): LocalDate? =
        try {
            LocalDate.parse(localDateString, YYYYMMDDFormatter)
        } catch (ex: DateTimeParseException) {
            null
        }

    private companion object {

        private val rfc3339SFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
        private val localDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        private val YYYYMMDDFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    }
}
