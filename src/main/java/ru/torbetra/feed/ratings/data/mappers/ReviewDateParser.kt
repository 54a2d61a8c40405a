/*
 * Reads the back ends' review dates (ISO local date-time, or a bare date taken at midnight).
 * Null when the text is missing or unreadable.
 */
package ru.torbetra.feed.ratings.data.mappers

import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import ru.torbetra.foundation.solution.provider.LocaleProvider

interface ReviewDateParser {
    fun parse(source: String?): LocalDateTime?
}

class ReviewDateParserImpl @Inject constructor(
    private val localeProvider: LocaleProvider,
) : ReviewDateParser {

    override fun parse(source: String?): LocalDateTime? {
        if (source.isNullOrBlank()) return null
        return runCatching {
            LocalDateTime.parse(source, DateTimeFormatter.ISO_LOCAL_DATE_TIME.withLocale(localeProvider.locale))
        }.recoverCatching {
            LocalDate.parse(source.take(DATE_LENGTH), DateTimeFormatter.ISO_LOCAL_DATE).atStartOfDay()
        }.getOrNull()
    }

    private companion object {
        const val DATE_LENGTH = 10
    }
}
