package ru.torbetra.bus_core.api.geopoint

import com.google.gson.annotations.SerializedName

/** The reply of the geo point lookup. */
data class GeoPointResponse(
    @SerializedName("geoPoint") val geoPointDto: GeoPointDto? = null,
)
