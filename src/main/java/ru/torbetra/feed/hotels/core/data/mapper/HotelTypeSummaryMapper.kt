/*
 * Turns a group of the search summary into the offers of one hotel type; a group of an unknown type
 * is left out.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.SearchSummaryApiModel
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelTypeSummary

internal class HotelTypeSummaryMapper @Inject constructor(
    private val hotelTypeMapper: HotelTypeMapper,
    private val priceMapper: PriceMapper,
) {

    fun from(apiModel: SearchSummaryApiModel.GroupApiModel): HotelTypeSummary? {
        val hotelType = hotelTypeMapper.from(apiModel.type) ?: return null
        return HotelTypeSummary(
            hotelType = hotelType,
            offersCount = apiModel.count,
            startPrice = priceMapper.from(apiModel.minPrice),
        )
    }
}
