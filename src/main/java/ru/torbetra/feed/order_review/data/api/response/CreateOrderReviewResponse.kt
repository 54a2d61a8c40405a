/*
 * Decodes a JSON object carrying a single string id via kotlinx.serialization.
 */
package ru.torbetra.feed.order_review.data.api.response

import kotlinx.serialization.Serializable

@Serializable
class CreateOrderReviewResponse(
    val id: String
)
