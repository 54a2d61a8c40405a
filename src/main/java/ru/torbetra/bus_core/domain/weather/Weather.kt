package ru.torbetra.bus_core.domain.weather

/** The forecast at a route point: temperature in whole degrees Celsius and the kind of weather. */
data class Weather(
    val temperature: Int,
    val type: WeatherType,
) {
    /** The temperature with its sign, e.g. "+5°", "0°", "-12°". */
    val displayTemperature: String
        get() = (if (temperature > 0) "+" else "") + temperature + "°"

    /** The kind of weather; a value that the app does not know is UNDEFINED and is not shown. */
    enum class WeatherType {
        CLEAR, CLOUDY, RAIN, SNOW, UNDEFINED;

        companion object {
            fun from(value: String?): WeatherType =
                entries.find { it.name.equals(value, ignoreCase = true) } ?: UNDEFINED
        }
    }
}
