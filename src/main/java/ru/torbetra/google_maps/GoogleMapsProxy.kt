/*
 * Adapts the Google Maps SDK to the AppStoreMapProxy interface. getMapFragment returns a
 * SupportMapFragment whose map, once it loads asynchronously, gets UI settings and click listeners
 * through Google-backed wrapper types before the caller receives it. The builder methods hand out
 * Google implementations of polyline options, marker options and bounds builders for callers to
 * fill in.
 */
package ru.torbetra.google_maps

import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.SupportMapFragment
import ru.torbetra.app_store_maps_api.AppStoreMapProxy
import ru.torbetra.app_store_maps_api.map.AppStoreMap
import ru.torbetra.app_store_maps_api.model.AppStoreLatLng
import ru.torbetra.app_store_maps_api.model.AppStoreLatLngBoundsBuilder
import ru.torbetra.app_store_maps_api.model.AppStoreMapMarker
import ru.torbetra.app_store_maps_api.model.AppStoreMapMarkerOptions
import ru.torbetra.app_store_maps_api.model.AppStoreMapPolylineOptions
import ru.torbetra.app_store_maps_api.model.AppStoreMapUiSettings
import ru.torbetra.google_maps.model.GoogleLatLngBoundsBuilder
import ru.torbetra.google_maps.model.GoogleMarker
import ru.torbetra.google_maps.model.GoogleMarkerOptions
import ru.torbetra.google_maps.model.GooglePolylineOptions
import ru.torbetra.google_maps.model.GoogleUiSettings

@Suppress("unused")
class GoogleMapsProxy : AppStoreMapProxy {

    /**
     * Left empty, so appContext and appId are not used by this provider.
     */
    override fun initializeMap(appContext: Context, appId: String) {}

    override fun getMapFragment(
        onMapClickListener: (AppStoreLatLng) -> Unit,
        onMarkerClickListener: (marker: AppStoreMapMarker) -> Boolean,
        applyUiSettings: (AppStoreMapUiSettings) -> Unit,
        onMapReady: (AppStoreMap) -> Unit,
    ): Fragment {
        return SupportMapFragment.newInstance().apply {
            // Everything in this block runs only after the map has loaded. Until then the returned
            // fragment has no listeners attached. The order ensures that UI settings and both
            // listeners are in place before onMapReady receives the map.
            getMapAsync { googleMap ->
                applyUiSettings(GoogleUiSettings(googleMap.uiSettings))
                googleMap.setOnMapClickListener { googleLatLng ->
                    onMapClickListener(AppStoreLatLng(googleLatLng.latitude, googleLatLng.longitude))
                }
                // The Boolean from onMarkerClickListener is returned to Google Maps unchanged.
                // There, true marks the click as consumed and skips the default marker behaviour.
                googleMap.setOnMarkerClickListener { googleMarker ->
                    onMarkerClickListener(GoogleMarker(googleMarker))
                }
                onMapReady(GoogleAppStoreMap(googleMap))
            }
        }
    }

    /**
     * Each call constructs a new options object, so separate callers never share one.
     */
    override val polylineOptions: AppStoreMapPolylineOptions
        get() = GooglePolylineOptions()

    override val markerOptions: AppStoreMapMarkerOptions
        get() = GoogleMarkerOptions()

    override val latLngBoundsBuilder: AppStoreLatLngBoundsBuilder
        get() = GoogleLatLngBoundsBuilder()
}
