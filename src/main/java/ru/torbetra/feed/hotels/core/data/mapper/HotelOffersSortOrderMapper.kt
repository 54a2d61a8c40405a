/*
 * Reads the order that the server has sorted a page in; none when the server names none.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.SortOrderStringApiModel
import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder

internal class HotelOffersSortOrderMapper @Inject constructor(
    private val typeMapper: HotelOffersSortOrderTypeMapper,
) {

    fun from(apiModel: SortOrderStringApiModel?): HotelOffersSortOrder? =
        apiModel?.let { HotelOffersSortOrder(typeMapper.from(it)) }
}
