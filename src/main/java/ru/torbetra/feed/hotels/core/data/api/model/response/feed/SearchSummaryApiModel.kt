/*
 * The summary of a hotels search: how many offers of each hotel type and from what price.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.response.HotelTypeApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.PriceApiModel

@Serializable
internal class SearchSummaryApiModel(
    val groups: List<GroupApiModel>,
) {
    @Serializable
    class GroupApiModel(
        val type: HotelTypeApiModel = HotelTypeApiModel.UNKNOWN,
        val count: Int,
        @SerialName("min_price") val minPrice: PriceApiModel,
    )
}
