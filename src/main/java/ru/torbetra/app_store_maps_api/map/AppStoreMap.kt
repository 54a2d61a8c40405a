/*
 * Map operations for code that does not depend on a particular map library. Pins and lines are
 * described through option builders and then added to the map. The camera moves either to a point
 * at a zoom or to fit a bounds area with padding.
 */
package ru.torbetra.app_store_maps_api.map

import ru.torbetra.app_store_maps_api.model.AppStoreLatLng
import ru.torbetra.app_store_maps_api.model.AppStoreLatLngBounds
import ru.torbetra.app_store_maps_api.model.AppStoreMapMarker
import ru.torbetra.app_store_maps_api.model.AppStoreMapMarkerOptions
import ru.torbetra.app_store_maps_api.model.AppStoreMapPolylineOptions

/** A map shown on screen: its pins, lines and camera. */
interface AppStoreMap {
    /**
     * The returned pin is the caller's handle for hiding or removing that one pin later.
     */
    fun addMarker(options: AppStoreMapMarkerOptions): AppStoreMapMarker

    fun addPolyline(options: AppStoreMapPolylineOptions)

    fun clear()

    fun moveCamera(point: AppStoreLatLng, zoom: Float)

    fun moveCamera(bounds: AppStoreLatLngBounds, padding: Int)

    /**
     * Takes the same arguments as the bounds form of moveCamera, so callers can switch between the
     * two without other changes.
     */
    fun animateCamera(bounds: AppStoreLatLngBounds, padding: Int)
}
