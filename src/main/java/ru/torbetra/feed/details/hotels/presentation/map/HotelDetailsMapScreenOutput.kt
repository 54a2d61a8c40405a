/*
 * Lists the results the map screen sends out: closing, or opening street view for a given hotel
 * and location.
 */
package ru.torbetra.feed.details.hotels.presentation.map

import ru.torbetra.feed.details.hotels.domain.hotel.models.Location
import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId

sealed class HotelDetailsMapScreenOutput {

    object Close : HotelDetailsMapScreenOutput()

    data class OpenStreetViewScreen(
        val hotelGeoId: HotelGeoId,
        val hotelLocation: Location,
    ) : HotelDetailsMapScreenOutput()
}
