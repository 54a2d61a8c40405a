/*
 * Lets Dagger build BusFiltersInitializerImpl from eight providers: the dispatcher provider, two
 * bus-specific initializers for services and route time, and five shared transport initializers.
 * The factory only stores the providers. Each get() pulls one value from every provider and passes
 * them to newInstance(), which calls the constructor. create() builds a factory from the same
 * providers. newInstance() accepts ready-made instances and skips providers altogether.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.bus;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportCarriersFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportPriceFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportRatingFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportRoutePointsCompositeFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportTripDurationFilterInitializer;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusFiltersInitializerImpl_Factory implements Factory<BusFiltersInitializerImpl> {
  // There is one Provider per constructor parameter of BusFiltersInitializerImpl, in the same
  // order. Keeping providers rather than values defers building each dependency until get() runs.
  private final Provider<DispatchersProvider> dispatchersProviderProvider;
  private final Provider<BusServicesFilterInitializer> servicesFilterInitializerProvider;
  private final Provider<BusRouteTimeFilterInitializer> routeTimeFilterInitializerProvider;
  private final Provider<TransportRatingFilterInitializer> ratingFilterInitializerProvider;
  private final Provider<TransportPriceFilterInitializer> priceFilterInitializerProvider;
  private final Provider<TransportCarriersFilterInitializer> carriersFilterInitializerProvider;
  private final Provider<TransportTripDurationFilterInitializer> tripDurationFilterInitializerProvider;
  private final Provider<TransportRoutePointsCompositeFilterInitializer> routePointsFilterInitializerProvider;

  // Stores the providers without calling them, so constructing the factory creates none of the
  // initializers.
  public BusFiltersInitializerImpl_Factory(Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<BusServicesFilterInitializer> servicesFilterInitializerProvider,
      Provider<BusRouteTimeFilterInitializer> routeTimeFilterInitializerProvider,
      Provider<TransportRatingFilterInitializer> ratingFilterInitializerProvider,
      Provider<TransportPriceFilterInitializer> priceFilterInitializerProvider,
      Provider<TransportCarriersFilterInitializer> carriersFilterInitializerProvider,
      Provider<TransportTripDurationFilterInitializer> tripDurationFilterInitializerProvider,
      Provider<TransportRoutePointsCompositeFilterInitializer> routePointsFilterInitializerProvider) {
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.servicesFilterInitializerProvider = servicesFilterInitializerProvider;
    this.routeTimeFilterInitializerProvider = routeTimeFilterInitializerProvider;
    this.ratingFilterInitializerProvider = ratingFilterInitializerProvider;
    this.priceFilterInitializerProvider = priceFilterInitializerProvider;
    this.carriersFilterInitializerProvider = carriersFilterInitializerProvider;
    this.tripDurationFilterInitializerProvider = tripDurationFilterInitializerProvider;
    this.routePointsFilterInitializerProvider = routePointsFilterInitializerProvider;
  }

  @Override
  public BusFiltersInitializerImpl get() {
    // Calls get() on all eight providers on every invocation, left to right, and builds a new
    // BusFiltersInitializerImpl. The factory caches nothing itself. Because the eight parameter
    // types all differ, a swapped argument fails to compile instead of miswiring an initializer.
    return newInstance(dispatchersProviderProvider.get(), servicesFilterInitializerProvider.get(), routeTimeFilterInitializerProvider.get(), ratingFilterInitializerProvider.get(), priceFilterInitializerProvider.get(), carriersFilterInitializerProvider.get(), tripDurationFilterInitializerProvider.get(), routePointsFilterInitializerProvider.get());
  }

  public static BusFiltersInitializerImpl_Factory create(Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<BusServicesFilterInitializer> servicesFilterInitializerProvider,
      Provider<BusRouteTimeFilterInitializer> routeTimeFilterInitializerProvider,
      Provider<TransportRatingFilterInitializer> ratingFilterInitializerProvider,
      Provider<TransportPriceFilterInitializer> priceFilterInitializerProvider,
      Provider<TransportCarriersFilterInitializer> carriersFilterInitializerProvider,
      Provider<TransportTripDurationFilterInitializer> tripDurationFilterInitializerProvider,
      Provider<TransportRoutePointsCompositeFilterInitializer> routePointsFilterInitializerProvider) {
    // Returns a new factory on every call. This class keeps no shared instance, since each factory
    // is bound to its own providers.
    return new BusFiltersInitializerImpl_Factory(dispatchersProviderProvider, servicesFilterInitializerProvider, routeTimeFilterInitializerProvider, ratingFilterInitializerProvider, priceFilterInitializerProvider, carriersFilterInitializerProvider, tripDurationFilterInitializerProvider, routePointsFilterInitializerProvider);
  }

  public static BusFiltersInitializerImpl newInstance(DispatchersProvider dispatchersProvider, BusServicesFilterInitializer servicesFilterInitializer, BusRouteTimeFilterInitializer routeTimeFilterInitializer, TransportRatingFilterInitializer ratingFilterInitializer, TransportPriceFilterInitializer priceFilterInitializer, TransportCarriersFilterInitializer carriersFilterInitializer, TransportTripDurationFilterInitializer tripDurationFilterInitializer, TransportRoutePointsCompositeFilterInitializer routePointsFilterInitializer) {
    // If the BusFiltersInitializerImpl constructor gains, loses or reorders a parameter, this call
    // has to follow it. So do get(), the fields and both provider parameter lists.
    return new BusFiltersInitializerImpl(dispatchersProvider, servicesFilterInitializer, routeTimeFilterInitializer, ratingFilterInitializer, priceFilterInitializer, carriersFilterInitializer, tripDurationFilterInitializer, routePointsFilterInitializer);
  }
}
