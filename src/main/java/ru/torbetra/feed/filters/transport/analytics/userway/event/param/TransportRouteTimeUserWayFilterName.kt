/*
 * The user-way name of a route time filter, made of its segment type and route direction, for
 * example "departure_time_forward".
 */
package ru.torbetra.feed.filters.transport.analytics.userway.event.param

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportRouteTimeFilter

@JvmInline
value class TransportRouteTimeUserWayFilterName(val filterName: String)

val TransportRouteTimeFilter<*>.asUserWayFilterName: TransportRouteTimeUserWayFilterName
    get() = TransportRouteTimeUserWayFilterName("${segmentType.name.lowercase()}_time_${routeDirection.name.lowercase()}")
