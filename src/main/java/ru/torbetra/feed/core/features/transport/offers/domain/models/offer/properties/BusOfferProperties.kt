/*
 * Adds the bus route, segment, variant and carrier types to the shared transport offer properties,
 * plus two bus-only flags, e-ticket availability and isLounge, which implementations supply
 * directly.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.properties

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.BusRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.BusOfferVariant

interface BusOfferProperties : TransportOfferProperties<
        BusRoute,
        Segment.Bus,
        BusOfferVariant,
        TransportCarrier.Bus
        > {
    val isETicketAvailable: Boolean
    val isLounge: Boolean
}
