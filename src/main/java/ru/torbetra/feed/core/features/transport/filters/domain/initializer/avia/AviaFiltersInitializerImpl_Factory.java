/*
 * Lets Dagger build AviaFiltersInitializerImpl from thirteen providers: the dispatcher provider,
 * five avia-specific initializers and seven shared transport initializers. The factory only stores
 * these providers and never calls them until get() runs. At that point it pulls one value from
 * each provider and passes them all to newInstance(), which calls the constructor directly.
 * create() is a static way to build the factory from the same providers. newInstance() can also be
 * called with ready instances, bypassing providers entirely.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportCarriersFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportNextDeparturePointChangeFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportNightTransfersFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportPriceFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportRoutePointsCompositeFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportTransferDurationFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportTripDurationFilterInitializer;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaFiltersInitializerImpl_Factory implements Factory<AviaFiltersInitializerImpl> {
  // Each field wraps one constructor dependency of AviaFiltersInitializerImpl, listed in
  // constructor order. Holding a Provider instead of a value means the dependency is built only
  // when get() asks for it, not when the factory is built.
  private final Provider<DispatchersProvider> dispatchersProviderProvider;
  private final Provider<TransportPriceFilterInitializer> priceFilterInitializerProvider;
  private final Provider<AviaRouteTimeFilterInitializer> routeTimeFilterInitializerProvider;
  private final Provider<AviaBaggageFilterInitializer> baggageFilterInitializerProvider;
  private final Provider<TransportCarriersFilterInitializer> carriersFilterInitializerProvider;
  private final Provider<TransportRoutePointsCompositeFilterInitializer> routePointsFilterInitializerProvider;
  private final Provider<TransportTripDurationFilterInitializer> tripDurationFilterInitializerProvider;
  private final Provider<AviaTransferCountFilterInitializer> transferCountFilterInitializerProvider;
  private final Provider<AviaChangeabilityFilterInitializer> changeabilityFilterInitializerProvider;
  private final Provider<AviaRefundabilityFilterInitializer> refundabilityFilterInitializerProvider;
  private final Provider<TransportTransferDurationFilterInitializer> transferDurationFilterInitializerProvider;
  // The field name speaks of an airport, but the provider supplies the shared
  // TransportNextDeparturePointChangeFilterInitializer. It is the same type the bus side could
  // draw from the common package.
  private final Provider<TransportNextDeparturePointChangeFilterInitializer> nextDepartureAirportChangeFilterInitializerProvider;
  private final Provider<TransportNightTransfersFilterInitializer> nightTransfersInitializerProvider;

  // Only assigns the thirteen providers. None is invoked here, so constructing the factory builds
  // no initializer and cannot fail because of one.
  public AviaFiltersInitializerImpl_Factory(Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<TransportPriceFilterInitializer> priceFilterInitializerProvider,
      Provider<AviaRouteTimeFilterInitializer> routeTimeFilterInitializerProvider,
      Provider<AviaBaggageFilterInitializer> baggageFilterInitializerProvider,
      Provider<TransportCarriersFilterInitializer> carriersFilterInitializerProvider,
      Provider<TransportRoutePointsCompositeFilterInitializer> routePointsFilterInitializerProvider,
      Provider<TransportTripDurationFilterInitializer> tripDurationFilterInitializerProvider,
      Provider<AviaTransferCountFilterInitializer> transferCountFilterInitializerProvider,
      Provider<AviaChangeabilityFilterInitializer> changeabilityFilterInitializerProvider,
      Provider<AviaRefundabilityFilterInitializer> refundabilityFilterInitializerProvider,
      Provider<TransportTransferDurationFilterInitializer> transferDurationFilterInitializerProvider,
      Provider<TransportNextDeparturePointChangeFilterInitializer> nextDepartureAirportChangeFilterInitializerProvider,
      Provider<TransportNightTransfersFilterInitializer> nightTransfersInitializerProvider) {
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.priceFilterInitializerProvider = priceFilterInitializerProvider;
    this.routeTimeFilterInitializerProvider = routeTimeFilterInitializerProvider;
    this.baggageFilterInitializerProvider = baggageFilterInitializerProvider;
    this.carriersFilterInitializerProvider = carriersFilterInitializerProvider;
    this.routePointsFilterInitializerProvider = routePointsFilterInitializerProvider;
    this.tripDurationFilterInitializerProvider = tripDurationFilterInitializerProvider;
    this.transferCountFilterInitializerProvider = transferCountFilterInitializerProvider;
    this.changeabilityFilterInitializerProvider = changeabilityFilterInitializerProvider;
    this.refundabilityFilterInitializerProvider = refundabilityFilterInitializerProvider;
    this.transferDurationFilterInitializerProvider = transferDurationFilterInitializerProvider;
    this.nextDepartureAirportChangeFilterInitializerProvider = nextDepartureAirportChangeFilterInitializerProvider;
    this.nightTransfersInitializerProvider = nightTransfersInitializerProvider;
  }

  @Override
  public AviaFiltersInitializerImpl get() {
    // Resolves every provider once per call, left to right in constructor order, and then builds a
    // fresh AviaFiltersInitializerImpl. The factory keeps no result, so whether two calls share an
    // initializer depends on what each provider returns. All thirteen parameter types are
    // distinct, so passing two arguments in swapped positions fails to compile rather than wiring
    // the wrong initializer.
    return newInstance(dispatchersProviderProvider.get(), priceFilterInitializerProvider.get(), routeTimeFilterInitializerProvider.get(), baggageFilterInitializerProvider.get(), carriersFilterInitializerProvider.get(), routePointsFilterInitializerProvider.get(), tripDurationFilterInitializerProvider.get(), transferCountFilterInitializerProvider.get(), changeabilityFilterInitializerProvider.get(), refundabilityFilterInitializerProvider.get(), transferDurationFilterInitializerProvider.get(), nextDepartureAirportChangeFilterInitializerProvider.get(), nightTransfersInitializerProvider.get());
  }

  // Returns a new factory on every call. Unlike the no-argument factories here, there is no shared
  // instance, because each factory is tied to the providers it receives.
  public static AviaFiltersInitializerImpl_Factory create(Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<TransportPriceFilterInitializer> priceFilterInitializerProvider,
      Provider<AviaRouteTimeFilterInitializer> routeTimeFilterInitializerProvider,
      Provider<AviaBaggageFilterInitializer> baggageFilterInitializerProvider,
      Provider<TransportCarriersFilterInitializer> carriersFilterInitializerProvider,
      Provider<TransportRoutePointsCompositeFilterInitializer> routePointsFilterInitializerProvider,
      Provider<TransportTripDurationFilterInitializer> tripDurationFilterInitializerProvider,
      Provider<AviaTransferCountFilterInitializer> transferCountFilterInitializerProvider,
      Provider<AviaChangeabilityFilterInitializer> changeabilityFilterInitializerProvider,
      Provider<AviaRefundabilityFilterInitializer> refundabilityFilterInitializerProvider,
      Provider<TransportTransferDurationFilterInitializer> transferDurationFilterInitializerProvider,
      Provider<TransportNextDeparturePointChangeFilterInitializer> nextDepartureAirportChangeFilterInitializerProvider,
      Provider<TransportNightTransfersFilterInitializer> nightTransfersInitializerProvider) {
    // Arguments are forwarded to the constructor in the same order they were received.
    return new AviaFiltersInitializerImpl_Factory(dispatchersProviderProvider, priceFilterInitializerProvider, routeTimeFilterInitializerProvider, baggageFilterInitializerProvider, carriersFilterInitializerProvider, routePointsFilterInitializerProvider, tripDurationFilterInitializerProvider, transferCountFilterInitializerProvider, changeabilityFilterInitializerProvider, refundabilityFilterInitializerProvider, transferDurationFilterInitializerProvider, nextDepartureAirportChangeFilterInitializerProvider, nightTransfersInitializerProvider);
  }

  // Builds the initializer straight from already resolved dependencies, with no providers
  // involved. If the AviaFiltersInitializerImpl constructor gains, drops or reorders a parameter,
  // this signature must change with it, along with get(), the fields and both provider parameter
  // lists.
  public static AviaFiltersInitializerImpl newInstance(DispatchersProvider dispatchersProvider, TransportPriceFilterInitializer priceFilterInitializer, AviaRouteTimeFilterInitializer routeTimeFilterInitializer, AviaBaggageFilterInitializer baggageFilterInitializer, TransportCarriersFilterInitializer carriersFilterInitializer, TransportRoutePointsCompositeFilterInitializer routePointsFilterInitializer, TransportTripDurationFilterInitializer tripDurationFilterInitializer, AviaTransferCountFilterInitializer transferCountFilterInitializer, AviaChangeabilityFilterInitializer changeabilityFilterInitializer, AviaRefundabilityFilterInitializer refundabilityFilterInitializer, TransportTransferDurationFilterInitializer transferDurationFilterInitializer, TransportNextDeparturePointChangeFilterInitializer nextDepartureAirportChangeFilterInitializer, TransportNightTransfersFilterInitializer nightTransfersInitializer) {
    // Direct constructor call. Argument order here must match the constructor of
    // AviaFiltersInitializerImpl exactly.
    return new AviaFiltersInitializerImpl(dispatchersProvider, priceFilterInitializer, routeTimeFilterInitializer, baggageFilterInitializer, carriersFilterInitializer, routePointsFilterInitializer, tripDurationFilterInitializer, transferCountFilterInitializer, changeabilityFilterInitializer, refundabilityFilterInitializer, transferDurationFilterInitializer, nextDepartureAirportChangeFilterInitializer, nightTransfersInitializer);
  }
}
