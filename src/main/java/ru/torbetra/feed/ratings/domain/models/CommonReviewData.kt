/*
 * What every review holds whatever its transport: the comment and reviewer (both optional), the
 * typed rating and the trip's departure date.
 */
package ru.torbetra.feed.ratings.domain.models

import org.threeten.bp.LocalDateTime

interface CommonReviewData<RATING : Rating> {
    val text: String?
    val reviewer: String?
    val rating: RATING
    val tripDepartureDate: LocalDateTime
}
