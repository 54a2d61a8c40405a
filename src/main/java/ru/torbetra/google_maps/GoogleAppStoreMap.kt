/*
 * Forwards each map call to the wrapped GoogleMap. Along the way it converts app-store coordinates
 * into Google ones and unwraps the Google option objects. Marker and polyline options must be the
 * Google variants, or the casts throw ClassCastException.
 */
package ru.torbetra.google_maps

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import ru.torbetra.app_store_maps_api.map.AppStoreMap
import ru.torbetra.app_store_maps_api.model.AppStoreLatLng
import ru.torbetra.app_store_maps_api.model.AppStoreLatLngBounds
import ru.torbetra.app_store_maps_api.model.AppStoreMapMarker
import ru.torbetra.app_store_maps_api.model.AppStoreMapMarkerOptions
import ru.torbetra.app_store_maps_api.model.AppStoreMapPolylineOptions
import ru.torbetra.google_maps.model.GoogleMarker
import ru.torbetra.google_maps.model.GoogleMarkerOptions
import ru.torbetra.google_maps.model.GooglePolylineOptions
import ru.torbetra.google_maps.model.toGoogle

/**
 * A Google map behind the app-store interface; it takes the options that GoogleMapsProxy gives.
 */
class GoogleAppStoreMap(private val googleMap: GoogleMap) : AppStoreMap {

    /**
     * The new marker is wrapped so that callers get an AppStoreMapMarker. requireNotNull throws
     * IllegalArgumentException if the map returns null.
     */
    override fun addMarker(options: AppStoreMapMarkerOptions): AppStoreMapMarker =
        GoogleMarker(requireNotNull(googleMap.addMarker((options as GoogleMarkerOptions).options)))

    /**
     * No handle is returned, so a drawn polyline can be removed only by clear.
     */
    override fun addPolyline(options: AppStoreMapPolylineOptions) {
        googleMap.addPolyline((options as GooglePolylineOptions).options)
    }

    /**
     * Removes all markers and polylines at once. Any GoogleMarker handed out earlier then points
     * at a removed marker.
     */
    override fun clear() {
        googleMap.clear()
    }

    override fun moveCamera(point: AppStoreLatLng, zoom: Float) {
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point.toGoogle(), zoom))
    }

    /**
     * The padding is in pixels on every side, so a value of 40 keeps the bounds at least 40 pixels
     * from each edge of the map view.
     */
    override fun moveCamera(bounds: AppStoreLatLngBounds, padding: Int) {
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.toGoogle(), padding))
    }

    /**
     * Same framing as moveCamera, but the camera animates to the new view instead of jumping.
     */
    override fun animateCamera(bounds: AppStoreLatLngBounds, padding: Int) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.toGoogle(), padding))
    }
}
