/*
 * Contract that loads the weather for a city code and a date-time as a Single.
 */
package ru.torbetra.bus_core.data.weather.repository

import ru.torbetra.bus_core.domain.weather.Weather

import rx.Single

interface WeatherRepository {

    fun getWeather(cityCode: String, dateTime: String): Single<Weather>
}
