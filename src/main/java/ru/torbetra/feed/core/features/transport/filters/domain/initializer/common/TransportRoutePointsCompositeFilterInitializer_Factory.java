/*
 * Builds TransportRoutePointsCompositeFilterInitializer for Dagger from a
 * TransportCompositeFiltersMapFiller. The factory keeps only a provider for the filler; get()
 * resolves it and passes the result to newInstance(), which calls the constructor.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.common;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportRoutePointsCompositeFilterInitializer_Factory implements Factory<TransportRoutePointsCompositeFilterInitializer> {
  private final Provider<TransportCompositeFiltersMapFiller> mapFillerProvider;

  public TransportRoutePointsCompositeFilterInitializer_Factory(Provider<TransportCompositeFiltersMapFiller> mapFillerProvider) {
    this.mapFillerProvider = mapFillerProvider;
  }

  // The provider is queried on every call, so each new initializer receives whatever filler the
  // provider returns at that moment, shared or fresh depending on that provider.
  @Override
  public TransportRoutePointsCompositeFilterInitializer get() {
    return newInstance(mapFillerProvider.get());
  }

  // Returns a new factory per call because each one wraps its own provider; callers holding a
  // filler already can use newInstance directly.
  public static TransportRoutePointsCompositeFilterInitializer_Factory create(Provider<TransportCompositeFiltersMapFiller> mapFillerProvider) {
    return new TransportRoutePointsCompositeFilterInitializer_Factory(mapFillerProvider);
  }

  public static TransportRoutePointsCompositeFilterInitializer newInstance(TransportCompositeFiltersMapFiller mapFiller) {
    return new TransportRoutePointsCompositeFilterInitializer(mapFiller);
  }
}
