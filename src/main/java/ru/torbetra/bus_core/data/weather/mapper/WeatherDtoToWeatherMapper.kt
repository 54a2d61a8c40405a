package ru.torbetra.bus_core.data.weather.mapper

import javax.inject.Inject
import kotlin.math.roundToInt
import ru.torbetra.bus_core.api.route.Mapper
import ru.torbetra.bus_core.api.weather.WeatherDto
import ru.torbetra.bus_core.domain.weather.Weather

/** Rounds the temperature to whole degrees; a forecast without a temperature is an error. */
class WeatherDtoToWeatherMapper @Inject constructor() : Mapper<WeatherDto, Weather>() {
    override fun map(from: WeatherDto): Weather {
        val temperature = requireNotNull(from.temperature) { "Weather without temperature" }
        return Weather(temperature = temperature.roundToInt(), type = Weather.WeatherType.from(from.type))
    }
}
