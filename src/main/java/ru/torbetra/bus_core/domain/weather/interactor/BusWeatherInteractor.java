/*
 * Passes weather requests straight to the injected WeatherRepository with no caching, mapping or
 * scheduling, so threading and errors of the returned Single come from the repository.
 */
package ru.torbetra.bus_core.domain.weather.interactor;

import javax.inject.Inject;

import ru.torbetra.bus_core.data.weather.repository.WeatherRepository;
import ru.torbetra.bus_core.domain.weather.Weather;

import rx.Single;

public class BusWeatherInteractor implements WeatherInteractor {

    private final WeatherRepository weatherRepository;

    @Inject
    BusWeatherInteractor(WeatherRepository weatherRepository) {
        this.weatherRepository = weatherRepository;
    }

    @Override
    public Single<Weather> getWeather(String city, String expressCode) {
        return weatherRepository.getWeather(city, expressCode);
    }
}
