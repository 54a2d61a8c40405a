/*
 * Serializable argument naming the order whose review info the guests screen loads.
 */
package ru.torbetra.feed.order_review.presentation.guests

import java.io.Serializable

class OrderReviewGuestsScreenConfig(
    val orderNumber: String,
) : Serializable
