/*
 * Builds BusCardRoutePointInfoMapper objects around one CardRoutePointInfoMapper. The constructor
 * only keeps the Provider. The dependency is fetched inside get(), so each get() asks the Provider
 * again and passes the result to newInstance for a new mapper.
 */
package ru.torbetra.user_space.core.data.mappers.order.bus;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.user_space.core.data.mappers.order.general.CardRoutePointInfoMapper;

public final class BusCardRoutePointInfoMapper_Factory implements Factory<BusCardRoutePointInfoMapper> {
  private final Provider<CardRoutePointInfoMapper> flightPartMapperProvider;

  public BusCardRoutePointInfoMapper_Factory(Provider<CardRoutePointInfoMapper> flightPartMapperProvider) {
    this.flightPartMapperProvider = flightPartMapperProvider;
  }

  @Override
  public BusCardRoutePointInfoMapper get() {
    // A null Provider given to the constructor is not checked there and first fails here with a
    // NullPointerException.
    return newInstance(flightPartMapperProvider.get());
  }

  public static BusCardRoutePointInfoMapper_Factory create(Provider<CardRoutePointInfoMapper> flightPartMapperProvider) {
    return new BusCardRoutePointInfoMapper_Factory(flightPartMapperProvider);
  }

  /**
   * Static entry point that needs no Provider, for callers that already hold the dependency.
   */
  public static BusCardRoutePointInfoMapper newInstance(CardRoutePointInfoMapper flightPartMapper) {
    return new BusCardRoutePointInfoMapper(flightPartMapper);
  }
}
