/*
 * Turns a server nearest place into a domain one; a place of an unknown kind is left out.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.HotelNearestPlaceApiModel
import ru.torbetra.feed.hotels.core.domain.model.HotelNearestPlace
import ru.torbetra.feed.solution.foundation.domain.models.Distance

internal class HotelNearestPlaceMapper @Inject constructor() {

    /**
     * Returns null instead of throwing for a kind it does not know, so such places drop out
     * without an error.
     */
    fun from(apiModel: HotelNearestPlaceApiModel): HotelNearestPlace? {
        // An exact, case-sensitive match: "mcd_station" gives MOSCOW_CENTRAL_DIAMETERS_STATION,
        // while "City_Center" or any new kind returns null from the whole function.
        val type = when (apiModel.type) {
            "city_center" -> HotelNearestPlace.Type.CITY_CENTER
            "subway_station" -> HotelNearestPlace.Type.SUBWAY_STATION
            "mcc_station" -> HotelNearestPlace.Type.MOSCOW_CENTRAL_CIRCLE_STATION
            "mcd_station" -> HotelNearestPlace.Type.MOSCOW_CENTRAL_DIAMETERS_STATION
            else -> return null
        }
        // Name and distance pass through unchanged; the integer distance goes into Distance as is.
        return HotelNearestPlace(type = type, name = apiModel.name, distance = Distance(apiModel.distance))
    }
}
