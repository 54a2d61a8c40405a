package ru.torbetra.bus_core.api.route

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A point of a route (bus station or stop) with its city, address and coordinates. */
@Parcelize
data class GeoPoint(
    val id: Long = 0L,
    val name: String? = null,
    val cityName: String? = null,
    val address: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
) : Parcelable
