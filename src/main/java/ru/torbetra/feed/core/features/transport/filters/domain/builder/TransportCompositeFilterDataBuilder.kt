/*
 * Builds a two-level table with one entry for every pairing of route direction and segment type,
 * filling each cell from a caller-supplied function.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.builder

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.models.collections.map.associateWith
import ru.torbetra.foundation.models.collections.sortedBy

class TransportCompositeFilterDataBuilder @Inject constructor() {

    /**
     * The function runs once per pair, directions outer and segment types inner; with 2 directions
     * and 3 types it runs 6 times. The inner map is built by associate and keeps the sorted type
     * order.
     */
    fun <VALUE> build(build: (RouteDirection, SegmentType) -> VALUE): NonEmptyMap<RouteDirection, Map<SegmentType, VALUE>> {
        return sortedRouteDirections.associateWith { routeDirection ->
            sortedSegmentTypes.associate { segmentType -> segmentType to build(routeDirection, segmentType) }
        }
    }

    private companion object {

        /**
         * Sorted once when the companion is initialised and shared by all instances; a direction
         * with a shorter name comes first.
         */
        private val sortedRouteDirections: NonEmptyList<RouteDirection> = RouteDirection.values.sortedBy { it.name.length }

        /**
         * Inner keys are ordered by each segment type's key.
         */
        val sortedSegmentTypes: NonEmptyList<SegmentType> = SegmentType.values.sortedBy { it.key }
    }
}
