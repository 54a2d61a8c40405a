/*
 * Serializable body for creating a review. Some properties are renamed to their JSON keys, and
 * every field except orderNumber and rating is optional, defaulting to null.
 */
package ru.torbetra.feed.order_review.data.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CreateOrderReviewRequestApiModel(
    @SerialName("order_number") val orderNumber: String,
    val rating: Int,
    val trip: Trip? = null,
    @SerialName("pros") val positiveText: String? = null,
    @SerialName("cons") val negativeText: String? = null,
    @SerialName("anonymous") val isAnonymous: Boolean? = null
) {

    @Serializable
    class Trip(
        val kind: String? = null,
        val lineup: List<String>? = null,
    )
}
