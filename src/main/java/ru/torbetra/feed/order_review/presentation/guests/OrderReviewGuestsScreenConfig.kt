/*
 * Serializable argument naming the order whose review info the guests screen loads.
 */
package ru.torbetra.feed.order_review.presentation.guests

import java.io.Serializable
import ru.torbetra.feed.order_review.domain.entities.OrderNumber

internal class OrderReviewGuestsScreenConfig(
    val orderNumber: OrderNumber,
) : Serializable
