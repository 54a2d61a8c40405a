/*
 * Marks a filter set that holds route-time filters in one composite; each member must be both an
 * offer filter and a route-time filter.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer

interface HasRouteTimeFilter<
    FILTER, FILTERS : TransportFilters<OFFER>, OFFER : TransportOffer<*, *, *, *>
    >
    : HasTransportFilter<FILTERS, OFFER>
        where FILTER : TransportFilter<OFFER>, FILTER : TransportRouteTimeFilter<OFFER> {
    val routeTime: TransportCompositeFilter<OFFER, FILTER>
}
