package ru.torbetra.bus_core.domain.busroute

import ru.torbetra.bus_core.domain.busgeo.GeoPoint

/** The two end points of a bus route, for drawing it on the map. */
data class BusRoute(
    val from: GeoPoint,
    val to: GeoPoint,
)
