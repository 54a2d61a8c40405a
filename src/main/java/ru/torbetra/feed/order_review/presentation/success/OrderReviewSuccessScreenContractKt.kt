/*
 * Events the success screen sends out: a close request, or a URL-open request that carries a
 * string.
 */
package ru.torbetra.feed.order_review.presentation.success

sealed class OrderReviewSuccessScreenOutput {
    object Close : OrderReviewSuccessScreenOutput()
    data class OpenUrl(val email: String) : OrderReviewSuccessScreenOutput()
}
