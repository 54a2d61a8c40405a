/*
 * Builds the vehicle block of a bus order from the segments of all its routes, or returns null
 * when there is nothing to show. The private resolvers add route names and amenities to each
 * segment and keep no state between calls.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusOrderPackApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusRouteApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusSegmentApiModel
import ru.torbetra.user_space.core.domain.model.order.bus.BusInfo

@Singleton
class BusInfoMapper @Inject constructor() {

    fun map(apiModel: BusOrderPackApiModel): BusInfo? {
        // Segments from all routes are joined in route order; if there are none, map returns null.
        val segments = apiModel.busRoutes
            .flatMap { route: BusRouteApiModel -> route.segments }
            .takeIf { it.isNotEmpty() }
            ?: return null

        // A segment counts as informative if it has a model or any amenity entry, even one whose
        // localized name is null.
        val hasInfo = segments.any {
            it.vehicle.model != null || it.vehicle.amenities.isNotEmpty()
        }

        if (!hasInfo) return null

        val mappedSegments = segments.map { segment ->
            BusInfo.Segment(
                route = resolveRoute(segments, segment),
                model = segment.vehicle.model,
                amenitiesType = resolveAmenitiesType(segment),
            )
        }.toNonEmptyList()

        return BusInfo(segments = mappedSegments)
    }

    private fun resolveRoute(
        segments: List<BusSegmentApiModel>,
        currentSegment: BusSegmentApiModel,
    ): BusInfo.Segment.Route? {
        // Names are added only when the order has more than one segment in total, so two routes of
        // one segment each both get them.
        return if (segments.size > 1) {
            BusInfo.Segment.Route(
                departureName = currentSegment.departureName,
                arrivalName = currentSegment.arrivalName,
            )
        } else {
            null
        }
    }

    private fun resolveAmenitiesType(
        segment: BusSegmentApiModel,
    ): BusInfo.Segment.AmenitiesType? {
        val amenitiesList = segment.vehicle.amenities
            .mapNotNull { it.nameLocalized }
            .toNonEmptyListOrNull()

        // Localized names come first; if there are none, a segment without a model gets NoInfo and
        // a segment with a model gets null.
        return when {
            amenitiesList != null -> BusInfo.Segment.AmenitiesType.AmenitiesList(amenitiesList)
            segment.vehicle.model == null -> BusInfo.Segment.AmenitiesType.NoInfo
            else -> null
        }
    }
}
