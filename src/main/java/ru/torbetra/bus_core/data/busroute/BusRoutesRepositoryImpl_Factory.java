/*
 * Creates BusRoutesRepositoryImpl instances for the Dagger graph from providers of its two
 * dependencies. get() asks both providers afresh on every call and passes the results to
 * newInstance. Whether the service, the cache or the repository itself are shared therefore
 * depends on how those providers and bindings are scoped. create wraps the providers, while
 * newInstance builds directly from ready instances.
 */
package ru.torbetra.bus_core.data.busroute;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.bus_core.api.BusService;
import ru.torbetra.bus_core.data.busroute.cache.BusRoutesCache;

public final class BusRoutesRepositoryImpl_Factory implements Factory<BusRoutesRepositoryImpl> {
  private final Provider<BusService> busServiceProvider;

  private final Provider<BusRoutesCache> busRoutesCacheProvider;

  public BusRoutesRepositoryImpl_Factory(
      Provider<BusService> busServiceProvider,
      Provider<BusRoutesCache> busRoutesCacheProvider) {
    this.busServiceProvider = busServiceProvider;
    this.busRoutesCacheProvider = busRoutesCacheProvider;
  }

  @Override
  public BusRoutesRepositoryImpl get() {
    return newInstance(busServiceProvider.get(), busRoutesCacheProvider.get());
  }

  public static BusRoutesRepositoryImpl_Factory create(
      Provider<BusService> busServiceProvider,
      Provider<BusRoutesCache> busRoutesCacheProvider) {
    return new BusRoutesRepositoryImpl_Factory(busServiceProvider, busRoutesCacheProvider);
  }

  public static BusRoutesRepositoryImpl newInstance(
      BusService busService, BusRoutesCache busRoutesCache) {
    return new BusRoutesRepositoryImpl(busService, busRoutesCache);
  }
}
