/*
 * Builds Google marker options through the app-store interface. Each setter changes the one shared
 * MarkerOptions and returns this, so calls can be chained.
 */
package ru.torbetra.google_maps.model

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import ru.torbetra.app_store_maps_api.model.AppStoreLatLng
import ru.torbetra.app_store_maps_api.model.AppStoreMapMarkerOptions

/** Google Maps' marker options behind the app-store interface. */
class GoogleMarkerOptions : AppStoreMapMarkerOptions {

    /**
     * Public so that GoogleAppStoreMap can pass it to GoogleMap.addMarker.
     */
    val options = MarkerOptions()

    override fun position(position: AppStoreLatLng): AppStoreMapMarkerOptions = apply {
        options.position(position.toGoogle())
    }

    /**
     * iconResId must be a drawable resource ID.
     */
    override fun icon(iconResId: Int): AppStoreMapMarkerOptions = apply {
        options.icon(BitmapDescriptorFactory.fromResource(iconResId))
    }

    /**
     * u and v are fractions of the icon's width and height. For example, 0.5, 1.0 puts the icon's
     * bottom centre on the position.
     */
    override fun anchor(u: Float, v: Float): AppStoreMapMarkerOptions = apply {
        options.anchor(u, v)
    }
}
