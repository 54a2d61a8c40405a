package ru.torbetra.foundation.feature.prices.calendar.data.formatter

import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/** Dates as the prices services write them: yyyy-MM-dd */
class HotelsDateFormatter @Inject constructor() {

    fun format(date: LocalDate): String = date.format(DateTimeFormatter.ISO_LOCAL_DATE)

    /** Null for a string that isn't a date */
    fun parse(value: String): LocalDate? = runCatching { LocalDate.parse(value, DateTimeFormatter.ISO_LOCAL_DATE) }.getOrNull()
}
