package ru.torbetra.app_store_maps_api.model

/** A pin added to a map. */
interface AppStoreMapMarker {
    val position: AppStoreLatLng

    fun setVisible(visible: Boolean)

    fun remove()
}
