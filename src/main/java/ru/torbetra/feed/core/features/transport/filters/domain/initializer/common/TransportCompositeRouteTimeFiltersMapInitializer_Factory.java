/*
 * Dagger factory for TransportCompositeRouteTimeFiltersMapInitializer, which needs a
 * TransportCompositeFiltersMapFiller. It keeps a Provider for the filler and calls it only inside
 * get(), so building the factory builds no filler.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.common;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportCompositeRouteTimeFiltersMapInitializer_Factory implements Factory<TransportCompositeRouteTimeFiltersMapInitializer> {
  private final Provider<TransportCompositeFiltersMapFiller> mapFillerProvider;

  public TransportCompositeRouteTimeFiltersMapInitializer_Factory(Provider<TransportCompositeFiltersMapFiller> mapFillerProvider) {
    this.mapFillerProvider = mapFillerProvider;
  }

  @Override
  public TransportCompositeRouteTimeFiltersMapInitializer get() {
    // A fresh initializer is constructed on every call, around whatever filler the provider
    // returns at that moment.
    return newInstance(mapFillerProvider.get());
  }

  public static TransportCompositeRouteTimeFiltersMapInitializer_Factory create(Provider<TransportCompositeFiltersMapFiller> mapFillerProvider) {
    return new TransportCompositeRouteTimeFiltersMapInitializer_Factory(mapFillerProvider);
  }

  public static TransportCompositeRouteTimeFiltersMapInitializer newInstance(TransportCompositeFiltersMapFiller mapFiller) {
    return new TransportCompositeRouteTimeFiltersMapInitializer(mapFiller);
  }
}
