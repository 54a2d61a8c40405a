/*
 * Builds a lookup from geo id to geo info that covers every arrival and departure point across all
 * segments of the given routes.
 */
package ru.torbetra.checkout.ui.feature.upsales.mapper

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.GeoInfo
import ru.torbetra.checkout.core.domain.models.offer.transport.UserRoute
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class AviaSeatsUserRoutesMapper @Inject constructor() {

    /**
     * Maps geo ids of all arrival and departure points to their geo info;
     * departure entries override arrival entries with the same id.
     */
    fun mapToRoutes(userRoutes: List<UserRoute>?): Map<String, GeoInfo>? {
        // Null routes give null, and an empty list gives an empty map. Within each side, a later
        // segment replaces an earlier one with the same geo id.
        return userRoutes?.let { routes ->
            routes.flatMap { route -> route.transportSegments }
                .associate { it.arrival.geoInfo.id.value to it.arrival.geoInfo } +
                routes.flatMap { route -> route.transportSegments }
                    .associate { it.departure.geoInfo.id.value to it.departure.geoInfo }
        }
    }
}
