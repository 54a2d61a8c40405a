/*
 * Fetches weather for a latitude and longitude string pair through BusService and converts the
 * response payload into a domain Weather with the injected mapper, returning it as an rx Single.
 */
package ru.torbetra.bus_core.data.weather.repository;

import javax.inject.Inject;

import ru.torbetra.bus_core.api.BusService;
import ru.torbetra.bus_core.api.route.Mapper;
import ru.torbetra.bus_core.api.weather.WeatherDto;
import ru.torbetra.bus_core.api.weather.WeatherRequest;
import ru.torbetra.bus_core.domain.weather.Weather;
import ru.torbetra.network.api.legacy.model.InvokeResult;

import rx.Single;

public class BusWeatherRepository implements WeatherRepository {
    private final BusService busService;
    private final Mapper<WeatherDto, Weather> weatherMapper;

    @Inject
    public BusWeatherRepository(BusService busService,
                                Mapper<WeatherDto, Weather> weatherMapper) {
        this.busService = busService;
        this.weatherMapper = weatherMapper;
    }

    @Override
    public Single<Weather> getWeather(String lat, String lon) {
        return busService.weather(new WeatherRequest(lat, lon))
                .map(InvokeResult::getData)
                .map(data -> {
                    // A response without data becomes an IllegalArgumentException, so subscribers
                    // get an error instead of a null Weather. The toSingle step that follows
                    // expects exactly one emitted result.
                    if (data == null) throw new IllegalArgumentException();
                    return weatherMapper.map(data);
                })
                .toSingle();
    }
}
