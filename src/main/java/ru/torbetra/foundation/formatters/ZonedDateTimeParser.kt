package ru.torbetra.foundation.formatters

import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/** Reads the API's date-times with an offset or zone, e.g. 2024-05-01T10:15:00+03:00 */
interface ZonedDateTimeParser {
    fun parse(value: String): ZonedDateTime
}

class ZonedDateTimeParserImpl @Inject constructor() : ZonedDateTimeParser {
    override fun parse(value: String): ZonedDateTime = ZonedDateTime.parse(value, DateTimeFormatter.ISO_DATE_TIME)
}
