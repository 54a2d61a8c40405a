/*
 * Dagger factory for AviaRouteTimeFilterInitializer, whose one dependency is a
 * TransportCompositeRouteTimeFiltersMapInitializer. The factory keeps a Provider for that
 * dependency. get() resolves it first and then constructs the initializer, so the map initializer
 * is fetched only when a route-time initializer is actually requested.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportCompositeRouteTimeFiltersMapInitializer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaRouteTimeFilterInitializer_Factory implements Factory<AviaRouteTimeFilterInitializer> {
  private final Provider<TransportCompositeRouteTimeFiltersMapInitializer> filtersMapInitializerProvider;

  public AviaRouteTimeFilterInitializer_Factory(Provider<TransportCompositeRouteTimeFiltersMapInitializer> filtersMapInitializerProvider) {
    this.filtersMapInitializerProvider = filtersMapInitializerProvider;
  }

  @Override
  public AviaRouteTimeFilterInitializer get() {
    return newInstance(filtersMapInitializerProvider.get());
  }

  // Unlike the no-argument factories, create() builds a new factory each time, because every
  // factory is bound to the provider passed in.
  public static AviaRouteTimeFilterInitializer_Factory create(Provider<TransportCompositeRouteTimeFiltersMapInitializer> filtersMapInitializerProvider) {
    return new AviaRouteTimeFilterInitializer_Factory(filtersMapInitializerProvider);
  }

  public static AviaRouteTimeFilterInitializer newInstance(TransportCompositeRouteTimeFiltersMapInitializer filtersMapInitializer) {
    return new AviaRouteTimeFilterInitializer(filtersMapInitializer);
  }
}
