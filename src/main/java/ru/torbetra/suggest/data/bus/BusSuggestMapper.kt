/*
 * Reads a service route as a bus stop's city.
 */
package ru.torbetra.suggest.data.bus

import ru.torbetra.suggest.data.api.ApiSuggestedRoute
import ru.torbetra.suggest.domain.SuggestedRoute

class BusSuggestMapper {

    /**
     * Missing coordinates become 0.0, so such a route reads as lying at 0,0. The other fields are
     * copied unchanged.
     */
    fun map(route: ApiSuggestedRoute): SuggestedRoute.Bus = SuggestedRoute.Bus(
        commonGeoId = route.commonGeoId,
        busId = route.busId,
        geoType = route.geoType,
        cityName = route.cityName,
        countryName = route.countryName,
        regionName = route.regionName,
        lat = route.lat ?: 0.0,
        lon = route.lon ?: 0.0
    )
}
