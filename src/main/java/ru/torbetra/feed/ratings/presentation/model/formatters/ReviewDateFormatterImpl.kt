/*
 * Renders a review timestamp with the pattern carried by ReviewDateFormat in the current locale,
 * then lowercases it with that same locale. Any exception, such as an invalid pattern or a field
 * the pattern needs but LocalDateTime lacks, yields an empty string instead.
 */
package ru.torbetra.feed.ratings.presentation.model.formatters

import javax.inject.Inject

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

import ru.torbetra.feed.ratings.data.mappers.ReviewDateFormat
import ru.torbetra.foundation.solution.provider.LocaleProvider

internal class ReviewDateFormatterImpl @Inject constructor(
    private val localeProvider: LocaleProvider,
) : ReviewDateFormatter {

    override fun format(source: LocalDateTime, format: ReviewDateFormat): String =
        runCatching {
            DateTimeFormatter
                .ofPattern(format.pattern)
                .withLocale(localeProvider.locale)
                .format(source)
                .lowercase(localeProvider.locale)
        }.getOrNull() ?: ""

}
