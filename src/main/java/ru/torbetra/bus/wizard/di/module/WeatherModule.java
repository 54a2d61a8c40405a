/*
 * Aliases the weather repository, interactor and DTO-to-domain mapper interfaces to their concrete
 * classes. Dagger reads these abstract @Binds methods rather than calling them. Each
 * implementation therefore needs a binding or injectable constructor of its own.
 */
package ru.torbetra.bus.wizard.di.module;

import dagger.Binds;
import dagger.Module;

import ru.torbetra.bus_core.api.route.Mapper;
import ru.torbetra.bus_core.api.weather.WeatherDto;
import ru.torbetra.bus_core.data.weather.mapper.WeatherDtoToWeatherMapper;
import ru.torbetra.bus_core.data.weather.repository.BusWeatherRepository;
import ru.torbetra.bus_core.data.weather.repository.WeatherRepository;
import ru.torbetra.bus_core.domain.weather.Weather;
import ru.torbetra.bus_core.domain.weather.interactor.BusWeatherInteractor;
import ru.torbetra.bus_core.domain.weather.interactor.WeatherInteractor;

@Module
public abstract class WeatherModule {

    @Binds
    abstract public WeatherRepository provideWeatherRepository(BusWeatherRepository busWeatherRepository);

    @Binds
    abstract public WeatherInteractor provideWeatherInteractor(BusWeatherInteractor busWeatherInteractor);

    /**
     * The parameterized Mapper<WeatherDto, Weather> is its own key, separate from other Mapper
     * bindings in the graph.
     */
    @Binds
    abstract public Mapper<WeatherDto, Weather> provideWeatherMapper(WeatherDtoToWeatherMapper mapper);


}
