/*
 * Events the guests screen emits: go back, or continue to the text screen.
 */
package ru.torbetra.feed.order_review.presentation.guests

sealed interface OrderReviewGuestsScreenOutput {
    object Back : OrderReviewGuestsScreenOutput
    object StartTextScreen : OrderReviewGuestsScreenOutput
}
