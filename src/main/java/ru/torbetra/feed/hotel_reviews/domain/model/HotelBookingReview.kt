/*
 * Holds one hotel review as an immutable value: reviewer, date, source, rating with its background
 * colour, and the written content.
 */
package ru.torbetra.feed.hotel_reviews.domain.model

import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.solution.foundation.domain.models.RatingValue

data class HotelBookingReview(
    val id: String,
    val reviewerName: String,
    val reviewDate: ZonedDateTime,
    val reviewSource: String,
    val ratingValue: RatingValue,
    val ratingBackgroundColor: HotelRatingValue.Color,
            val content: Content
) {

    /**
     * Only title is required; the positive, negative and neutral sections may each be null.
     */
    data class Content(
        val title: String,
        val positive: String?,
        val negative: String?,
        val neutral: String?
    )
}
