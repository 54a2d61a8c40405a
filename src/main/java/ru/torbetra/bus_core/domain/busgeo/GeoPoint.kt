package ru.torbetra.bus_core.domain.busgeo

/** A geo point with its coordinates in degrees. */
data class GeoPoint(
    val id: Long,
    val name: String?,
    val lat: Double,
    val lng: Double,
)
