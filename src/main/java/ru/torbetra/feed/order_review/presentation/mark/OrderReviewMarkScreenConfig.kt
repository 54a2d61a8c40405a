/*
 * Carries the order number and review-flow flag into the screen graph as a Serializable value.
 */
package ru.torbetra.feed.order_review.presentation.mark

import java.io.Serializable

class OrderReviewMarkScreenConfig(
    val orderNumber: String,
    val orderReviewFlowAvailable: Boolean,
) : Serializable
