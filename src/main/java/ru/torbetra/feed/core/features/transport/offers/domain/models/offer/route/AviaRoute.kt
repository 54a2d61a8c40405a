/*
 * Models a flight route as a TransportRoute over flight segments, adding derived flags. Each is
 * lazy, computed once on first read from transfers or thisTransportSegments, and sits outside the
 * constructor, so equals, hashCode and copy ignore it.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Transfer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.foundation.models.collections.list.NonEmptyList

public data class AviaRoute(
    override val id: String,
    public val transfers: List<Transfer>,
    private val _segments: NonEmptyList<Segment<*,*,*,*,*>>,
    private val aviaSegments: NonEmptyList<Segment.Avia>,
) : TransportRoute<Segment.Avia>(id, _segments, aviaSegments) {
    public val hasSeparateTickets: Boolean by lazy {
        // A transfer counts only if its rules are Transfer.Rule.Avia with isHub exactly true;
        // other rule types or null fall through as false.
        transfers.any { transfer -> (transfer.rules as? Transfer.Rule.Avia)?.isHub == true }
    }

    public val hasTechStops: Boolean by lazy {
        thisTransportSegments.any { it.voyage.techStops.isNotEmpty() }
    }

    public val isCharter: Boolean by lazy {
        thisTransportSegments.any { it.voyage.type == Voyage.Flight.Type.CHARTER }
    }

    public val transportsChange: Set<Voyage.Flight.TransportType> by lazy {
        // Null transport types are dropped and repeats collapse, so two segments of the same type
        // add one entry.
        thisTransportSegments.mapNotNullTo(mutableSetOf()) { it.voyage.transportType }
    }
}
