/*
 * Builds the filters summary from a search response, returning null unless both the total size and
 * the minimum price are present.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsResponseApiModel
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedFiltersSummary

internal class HotelsFeedFiltersSummaryMapper @Inject constructor(
    private val priceMapper: PriceMapper,
) {

    fun from(apiModel: SearchHotelsResponseApiModel): HotelsFeedFiltersSummary? {
        // The elvis returns exit from itself, so one missing field discards the whole summary,
        // while a missing pre-filter count just becomes 0.
        return HotelsFeedFiltersSummary(
            offersCountBeforeFiltering = apiModel.offersCountBeforeFiltering ?: 0,
            offersCount = apiModel.totalSize ?: return null,
            minPrice = apiModel.minPrice
                ?.let { priceMapper.from(it) }
                ?: return null,
        )
    }
}
