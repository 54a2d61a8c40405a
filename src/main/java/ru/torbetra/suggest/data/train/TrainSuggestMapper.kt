/*
 * Reads a service route as a railway station.
 */
package ru.torbetra.suggest.data.train

import ru.torbetra.suggest.data.api.ApiSuggestedRoute
import ru.torbetra.suggest.domain.SuggestedRoute

class TrainSuggestMapper {

    /**
     * A missing station name falls back to cityName, and a missing station number falls back to
     * railwayId. An answer with only cityName "Tver" gives a station named "Tver".
     */
    fun map(route: ApiSuggestedRoute): SuggestedRoute.Train = SuggestedRoute.Train(
        commonGeoId = route.commonGeoId,
        geoType = route.geoType,
        stationName = route.stationName ?: route.cityName,
        stationNumber = route.stationNumber ?: route.railwayId,
        countryName = route.countryName,
        regionName = route.regionName
    )
}
