package ru.torbetra.bus_core.api.geopoint

import com.google.gson.annotations.SerializedName

/** A geo point (city, station or stop) as the backend sends it. */
data class GeoPointDto(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("name") val name: String? = null,
    @SerializedName("latitude") val latitude: Double = 0.0,
    @SerializedName("longitude") val longitude: Double = 0.0,
)
