/*
 * Base for transport offers that works out carrier sets from the routes a subclass supplies. Both
 * sets are final and lazy, so they are computed once on first read and cannot be overridden.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.BaseTransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.properties.TransportOfferProperties
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TransportRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TransportOfferVariant

abstract class AbsTransportOffer<
    Route : TransportRoute<Segment>,
    Segment : ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment<*, *, *, *, Carrier>,
    OfferVariant : TransportOfferVariant<*>,
    Carrier : TransportCarrier
> : TransportOfferProperties<Route, Segment, OfferVariant, Carrier> {

    // Lazy is needed because routes is overridden by a subclass property that is still unset while
    // this base class initializes. It gathers the carriers of every segment of every route, and
    // the set merges duplicates.
    final override val carriers: Set<Carrier> by lazy {
        routes.flatMapTo(mutableSetOf()) { route ->
            route.thisTransportSegments.flatMap { it.carriers }
        }
    }

    // Built from carriers, so it inherits that deduplication; it keeps only carriers of type
    // OPERATING and may be empty.
    final override val operatingCarriers: Set<Carrier> by lazy {
        carriers.filterTo(mutableSetOf()) { carrier ->
            carrier.type == BaseTransportCarrier.Type.OPERATING
        }
    }
}
