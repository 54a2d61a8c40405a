/*
 * Maps a geo point record from the server into the domain GeoPoint, renaming latitude to lat and
 * longitude to lng.
 */
package ru.torbetra.bus_core.data.busgeo.mapper

import javax.inject.Inject
import ru.torbetra.bus_core.api.geopoint.GeoPointDto
import ru.torbetra.bus_core.api.route.Mapper
import ru.torbetra.bus_core.domain.busgeo.GeoPoint

class GeoPointDtoToDomain @Inject constructor() : Mapper<GeoPointDto, GeoPoint>() {
    /**
     * The id and name carry over unchanged; the coordinates keep their values and only change
     * field names.
     */
    override fun map(from: GeoPointDto): GeoPoint =
        GeoPoint(id = from.id, name = from.name, lat = from.latitude, lng = from.longitude)
}
