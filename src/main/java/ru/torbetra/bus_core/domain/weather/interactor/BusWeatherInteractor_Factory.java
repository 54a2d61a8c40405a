/*
 * Builds the weather interactor for Dagger from a provider of the weather repository. Nothing is
 * resolved when the factory is made. get() asks the provider on each call and constructs a new
 * interactor, while newInstance() takes a repository already in hand.
 */
package ru.torbetra.bus_core.domain.weather.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.bus_core.data.weather.repository.WeatherRepository;

public final class BusWeatherInteractor_Factory implements Factory<BusWeatherInteractor> {
  private final Provider<WeatherRepository> weatherRepositoryProvider;

  public BusWeatherInteractor_Factory(Provider<WeatherRepository> weatherRepositoryProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public BusWeatherInteractor get() {
    return newInstance(weatherRepositoryProvider.get());
  }

  public static BusWeatherInteractor_Factory create(
      Provider<WeatherRepository> weatherRepositoryProvider) {
    return new BusWeatherInteractor_Factory(weatherRepositoryProvider);
  }

  public static BusWeatherInteractor newInstance(WeatherRepository weatherRepository) {
    return new BusWeatherInteractor(weatherRepository);
  }
}
