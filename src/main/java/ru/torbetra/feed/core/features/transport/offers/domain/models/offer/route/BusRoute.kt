/*
 * Models a bus route as an id plus the full segment list and its bus-only segments, all handed to
 * TransportRoute, with no bus-specific derived data.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.foundation.models.collections.list.NonEmptyList

public data class BusRoute(
    override val id: String,
    private val _segments: NonEmptyList<Segment<*,*,*,*,*>>,
    private val busSegments: NonEmptyList<Segment.Bus>,
) : TransportRoute<Segment.Bus>(id, _segments, busSegments)
