/*
 * Switches the Google map's gestures and controls through the app-store interface. Each flag is
 * written straight to the wrapped UiSettings, so it takes effect on that map at once.
 */
package ru.torbetra.google_maps.model

import com.google.android.gms.maps.UiSettings
import ru.torbetra.app_store_maps_api.model.AppStoreMapUiSettings

/** Google Maps' UI settings behind the app-store interface. */
class GoogleUiSettings(private val uiSettings: UiSettings) : AppStoreMapUiSettings {

    override fun setRotateGesturesEnabled(enabled: Boolean) {
        uiSettings.isRotateGesturesEnabled = enabled
    }

    override fun setTiltGesturesEnabled(enabled: Boolean) {
        uiSettings.isTiltGesturesEnabled = enabled
    }

    /**
     * The button appears only while the map's my-location layer is on, and that layer is set on
     * GoogleMap, not here.
     */
    override fun setMyLocationButtonEnabled(enabled: Boolean) {
        uiSettings.isMyLocationButtonEnabled = enabled
    }

    override fun setCompassEnabled(enabled: Boolean) {
        uiSettings.isCompassEnabled = enabled
    }

    override fun setMapToolbarEnabled(enabled: Boolean) {
        uiSettings.isMapToolbarEnabled = enabled
    }
}
