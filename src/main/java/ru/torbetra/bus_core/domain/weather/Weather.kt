package ru.torbetra.bus_core.domain.weather

/** The forecast at a route point: temperature in whole degrees Celsius and the kind of weather. */
data class Weather(
    val temperature: Int,
    val type: String?,
) {
    /** The temperature with its sign, e.g. "+5°", "0°", "-12°". */
    val displayTemperature: String
        get() = (if (temperature > 0) "+" else "") + temperature + "°"
}
