package ru.torbetra.bus_core.api.weather

import com.google.gson.annotations.SerializedName

/** Query of the weather at a geo point at a date and time ("yyyy-MM-ddHH:mm"). */
data class WeatherRequest(
    @SerializedName("geoPointId") val geoPointId: String,
    @SerializedName("dateTime") val dateTime: String,
)
