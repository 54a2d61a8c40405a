package ru.torbetra.bus_core.api.weather

import com.google.gson.annotations.SerializedName

/** The forecast at a point: temperature in degrees Celsius and the kind of weather (e.g. "rain"). */
data class WeatherDto(
    @SerializedName("temperature") val temperature: Double? = null,
    @SerializedName("type") val type: String? = null,
)
