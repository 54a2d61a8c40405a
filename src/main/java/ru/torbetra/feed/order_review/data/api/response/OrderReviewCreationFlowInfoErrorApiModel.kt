/*
 * Decodes an error JSON object whose type string maps to one of two enum constants, as in the
 * sample below.
 */
package ru.torbetra.feed.order_review.data.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
{
  "type": "already_exists"
}
 */
@Serializable
internal class OrderReviewCreationFlowInfoErrorApiModel(
    val type: Type
) {

    @Serializable
    enum class Type {

        /**
         * SerialName values must match the JSON exactly; any other type string fails decoding by
         * default.
         */
        @SerialName("not_stayed")
        NOT_STAYED,

        @SerialName("already_exists")
        ALREADY_EXISTS
    }
}
