/*
 * Reads a service route as a city with airports.
 */
package ru.torbetra.suggest.data.avia

import ru.torbetra.suggest.data.api.ApiSuggestedRoute
import ru.torbetra.suggest.domain.SuggestedRoute

/**
 * Has no state, so one instance can map any number of routes.
 */
class AviaSuggestMapper {

    /**
     * cityId falls back to aviaId, and a missing airportsCount becomes 0. geoType is stored as
     * commonGeoType.
     */
    fun map(route: ApiSuggestedRoute): SuggestedRoute.Avia = SuggestedRoute.Avia(
        commonGeoId = route.commonGeoId,
        commonGeoType = route.geoType,
        cityId = route.cityId ?: route.aviaId,
        cityName = route.cityName,
        cityCode = route.cityCode,
        countryName = route.countryName,
        countryCode = route.countryCode,
        countryId = route.countryId,
        airportsCount = route.airportsCount ?: 0
    )
}
