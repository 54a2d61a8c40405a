package ru.torbetra.app_store_maps_api.model

/** Collects points into the map area that holds them all. */
interface AppStoreLatLngBoundsBuilder {
    fun include(point: AppStoreLatLng): AppStoreLatLngBoundsBuilder

    fun build(): AppStoreLatLngBounds
}
