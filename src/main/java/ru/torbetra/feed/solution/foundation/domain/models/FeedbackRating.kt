/*
 * The users' rating of an offer together with how many reviews it rests on. There is none
 * without a rating on the scale and at least one review.
 */
package ru.torbetra.feed.solution.foundation.domain.models

import java.io.Serializable

data class FeedbackRating private constructor(
    val value: RatingValue,
    val reviewsCount: Int,
) : Serializable {

    companion object {
        fun createOrNull(value: Double?, reviewsCount: Int?): FeedbackRating? {
            val rating = RatingValue.createOrNull(value) ?: return null
            val count = reviewsCount?.takeIf { it > 0 } ?: return null
            return FeedbackRating(rating, count)
        }
    }
}
