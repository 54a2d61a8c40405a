package ru.torbetra.app_store_maps_api.model

/** A point on a map, in degrees. */
data class AppStoreLatLng(
    val latitude: Double,
    val longitude: Double,
)
