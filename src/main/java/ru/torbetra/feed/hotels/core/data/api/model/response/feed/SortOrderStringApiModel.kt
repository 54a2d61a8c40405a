/*
 * The order of hotel offers as the server names it.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class SortOrderStringApiModel {
    @SerialName("relevance_desc")
    RELEVANCE_DESC,

    @SerialName("price_asc")
    PRICE_ASC,

    @SerialName("price_desc")
    PRICE_DESC,

    @SerialName("rating_desc")
    RATING_DESC,

    @SerialName("center_distance_asc")
    CENTER_DISTANCE_ASC,
}
