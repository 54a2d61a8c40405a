/*
 * The map of the hotels feed: the centre of the searched place and the search inside a map area.
 */
package ru.torbetra.feed.hotels.core.api

import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.feed.hotels.core.domain.model.GeoCenter
import ru.torbetra.feed.hotels.core.domain.usecase.map.GetPolygonHotelOffersUc

internal interface HotelsFeedCoreMapApi {
    val geoCenterStateFlow: StateFlow<GeoCenter>
    val getPolygonHotelOffersUc: GetPolygonHotelOffersUc
}
