/*
 * Reports bus_route_details_show with the tariff type as its only parameter, passed raw through
 * addParametersMapDeprecated.
 */
package ru.torbetra.analytics.api.event

internal class BusRouteDetailsShow(
    tariffType: String
) : BaseUserWayEvent(
    eventName = "bus_route_details_show",
    eventType = EventType.SPECIAL
) {
    init {
        addParametersMapDeprecated(mapOf("tariff_type" to tariffType))
    }
}
