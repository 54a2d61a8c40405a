/*
 * Immutable holder of one review's optional text and reviewer, its typed rating, and the trip
 * departure date.
 */
package ru.torbetra.feed.ratings.domain.models

import org.threeten.bp.LocalDateTime

data class CommonReviewDataHolder<RATING : Rating>(
    override val text: String?,
    override val reviewer: String?,
    override val rating: RATING,
    override val tripDepartureDate: LocalDateTime
) : CommonReviewData<RATING>
