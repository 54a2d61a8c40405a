/*
 * Builds the search summary from a search response and returns null if summary, minPrice or
 * nightCount is absent. Type groups go through HotelTypeSummaryMapper, and groups that it maps to
 * null are dropped. Every selection info is mapped with HotelSelectionInfoMapper.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsResponseApiModel
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedSearchSummary

internal class HotelsFeedSearchSummaryMapper @Inject constructor(
    private val summaryMapper: HotelTypeSummaryMapper,
    private val priceMapper: PriceMapper,
    private val selectionInfoMapper: HotelSelectionInfoMapper,
) {

    fun from(response: SearchHotelsResponseApiModel): HotelsFeedSearchSummary? {
        val summary = response.summary ?: return null
        val minPrice = response.minPrice ?: return null
        val nightCount = response.nightCount ?: return null

        return HotelsFeedSearchSummary(
            offersCountBeforeFiltering = response.offersCountBeforeFiltering ?: 0,
            hotelTypesSummary = summary.groups.mapNotNull(summaryMapper::from),
            minPrice = priceMapper.from(minPrice),
            nightCount = nightCount,
            selectionsInfo = response.selectionsInfo.map(selectionInfoMapper::from),
        )
    }
}
