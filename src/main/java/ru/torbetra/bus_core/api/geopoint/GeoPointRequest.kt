package ru.torbetra.bus_core.api.geopoint

import com.google.gson.annotations.SerializedName

/** Query of one geo point by id. */
data class GeoPointRequest(
    @SerializedName("id") val id: Long,
)
