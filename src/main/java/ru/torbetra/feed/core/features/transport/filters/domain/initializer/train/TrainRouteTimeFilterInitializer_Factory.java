/*
 * Builds TrainRouteTimeFilterInitializer for Dagger from a
 * TransportCompositeRouteTimeFiltersMapInitializer. The factory keeps a provider for that
 * dependency; get() resolves it and passes it through newInstance() to the constructor.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.train;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportCompositeRouteTimeFiltersMapInitializer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainRouteTimeFilterInitializer_Factory implements Factory<TrainRouteTimeFilterInitializer> {
  private final Provider<TransportCompositeRouteTimeFiltersMapInitializer> filtersMapInitializerProvider;

  public TrainRouteTimeFilterInitializer_Factory(Provider<TransportCompositeRouteTimeFiltersMapInitializer> filtersMapInitializerProvider) {
    this.filtersMapInitializerProvider = filtersMapInitializerProvider;
  }

  // The dependency provider is called each time, so separate initializers may or may not share one
  // map initializer depending on that provider's scoping.
  @Override
  public TrainRouteTimeFilterInitializer get() {
    return newInstance(filtersMapInitializerProvider.get());
  }

  // A new factory per call, since it wraps the given provider; newInstance lets a caller that
  // already holds a map initializer construct the object directly.
  public static TrainRouteTimeFilterInitializer_Factory create(Provider<TransportCompositeRouteTimeFiltersMapInitializer> filtersMapInitializerProvider) {
    return new TrainRouteTimeFilterInitializer_Factory(filtersMapInitializerProvider);
  }

  public static TrainRouteTimeFilterInitializer newInstance(TransportCompositeRouteTimeFiltersMapInitializer filtersMapInitializer) {
    return new TrainRouteTimeFilterInitializer(filtersMapInitializer);
  }
}
