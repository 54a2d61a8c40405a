/*
 * Collects the distinct voyages used across all of an offer's routes and segments.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.extensions

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TransportRoute

public fun <
    OFFER : TransportOffer<ROUTE, *, *, *>,
    SEGMENT : Segment<*, *, VOYAGE, *, *>,
    ROUTE : TransportRoute<SEGMENT>,
    VOYAGE : Voyage
    > OFFER.voyages(): Collection<VOYAGE> {
    // A voyage shared by several segments is kept once, in the order it first appears. If there
    // are no routes or no segments, the result is an empty set.
    return buildSet {
        routes.forEach { route ->
            route.thisTransportSegments.forEach { segment ->
                add(segment.voyage)
            }
        }
    }
}
