package ru.torbetra.analytics.api.event

/**
 * Событие просмотра остановок автобуса
 */
class BusRouteDetailsClick : BaseUserWayEvent(
    eventName = "bus_route_details_click",
    eventType = EventType.ACTION,
)
