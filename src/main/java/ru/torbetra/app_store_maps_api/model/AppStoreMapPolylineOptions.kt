package ru.torbetra.app_store_maps_api.model

import androidx.annotation.ColorInt

/** The points, colour and width of a line to be drawn on a map. */
interface AppStoreMapPolylineOptions {
    fun add(point: AppStoreLatLng): AppStoreMapPolylineOptions

    fun color(@ColorInt color: Int): AppStoreMapPolylineOptions

    fun width(width: Float): AppStoreMapPolylineOptions
}
