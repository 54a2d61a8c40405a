/*
 * Reads a service route as a route of the common (all products) suggest.
 */
package ru.torbetra.suggest.data.ptt

import ru.torbetra.suggest.data.api.ApiSuggestedRoute
import ru.torbetra.suggest.domain.SuggestedRoute

class PttSuggestMapper {

    /**
     * The common route keeps the bus, avia and railway ids together. Missing coordinates become
     * 0.0, while hasHotels stays null when the service omits it.
     */
    fun map(route: ApiSuggestedRoute): SuggestedRoute.Ptt = SuggestedRoute.Ptt(
        commonGeoId = route.commonGeoId,
        busId = route.busId,
        aviaId = route.aviaId,
        railwayId = route.railwayId,
        geoType = route.geoType,
        cityName = route.cityName,
        cityCode = route.cityCode,
        countryName = route.countryName,
        regionName = route.regionName,
        lat = route.lat ?: 0.0,
        lon = route.lon ?: 0.0,
        hasHotels = route.hasHotels
    )
}
