/*
 * Creates a HotelMapFragmentFactory for Dagger from a HotelDetailsMapFlowConfig and
 * HotelDetailsMapFlowDependencies. get() pulls both values from their providers and hands them to
 * newInstance(), which calls the constructor directly. create() only stores the providers, so
 * neither value is resolved until get() runs.
 */
package ru.torbetra.feed.integration.hotels.map;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.solution.map.HotelDetailsMapFlowConfig;
import ru.torbetra.feed.details.hotels.solution.map.HotelDetailsMapFlowDependencies;

public final class HotelMapFragmentFactory_Factory implements Factory<HotelMapFragmentFactory> {
  private final Provider<HotelDetailsMapFlowConfig> configProvider;

  private final Provider<HotelDetailsMapFlowDependencies> dependenciesProvider;

  public HotelMapFragmentFactory_Factory(Provider<HotelDetailsMapFlowConfig> configProvider,
      Provider<HotelDetailsMapFlowDependencies> dependenciesProvider) {
    this.configProvider = configProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public HotelMapFragmentFactory get() {
    // Each call builds a new fragment factory; in DaggerHotelMapComponent a DoubleCheck wrapper
    // makes this run once per component.
    return newInstance(configProvider.get(), dependenciesProvider.get());
  }

  public static HotelMapFragmentFactory_Factory create(
      Provider<HotelDetailsMapFlowConfig> configProvider,
      Provider<HotelDetailsMapFlowDependencies> dependenciesProvider) {
    return new HotelMapFragmentFactory_Factory(configProvider, dependenciesProvider);
  }

  public static HotelMapFragmentFactory newInstance(HotelDetailsMapFlowConfig config,
      HotelDetailsMapFlowDependencies dependencies) {
    return new HotelMapFragmentFactory(config, dependencies);
  }
}
