/*
 * Serializable review tag holding a name and a group string.
 */
package ru.torbetra.feed.review_tags.data.api.model.response

import kotlinx.serialization.Serializable

@Serializable
class HotelReviewTagApiModel(
    val name: String,
    val group: String,
) {

    /**
     * Known group values; since group is a plain String, other values still deserialize.
     */
    object Group {

        const val NEGATIVE = "negative"
        const val POSITIVE = "positive"
    }
}
