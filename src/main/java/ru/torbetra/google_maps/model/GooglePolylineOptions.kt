/*
 * Builds Google polyline options through the app-store interface. Each setter returns this, so
 * calls can be chained.
 */
package ru.torbetra.google_maps.model

import com.google.android.gms.maps.model.PolylineOptions
import ru.torbetra.app_store_maps_api.model.AppStoreLatLng
import ru.torbetra.app_store_maps_api.model.AppStoreMapPolylineOptions

/** Google Maps' polyline options behind the app-store interface. */
class GooglePolylineOptions : AppStoreMapPolylineOptions {

    /**
     * Read by GoogleAppStoreMap.addPolyline. The line is drawn through the points in the order add
     * was called.
     */
    val options = PolylineOptions()

    override fun add(point: AppStoreLatLng): AppStoreMapPolylineOptions = apply {
        options.add(point.toGoogle())
    }

    /**
     * The colour is an ARGB int, so 0xFF0000FF is opaque blue.
     */
    override fun color(color: Int): AppStoreMapPolylineOptions = apply {
        options.color(color)
    }

    override fun width(width: Float): AppStoreMapPolylineOptions = apply {
        options.width(width)
    }
}
