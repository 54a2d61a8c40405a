/*
 * Holds the user's current choices on the review form. The private constructor leaves default() as
 * the only shown way to build one.
 */
package ru.torbetra.feed.order_review.domain.entities

data class OrderReviewCreationUserInput private constructor(
    val selectedRating: OrderReviewRatingValue,
    val selectedTripKindKey: TripKindKey?,
    val selectedGuestsLineupsKeys: Set<GuestsLineupKey>,
    val positiveInput: String,
    val negativeInput: String,
    val sendAsAnonymous: Boolean,
) {

    companion object {
        /**
         * Starts with rating 7, no trip kind, no guest lineups, empty pros and cons text, and a
         * non-anonymous send.
         */
        fun default() = OrderReviewCreationUserInput(
            selectedRating = OrderReviewRatingValue.default(),
            selectedTripKindKey = null,
            selectedGuestsLineupsKeys = emptySet(),
            positiveInput = "",
            negativeInput = "",
            sendAsAnonymous = false,
        )
    }
}
