/*
 * Maps a geo point to the funnel destination: its city (the point itself when it has none).
 */
package ru.torbetra.checkout.analytics.base.funnel.mappers

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.funnel.models.FunnelDestination
import ru.torbetra.checkout.core.domain.models.base.GeoInfo
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FunnelDestinationMapper @Inject constructor() {

    fun map(geoInfo: GeoInfo): FunnelDestination {
        val city = geoInfo.city ?: geoInfo
        return FunnelDestination(geoId = city.id.value, cityName = city.humanName)
    }
}
