/*
 * Pairs a named criterion and its description with a star rating that starts at zero.
 */
package ru.torbetra.chat.core.domain.model

data class ReviewCriterion(
    val criterionName: String,
    val description: String,
    val rate: ReviewStarRating = ReviewStarRating.zero()
)
