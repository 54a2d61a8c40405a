package ru.torbetra.bus_core.api.routeApi.request

import ru.torbetra.bus_core.domain.busgeo.GeoPoint

/** A directions query between two points. */
data class GetRouteRequest(
    val from: GeoPoint,
    val to: GeoPoint,
    val isSensorEnabled: Boolean,
    val language: String,
    val apiKey: String,
    val transitMode: String,
    val mode: String,
)
