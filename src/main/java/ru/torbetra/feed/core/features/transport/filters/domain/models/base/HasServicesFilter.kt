/*
 * Marks a transport filter set that exposes a services filter, a set-of-values filter over
 * SERVICE.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer

interface HasServicesFilter<SERVICE : Any, FILTERS : TransportFilters<OFFER>, OFFER : TransportOffer<*, *, *, *>> :
    HasTransportFilter<FILTERS, OFFER> {
    val services: ValuesSetFilter<SERVICE, OFFER>
}
