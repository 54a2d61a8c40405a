/*
 * Bundles the hotel's geo id, location and analytics source for the map screen; as a Serializable,
 * every field's type must serialize too.
 */
package ru.torbetra.feed.details.hotels.presentation.map

import java.io.Serializable
import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.domain.hotel.models.Location
import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId

data class HotelDetailsMapScreenConfig(
    val hotelGeoId: HotelGeoId,
    val hotelLocation: Location,
    val source: PageAnalyticValue,
) : Serializable
