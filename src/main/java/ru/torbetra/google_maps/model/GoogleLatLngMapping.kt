/*
 * Converts points and bounds between the app-store model and Google Maps types by copying latitude
 * and longitude.
 */
package ru.torbetra.google_maps.model

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import ru.torbetra.app_store_maps_api.model.AppStoreLatLng
import ru.torbetra.app_store_maps_api.model.AppStoreLatLngBounds

internal fun AppStoreLatLng.toGoogle(): LatLng = LatLng(latitude, longitude)

internal fun LatLng.toAppStore(): AppStoreLatLng = AppStoreLatLng(latitude, longitude)

/**
 * LatLngBounds throws IllegalArgumentException when the southwest latitude is above the northeast
 * one.
 */
internal fun AppStoreLatLngBounds.toGoogle(): LatLngBounds = LatLngBounds(southwest.toGoogle(), northeast.toGoogle())
