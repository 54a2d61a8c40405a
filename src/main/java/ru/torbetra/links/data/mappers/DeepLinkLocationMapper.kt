/*
 * Converts a deep link request's location into the domain DeepLinkLocation.
 */
package ru.torbetra.links.data.mappers

import javax.inject.Inject
import ru.torbetra.links.data.models.DeepLinkLocationData
import ru.torbetra.links.domain.models.DeepLinkGeoIds
import ru.torbetra.links.domain.models.DeepLinkLocation

/**
 * It holds no state and has an empty injected constructor, so Dagger can create it wherever it is
 * needed.
 */
class DeepLinkLocationMapper @Inject constructor() {

    /**
     * Copies each field one to one. A hotel id that is absent in the request stays null in the
     * result.
     */
    fun map(location: DeepLinkLocationData): DeepLinkLocation = DeepLinkLocation(
        id = DeepLinkGeoIds(
            avia = location.id.avia,
            bus = location.id.bus,
            train = location.id.train,
            hotel = location.id.hotel,
        ),
        geoName = location.geoName,
        geoCountry = location.geoCountry,
    )
}
