/*
 * Marks a transport filter set that carries a carriers filter: a set-of-values filter over
 * carriers of the given type, applied to offers.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier

interface HasCarriersFilter<
    FILTERS : TransportFilters<OFFER>,
    OFFER : TransportOffer<*, *, *, *>,
    CARRIER : TransportCarrier> : HasTransportFilter<FILTERS, OFFER> {
    val carriers: ValuesSetFilter<CARRIER, OFFER>
}
