/*
 * Results the text review screen reports to its host. Only OpenAgreement carries data: the
 * agreement URL, wrapped in an inline value class.
 */
package ru.torbetra.feed.order_review.presentation.text

import kotlin.jvm.JvmInline

sealed interface OrderReviewTextScreenOutput {
    object Back : OrderReviewTextScreenOutput
    object OpenSuccessScreen : OrderReviewTextScreenOutput
    object OpenFailScreen : OrderReviewTextScreenOutput
    object ReviewSent : OrderReviewTextScreenOutput
    @JvmInline
    value class OpenAgreement(val agreementUrl: String): OrderReviewTextScreenOutput
}
