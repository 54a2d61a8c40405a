/*
 * Writes a review's date in one of the review date formats.
 */
package ru.torbetra.feed.ratings.presentation.model.formatters

import org.threeten.bp.LocalDateTime
import ru.torbetra.feed.ratings.data.mappers.ReviewDateFormat

interface ReviewDateFormatter {
    fun format(source: LocalDateTime, format: ReviewDateFormat): String
}
