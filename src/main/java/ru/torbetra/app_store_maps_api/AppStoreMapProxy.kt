/*
 * Abstracts a map provider behind one interface. A caller initializes it with a context and app
 * id, then requests a map fragment wired with click, UI-settings and readiness callbacks. The
 * builder and option properties are used to prepare bounds, markers and polylines for that map.
 */
package ru.torbetra.app_store_maps_api

import android.content.Context
import androidx.fragment.app.Fragment
import ru.torbetra.app_store_maps_api.map.AppStoreMap
import ru.torbetra.app_store_maps_api.model.AppStoreLatLng
import ru.torbetra.app_store_maps_api.model.AppStoreLatLngBoundsBuilder
import ru.torbetra.app_store_maps_api.model.AppStoreMapMarker
import ru.torbetra.app_store_maps_api.model.AppStoreMapMarkerOptions
import ru.torbetra.app_store_maps_api.model.AppStoreMapPolylineOptions
import ru.torbetra.app_store_maps_api.model.AppStoreMapUiSettings

interface AppStoreMapProxy {

    fun initializeMap(appContext: Context, appId: String)

    /**
     * Returns a fragment with a map in it.
     */
    fun getMapFragment(
        onMapClickListener: (AppStoreLatLng) -> Unit = {},
        onMarkerClickListener: (AppStoreMapMarker) -> Boolean = { false },
        applyUiSettings: (AppStoreMapUiSettings) -> Unit = {},
        onMapReady: (AppStoreMap) -> Unit
    ): Fragment

    val latLngBoundsBuilder: AppStoreLatLngBoundsBuilder

    val markerOptions: AppStoreMapMarkerOptions

    val polylineOptions: AppStoreMapPolylineOptions
}
