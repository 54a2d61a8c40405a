/*
 * Lists what the mark screen can ask its host to do: close, open a URL, request login, or start
 * the guests screen.
 */
package ru.torbetra.feed.order_review.presentation.mark

sealed interface OrderReviewMarkScreenOutput {

    object Close : OrderReviewMarkScreenOutput

    @JvmInline
    value class OpenUrl(val url: String) : OrderReviewMarkScreenOutput

    object LoginRequest : OrderReviewMarkScreenOutput

    object StartGuestsScreen : OrderReviewMarkScreenOutput
}
