/*
 * Turns the server's centre of the searched place into the geo centre of the map.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.LocationApiModel
import ru.torbetra.feed.hotels.core.domain.model.GeoCenter
import ru.torbetra.feed.hotels.core.domain.model.Location

internal class GeoCenterMapper @Inject constructor() {

    fun from(apiModel: LocationApiModel?): GeoCenter = GeoCenter(
        location = apiModel?.let {
            Location(longitude = it.longitude.toDouble(), latitude = it.latitude.toDouble())
        },
    )
}
