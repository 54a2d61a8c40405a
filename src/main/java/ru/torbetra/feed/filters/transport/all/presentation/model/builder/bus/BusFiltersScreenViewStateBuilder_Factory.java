/*
 * Builds a BusFiltersScreenViewStateBuilder from eight collaborators held behind javax.inject
 * providers, for Dagger to call when the bus filter screen builder is needed. The constructor or
 * create only records the providers, and get() resolves each one and hands the values to
 * newInstance, which invokes the builder's constructor. Price, trip duration, the range reducer
 * and the applying-button builder come from the shared transport packages and also feed the avia
 * screen builder. Carrier, stations and services are bus-specific.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.filters.transport.all.presentation.model.builder.TransportFiltersApplyingButtonViewStateBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.bus.group.BusCarrierFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.bus.group.BusServicesFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.bus.group.BusStationsFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.group.TransportPriceFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.group.TransportTripDurationFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.group.TransportUserRatingFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.reducer.TransportFilterRangeViewStateReducer;

/**
 * Dagger Factory for the bus screen builder. The object holds only providers and keeps no other
 * state between get() calls.
 */
public final class BusFiltersScreenViewStateBuilder_Factory implements Factory<BusFiltersScreenViewStateBuilder> {
  /**
   * Provider fields are final and assigned once. A null provider is not rejected here and only
   * surfaces as a NullPointerException inside get().
   */
  private final Provider<BusCarrierFilterGroupItemsBuilder> carrierGroupItemsBuilderProvider;

  private final Provider<BusStationsFilterGroupItemsBuilder> stationsGroupItemsBuilderProvider;

  private final Provider<TransportPriceFilterGroupItemsBuilder> priceGroupItemsBuilderProvider;

  /**
   * The user-rating group builder is a collaborator the avia factory does not take.
   */
  private final Provider<TransportUserRatingFilterGroupItemsBuilder> ratingGroupItemsBuilderProvider;

  private final Provider<BusServicesFilterGroupItemsBuilder> servicesGroupItemsBuilderProvider;

  /**
   * The reducer is injected next to the group-item builders and is not itself a group builder. Its
   * position in the argument list must stay sixth, matching the constructor below.
   */
  private final Provider<TransportFilterRangeViewStateReducer> rangeFilterViewStateReducerProvider;

  private final Provider<TransportTripDurationFilterGroupItemsBuilder> tripDurationGroupItemsBuilderProvider;

  private final Provider<TransportFiltersApplyingButtonViewStateBuilder> filtersButtonStateBuilderProvider;

  /**
   * Stores the eight providers without calling any of them, so creating the factory never
   * instantiates a dependency.
   */
  public BusFiltersScreenViewStateBuilder_Factory(
      Provider<BusCarrierFilterGroupItemsBuilder> carrierGroupItemsBuilderProvider,
      Provider<BusStationsFilterGroupItemsBuilder> stationsGroupItemsBuilderProvider,
      Provider<TransportPriceFilterGroupItemsBuilder> priceGroupItemsBuilderProvider,
      Provider<TransportUserRatingFilterGroupItemsBuilder> ratingGroupItemsBuilderProvider,
      Provider<BusServicesFilterGroupItemsBuilder> servicesGroupItemsBuilderProvider,
      Provider<TransportFilterRangeViewStateReducer> rangeFilterViewStateReducerProvider,
      Provider<TransportTripDurationFilterGroupItemsBuilder> tripDurationGroupItemsBuilderProvider,
      Provider<TransportFiltersApplyingButtonViewStateBuilder> filtersButtonStateBuilderProvider) {
    // One assignment per parameter, in declaration order. A new dependency must be threaded
    // through fields, constructor, create, get and newInstance alike.
    this.carrierGroupItemsBuilderProvider = carrierGroupItemsBuilderProvider;
    this.stationsGroupItemsBuilderProvider = stationsGroupItemsBuilderProvider;
    this.priceGroupItemsBuilderProvider = priceGroupItemsBuilderProvider;
    this.ratingGroupItemsBuilderProvider = ratingGroupItemsBuilderProvider;
    this.servicesGroupItemsBuilderProvider = servicesGroupItemsBuilderProvider;
    this.rangeFilterViewStateReducerProvider = rangeFilterViewStateReducerProvider;
    this.tripDurationGroupItemsBuilderProvider = tripDurationGroupItemsBuilderProvider;
    this.filtersButtonStateBuilderProvider = filtersButtonStateBuilderProvider;
  }

  /**
   * Yields a fresh BusFiltersScreenViewStateBuilder on each call. Sharing of the collaborators
   * follows entirely from what the providers return.
   */
  @Override
  public BusFiltersScreenViewStateBuilder get() {
    // Providers are queried in argument order. Since the eight parameter types are all distinct,
    // reordering these calls would not compile.
    return newInstance(
        carrierGroupItemsBuilderProvider.get(),
        stationsGroupItemsBuilderProvider.get(),
        priceGroupItemsBuilderProvider.get(),
        ratingGroupItemsBuilderProvider.get(),
        servicesGroupItemsBuilderProvider.get(),
        rangeFilterViewStateReducerProvider.get(),
        tripDurationGroupItemsBuilderProvider.get(),
        filtersButtonStateBuilderProvider.get());
  }

  /**
   * Static counterpart of the constructor, forwarding the eight providers unchanged.
   */
  public static BusFiltersScreenViewStateBuilder_Factory create(
      Provider<BusCarrierFilterGroupItemsBuilder> carrierGroupItemsBuilderProvider,
      Provider<BusStationsFilterGroupItemsBuilder> stationsGroupItemsBuilderProvider,
      Provider<TransportPriceFilterGroupItemsBuilder> priceGroupItemsBuilderProvider,
      Provider<TransportUserRatingFilterGroupItemsBuilder> ratingGroupItemsBuilderProvider,
      Provider<BusServicesFilterGroupItemsBuilder> servicesGroupItemsBuilderProvider,
      Provider<TransportFilterRangeViewStateReducer> rangeFilterViewStateReducerProvider,
      Provider<TransportTripDurationFilterGroupItemsBuilder> tripDurationGroupItemsBuilderProvider,
      Provider<TransportFiltersApplyingButtonViewStateBuilder> filtersButtonStateBuilderProvider) {
    return new BusFiltersScreenViewStateBuilder_Factory(carrierGroupItemsBuilderProvider, stationsGroupItemsBuilderProvider, priceGroupItemsBuilderProvider, ratingGroupItemsBuilderProvider, servicesGroupItemsBuilderProvider, rangeFilterViewStateReducerProvider, tripDurationGroupItemsBuilderProvider, filtersButtonStateBuilderProvider);
  }

  /**
   * Builds the screen builder directly from ready instances, bypassing all providers.
   */
  public static BusFiltersScreenViewStateBuilder newInstance(
      BusCarrierFilterGroupItemsBuilder carrierGroupItemsBuilder,
      BusStationsFilterGroupItemsBuilder stationsGroupItemsBuilder,
      TransportPriceFilterGroupItemsBuilder priceGroupItemsBuilder,
      TransportUserRatingFilterGroupItemsBuilder ratingGroupItemsBuilder,
      BusServicesFilterGroupItemsBuilder servicesGroupItemsBuilder,
      TransportFilterRangeViewStateReducer rangeFilterViewStateReducer,
      TransportTripDurationFilterGroupItemsBuilder tripDurationGroupItemsBuilder,
      TransportFiltersApplyingButtonViewStateBuilder filtersButtonStateBuilder) {
    // Only call site of the BusFiltersScreenViewStateBuilder constructor in this factory, fixing
    // the argument order in one spot.
    return new BusFiltersScreenViewStateBuilder(carrierGroupItemsBuilder, stationsGroupItemsBuilder, priceGroupItemsBuilder, ratingGroupItemsBuilder, servicesGroupItemsBuilder, rangeFilterViewStateReducer, tripDurationGroupItemsBuilder, filtersButtonStateBuilder);
  }
}
