/*
 * A departure or arrival time slider of one route direction and segment type, taken from its
 * route time filter.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportRouteTimeFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType

sealed interface TransportRouteTimeFilterRange<FILTERS, FILTER : TransportRouteTimeFilter<*>> :
    TransportDateTimeFilterRange<FILTERS, FILTER> {

    val routeDirection: RouteDirection get() = filter.routeDirection

    val segmentType: SegmentType get() = filter.segmentType
}
