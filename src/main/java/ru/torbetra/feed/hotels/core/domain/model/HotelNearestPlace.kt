/*
 * A place near a hotel, by kind, and how far it is.
 */
package ru.torbetra.feed.hotels.core.domain.model

import ru.torbetra.feed.solution.foundation.domain.models.Distance

data class HotelNearestPlace(
    val type: Type,
    val name: String,
    val distance: Distance,
) {
    enum class Type {
        CITY_CENTER,
        SUBWAY_STATION,
        MOSCOW_CENTRAL_CIRCLE_STATION,
        MOSCOW_CENTRAL_DIAMETERS_STATION,
    }
}
