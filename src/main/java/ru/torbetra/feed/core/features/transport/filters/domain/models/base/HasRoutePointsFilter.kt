/*
 * Marks a filter set that holds route-point filters in one composite; each member must be both an
 * offer filter and a route-point filter for POINT.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer

interface HasRoutePointsFilter<
    FILTER, POINT : TransportRoutePointFilter.Point,
    FILTERS : TransportFilters<OFFER>,
    OFFER : TransportOffer<*, *, *, *>>
    : HasTransportFilter<FILTERS, OFFER>
        where FILTER : TransportFilter<OFFER>, FILTER : TransportRoutePointFilter<OFFER, POINT> {
    val routePoints: TransportCompositeFilter<OFFER, FILTER>
}
