/*
 * Assembles TrainFiltersInitializerImpl for Dagger from sixteen collaborators: a
 * DispatchersProvider plus one initializer per train filter kind, mixing train-specific types from
 * this package with shared ones from the common package. The factory holds a Provider for each,
 * resolves nothing at construction, and calls all of them only in get(), which forwards the
 * results to newInstance() and so to the constructor. The parameter order is the same in the
 * constructor, create(), get() and newInstance(), and that order must match
 * TrainFiltersInitializerImpl's constructor.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.train;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportCarriersFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportNextDeparturePointChangeFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportNightTransfersFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportPriceFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportRatingFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportRoutePointsCompositeFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportTransferDurationFilterInitializer;
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportTripDurationFilterInitializer;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * Applies to the whole class, silencing unchecked and raw-type compiler warnings for every member
 * below.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainFiltersInitializerImpl_Factory implements Factory<TrainFiltersInitializerImpl> {
  // Resolved again on every get(), so the dispatchers object each new initializer receives depends
  // entirely on how this provider scopes its instances.
  private final Provider<DispatchersProvider> dispatchersProviderProvider;
  // TrainRouteTimeFilterInitializer_Factory in this package can supply this type, building it from
  // a TransportCompositeRouteTimeFiltersMapInitializer, so using it here pulls in that extra
  // dependency.
  private final Provider<TrainRouteTimeFilterInitializer> routeTimeFilterInitializerProvider;
  // Price, rating, carriers, night transfers, trip duration, route points, transfer duration and
  // next departure point change come from the common package; the remaining initializers are
  // train-only types from this package.
  private final Provider<TransportPriceFilterInitializer> priceFilterInitializerProvider;
  private final Provider<TransportRatingFilterInitializer> ratingFilterInitializerProvider;
  private final Provider<TrainGenderCarTypeFilterInitializer> genderCarTypesInitializerProvider;
  // Car types, gender car type, seat types, seat type services, train types and has-places each
  // have a no-argument factory shown in this package that constructs a fresh instance on every
  // get().
  private final Provider<TrainCarTypesFilterInitializer> carTypesFilterInitializerProvider;
  private final Provider<TrainSeatTypesFilterInitializer> seatTypesFilterInitializerProvider;
  private final Provider<TransportCarriersFilterInitializer> carriersFilterInitializerProvider;
  private final Provider<TrainTypesFilterInitializer> trainTypesFilterInitializerProvider;
  private final Provider<TransportNightTransfersFilterInitializer> nightTransfersInitializerProvider;
  private final Provider<TransportTripDurationFilterInitializer> tripDurationFilterInitializerProvider;
  private final Provider<TrainSeatTypeServicesFilterInitializer> seatTypeServicesFilterInitializerProvider;
  // Can be supplied by TransportRoutePointsCompositeFilterInitializer_Factory, which in turn needs
  // a TransportCompositeFiltersMapFiller provider.
  private final Provider<TransportRoutePointsCompositeFilterInitializer> routePointsFilterInitializerProvider;
  private final Provider<TransportTransferDurationFilterInitializer> transferDurationFilterInitializerProvider;
  private final Provider<TransportNextDeparturePointChangeFilterInitializer> nextDeparturePointChangeFilterInitializerProvider;
  private final Provider<TrainHasPlacesFilterInitializer> hasPlacesFilterInitializerProvider;

  // Only stores the providers; none is called here, so creating the factory builds no dependencies
  // and cannot fail on them.
  public TrainFiltersInitializerImpl_Factory(Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<TrainRouteTimeFilterInitializer> routeTimeFilterInitializerProvider,
      Provider<TransportPriceFilterInitializer> priceFilterInitializerProvider,
      Provider<TransportRatingFilterInitializer> ratingFilterInitializerProvider,
      Provider<TrainGenderCarTypeFilterInitializer> genderCarTypesInitializerProvider,
      Provider<TrainCarTypesFilterInitializer> carTypesFilterInitializerProvider,
      Provider<TrainSeatTypesFilterInitializer> seatTypesFilterInitializerProvider,
      Provider<TransportCarriersFilterInitializer> carriersFilterInitializerProvider,
      Provider<TrainTypesFilterInitializer> trainTypesFilterInitializerProvider,
      Provider<TransportNightTransfersFilterInitializer> nightTransfersInitializerProvider,
      Provider<TransportTripDurationFilterInitializer> tripDurationFilterInitializerProvider,
      Provider<TrainSeatTypeServicesFilterInitializer> seatTypeServicesFilterInitializerProvider,
      Provider<TransportRoutePointsCompositeFilterInitializer> routePointsFilterInitializerProvider,
      Provider<TransportTransferDurationFilterInitializer> transferDurationFilterInitializerProvider,
      Provider<TransportNextDeparturePointChangeFilterInitializer> nextDeparturePointChangeFilterInitializerProvider,
      Provider<TrainHasPlacesFilterInitializer> hasPlacesFilterInitializerProvider) {
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.routeTimeFilterInitializerProvider = routeTimeFilterInitializerProvider;
    this.priceFilterInitializerProvider = priceFilterInitializerProvider;
    this.ratingFilterInitializerProvider = ratingFilterInitializerProvider;
    this.genderCarTypesInitializerProvider = genderCarTypesInitializerProvider;
    this.carTypesFilterInitializerProvider = carTypesFilterInitializerProvider;
    this.seatTypesFilterInitializerProvider = seatTypesFilterInitializerProvider;
    this.carriersFilterInitializerProvider = carriersFilterInitializerProvider;
    this.trainTypesFilterInitializerProvider = trainTypesFilterInitializerProvider;
    this.nightTransfersInitializerProvider = nightTransfersInitializerProvider;
    this.tripDurationFilterInitializerProvider = tripDurationFilterInitializerProvider;
    this.seatTypeServicesFilterInitializerProvider = seatTypeServicesFilterInitializerProvider;
    this.routePointsFilterInitializerProvider = routePointsFilterInitializerProvider;
    this.transferDurationFilterInitializerProvider = transferDurationFilterInitializerProvider;
    this.nextDeparturePointChangeFilterInitializerProvider = nextDeparturePointChangeFilterInitializerProvider;
    this.hasPlacesFilterInitializerProvider = hasPlacesFilterInitializerProvider;
  }

  // Each call invokes all sixteen providers, left to right in argument order, then builds a
  // brand-new TrainFiltersInitializerImpl. If any provider throws, the providers after it are not
  // called and no initializer is created.
  @Override
  public TrainFiltersInitializerImpl get() {
    return newInstance(dispatchersProviderProvider.get(), routeTimeFilterInitializerProvider.get(), priceFilterInitializerProvider.get(), ratingFilterInitializerProvider.get(), genderCarTypesInitializerProvider.get(), carTypesFilterInitializerProvider.get(), seatTypesFilterInitializerProvider.get(), carriersFilterInitializerProvider.get(), trainTypesFilterInitializerProvider.get(), nightTransfersInitializerProvider.get(), tripDurationFilterInitializerProvider.get(), seatTypeServicesFilterInitializerProvider.get(), routePointsFilterInitializerProvider.get(), transferDurationFilterInitializerProvider.get(), nextDeparturePointChangeFilterInitializerProvider.get(), hasPlacesFilterInitializerProvider.get());
  }

  // Returns a new factory on each call, unlike the no-dependency factories here that share one
  // holder instance, because every factory carries its own set of providers.
  public static TrainFiltersInitializerImpl_Factory create(Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<TrainRouteTimeFilterInitializer> routeTimeFilterInitializerProvider,
      Provider<TransportPriceFilterInitializer> priceFilterInitializerProvider,
      Provider<TransportRatingFilterInitializer> ratingFilterInitializerProvider,
      Provider<TrainGenderCarTypeFilterInitializer> genderCarTypesInitializerProvider,
      Provider<TrainCarTypesFilterInitializer> carTypesFilterInitializerProvider,
      Provider<TrainSeatTypesFilterInitializer> seatTypesFilterInitializerProvider,
      Provider<TransportCarriersFilterInitializer> carriersFilterInitializerProvider,
      Provider<TrainTypesFilterInitializer> trainTypesFilterInitializerProvider,
      Provider<TransportNightTransfersFilterInitializer> nightTransfersInitializerProvider,
      Provider<TransportTripDurationFilterInitializer> tripDurationFilterInitializerProvider,
      Provider<TrainSeatTypeServicesFilterInitializer> seatTypeServicesFilterInitializerProvider,
      Provider<TransportRoutePointsCompositeFilterInitializer> routePointsFilterInitializerProvider,
      Provider<TransportTransferDurationFilterInitializer> transferDurationFilterInitializerProvider,
      Provider<TransportNextDeparturePointChangeFilterInitializer> nextDeparturePointChangeFilterInitializerProvider,
      Provider<TrainHasPlacesFilterInitializer> hasPlacesFilterInitializerProvider) {
    return new TrainFiltersInitializerImpl_Factory(dispatchersProviderProvider, routeTimeFilterInitializerProvider, priceFilterInitializerProvider, ratingFilterInitializerProvider, genderCarTypesInitializerProvider, carTypesFilterInitializerProvider, seatTypesFilterInitializerProvider, carriersFilterInitializerProvider, trainTypesFilterInitializerProvider, nightTransfersInitializerProvider, tripDurationFilterInitializerProvider, seatTypeServicesFilterInitializerProvider, routePointsFilterInitializerProvider, transferDurationFilterInitializerProvider, nextDeparturePointChangeFilterInitializerProvider, hasPlacesFilterInitializerProvider);
  }

  // Direct construction path that bypasses providers, for callers that already hold every
  // dependency. Every parameter type here is distinct, so passing arguments in the wrong order
  // fails to compile rather than silently swapping collaborators.
  public static TrainFiltersInitializerImpl newInstance(DispatchersProvider dispatchersProvider, TrainRouteTimeFilterInitializer routeTimeFilterInitializer, TransportPriceFilterInitializer priceFilterInitializer, TransportRatingFilterInitializer ratingFilterInitializer, TrainGenderCarTypeFilterInitializer genderCarTypesInitializer, TrainCarTypesFilterInitializer carTypesFilterInitializer, TrainSeatTypesFilterInitializer seatTypesFilterInitializer, TransportCarriersFilterInitializer carriersFilterInitializer, TrainTypesFilterInitializer trainTypesFilterInitializer, TransportNightTransfersFilterInitializer nightTransfersInitializer, TransportTripDurationFilterInitializer tripDurationFilterInitializer, TrainSeatTypeServicesFilterInitializer seatTypeServicesFilterInitializer, TransportRoutePointsCompositeFilterInitializer routePointsFilterInitializer, TransportTransferDurationFilterInitializer transferDurationFilterInitializer, TransportNextDeparturePointChangeFilterInitializer nextDeparturePointChangeFilterInitializer, TrainHasPlacesFilterInitializer hasPlacesFilterInitializer) {
    return new TrainFiltersInitializerImpl(dispatchersProvider, routeTimeFilterInitializer, priceFilterInitializer, ratingFilterInitializer, genderCarTypesInitializer, carTypesFilterInitializer, seatTypesFilterInitializer, carriersFilterInitializer, trainTypesFilterInitializer, nightTransfersInitializer, tripDurationFilterInitializer, seatTypeServicesFilterInitializer, routePointsFilterInitializer, transferDurationFilterInitializer, nextDeparturePointChangeFilterInitializer, hasPlacesFilterInitializer);
  }
}
