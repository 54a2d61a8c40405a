/*
 * Dagger factory for BusRouteTimeFilterInitializer, which depends only on a
 * TransportCompositeRouteTimeFiltersMapInitializer. The factory stores a Provider for that map
 * initializer and resolves it inside get(), so nothing is built until an initializer is requested.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.bus;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportCompositeRouteTimeFiltersMapInitializer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusRouteTimeFilterInitializer_Factory implements Factory<BusRouteTimeFilterInitializer> {
  private final Provider<TransportCompositeRouteTimeFiltersMapInitializer> filtersMapInitializerProvider;

  public BusRouteTimeFilterInitializer_Factory(Provider<TransportCompositeRouteTimeFiltersMapInitializer> filtersMapInitializerProvider) {
    this.filtersMapInitializerProvider = filtersMapInitializerProvider;
  }

  @Override
  public BusRouteTimeFilterInitializer get() {
    // Each call resolves the provider anew and constructs a separate BusRouteTimeFilterInitializer
    // around the result.
    return newInstance(filtersMapInitializerProvider.get());
  }

  public static BusRouteTimeFilterInitializer_Factory create(Provider<TransportCompositeRouteTimeFiltersMapInitializer> filtersMapInitializerProvider) {
    return new BusRouteTimeFilterInitializer_Factory(filtersMapInitializerProvider);
  }

  public static BusRouteTimeFilterInitializer newInstance(TransportCompositeRouteTimeFiltersMapInitializer filtersMapInitializer) {
    return new BusRouteTimeFilterInitializer(filtersMapInitializer);
  }
}
