package ru.torbetra.google_maps.model

import com.google.android.gms.maps.model.Marker
import ru.torbetra.app_store_maps_api.model.AppStoreLatLng
import ru.torbetra.app_store_maps_api.model.AppStoreMapMarker

/**
 * A Google Maps marker behind the app-store interface; two wrappers of one marker are equal, so a
 * clicked marker finds the pin it was added as.
 */
data class GoogleMarker(private val marker: Marker) : AppStoreMapMarker {

    override val position: AppStoreLatLng
        get() = marker.position.toAppStore()

    override fun setVisible(visible: Boolean) {
        marker.isVisible = visible
    }

    override fun remove() {
        marker.remove()
    }
}
