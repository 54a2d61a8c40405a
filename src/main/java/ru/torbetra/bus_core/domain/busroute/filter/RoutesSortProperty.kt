package ru.torbetra.bus_core.domain.busroute.filter

/** The order of the route list. */
enum class RoutesSortProperty {
    DEPARTURE_TIME,
    PRICE,
}
