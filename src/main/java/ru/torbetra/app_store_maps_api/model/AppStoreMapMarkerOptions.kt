package ru.torbetra.app_store_maps_api.model

import androidx.annotation.DrawableRes

/** How a pin to be added looks and where it stands. */
interface AppStoreMapMarkerOptions {
    fun position(position: AppStoreLatLng): AppStoreMapMarkerOptions

    fun icon(@DrawableRes iconResId: Int): AppStoreMapMarkerOptions

    fun anchor(u: Float, v: Float): AppStoreMapMarkerOptions
}
