package ru.torbetra.app_store_maps_api.model

/** The smallest map area that holds a set of points, by its south-west and north-east corners. */
data class AppStoreLatLngBounds(
    val southwest: AppStoreLatLng,
    val northeast: AppStoreLatLng,
)
