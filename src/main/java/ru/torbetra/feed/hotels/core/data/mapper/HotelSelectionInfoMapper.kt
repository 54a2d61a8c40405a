/*
 * Maps a hotel selection's API summary to the domain model, converting prices through PriceMapper;
 * minPrice is always converted, while maxPrice stays null when the API omits it.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.model.response.HotelSelectionInfoApiModel
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelSelectionInfo

internal class HotelSelectionInfoMapper @Inject constructor(
    private val priceMapper: PriceMapper,
) {

    fun from(apiModel: HotelSelectionInfoApiModel): HotelSelectionInfo {
        return HotelSelectionInfo(
            selectionName = apiModel.selectionName,
            minPrice = priceMapper.from(apiModel.minPrice),
            maxPrice = apiModel.maxPrice?.let { priceMapper.from(it) },
            offersCount = apiModel.totalSize,
        )
    }
}
