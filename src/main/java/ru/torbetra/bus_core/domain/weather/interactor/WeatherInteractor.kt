/*
 * Declares a single-shot Rx request for a city's weather, with optional date-time.
 */
package ru.torbetra.bus_core.domain.weather.interactor

import ru.torbetra.bus_core.domain.weather.Weather

import rx.Single

interface WeatherInteractor {

    fun getWeather(
        cityCode: String,
        dateTime: String?
    ): Single<Weather>
}
