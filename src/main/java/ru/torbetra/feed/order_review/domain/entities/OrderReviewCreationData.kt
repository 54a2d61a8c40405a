/*
 * Complete review to submit; a null trip kind or null lineup keys mean unanswered, while the
 * comment texts are non-null.
 */
package ru.torbetra.feed.order_review.domain.entities

data class OrderReviewCreationData(
    val orderNumber: OrderNumber,
    val rating: OrderReviewRatingValue,
    val tripKindKey: TripKindKey?,
    val guestsLineupKeys: List<GuestsLineupKey>?,
    val positiveText: String,
    val negativeText: String,
    val isAnonymous: Boolean,
)
