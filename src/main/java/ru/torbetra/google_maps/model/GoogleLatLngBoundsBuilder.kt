/*
 * Collects points into Google's bounds builder and returns the smallest box around them as
 * app-store bounds.
 */
package ru.torbetra.google_maps.model

import com.google.android.gms.maps.model.LatLngBounds
import ru.torbetra.app_store_maps_api.model.AppStoreLatLng
import ru.torbetra.app_store_maps_api.model.AppStoreLatLngBounds
import ru.torbetra.app_store_maps_api.model.AppStoreLatLngBoundsBuilder

/** Google Maps' bounds builder behind the app-store interface. */
class GoogleLatLngBoundsBuilder : AppStoreLatLngBoundsBuilder {

    /**
     * Every include call adds to this single builder, so an instance holds the points of one set
     * only.
     */
    private val builder = LatLngBounds.Builder()

    override fun include(point: AppStoreLatLng): AppStoreLatLngBoundsBuilder = apply {
        builder.include(point.toGoogle())
    }

    /**
     * With no point included, LatLngBounds.Builder.build throws IllegalStateException.
     */
    override fun build(): AppStoreLatLngBounds {
        val bounds = builder.build()
        return AppStoreLatLngBounds(bounds.southwest.toAppStore(), bounds.northeast.toAppStore())
    }
}
