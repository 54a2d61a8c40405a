/*
 * Results that the order review flow reports to its host: a review was sent, the flow closed, a
 * URL should open, or login is requested for a source page.
 */
package ru.torbetra.feed.order_review.solution.order_review

import kotlin.jvm.JvmInline

sealed interface OrderReviewFlowOutput {

    object ReviewSent : OrderReviewFlowOutput

    object Close : OrderReviewFlowOutput

    @JvmInline
    value class OpenUrl(val url: String) : OrderReviewFlowOutput {
        override fun toString(): String = "OpenUrl(url='$url')"
    }

    @JvmInline
    value class LoginRequest(val sourcePage: String) : OrderReviewFlowOutput
}
