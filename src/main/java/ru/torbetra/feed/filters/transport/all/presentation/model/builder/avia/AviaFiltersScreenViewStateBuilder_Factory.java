/*
 * Builds an AviaFiltersScreenViewStateBuilder from nine collaborators that it pulls out of
 * injected javax.inject providers, so that Dagger can make the screen builder on demand. The
 * constructor or create only stores the providers. Nothing is resolved until get() runs. Each
 * get() call then asks every provider for its value in a fixed order and passes the results to
 * newInstance, which calls the builder's constructor. Callers that already hold the collaborators
 * can skip the providers and call newInstance directly.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.filters.transport.all.presentation.model.builder.TransportFiltersApplyingButtonViewStateBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group.AviaAirportsFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group.AviaCarriersFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group.AviaTariffsFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group.baggage.AviaBagggeFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group.transfers.AviaTransfersFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.group.TransportPriceFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.group.TransportTripDurationFilterGroupItemsBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.reducer.TransportFilterRangeViewStateReducer;

/**
 * Implements Dagger's Factory, so the object graph can treat it as a Provider of the screen
 * builder. One factory instance can serve any number of get() calls.
 */
public final class AviaFiltersScreenViewStateBuilder_Factory implements Factory<AviaFiltersScreenViewStateBuilder> {
  /**
   * Each provider field is final and set once in the constructor. None is checked for null, so a
   * missing provider fails only when get() first dereferences it.
   */
  private final Provider<AviaAirportsFilterGroupItemsBuilder> airportsGroupItemsBuilderProvider;

  private final Provider<AviaCarriersFilterGroupItemsBuilder> carriersGroupItemsBuilderProvider;

  private final Provider<AviaTransfersFilterGroupItemsBuilder> transfersGroupItemsBuilderProvider;

  private final Provider<TransportPriceFilterGroupItemsBuilder> priceGroupItemsBuilderProvider;

  private final Provider<AviaBagggeFilterGroupItemsBuilder> bagggeGroupItemsBuilderProvider;

  private final Provider<AviaTariffsFilterGroupItemsBuilder> tariffsGroupItemsBuilderProvider;

  /**
   * This reducer is passed into the screen builder beside the group-item builders rather than
   * producing a group of its own. The bus factory receives the same reducer type.
   */
  private final Provider<TransportFilterRangeViewStateReducer> rangeFilterViewStateReducerProvider;

  private final Provider<TransportTripDurationFilterGroupItemsBuilder> tripDurationGroupItemsBuilderProvider;

  private final Provider<TransportFiltersApplyingButtonViewStateBuilder> filtersButtonStateBuilderProvider;

  /**
   * Does no work beyond the field assignments, so building the factory never triggers any
   * dependency's construction. That cost is deferred to get().
   */
  public AviaFiltersScreenViewStateBuilder_Factory(
      Provider<AviaAirportsFilterGroupItemsBuilder> airportsGroupItemsBuilderProvider,
      Provider<AviaCarriersFilterGroupItemsBuilder> carriersGroupItemsBuilderProvider,
      Provider<AviaTransfersFilterGroupItemsBuilder> transfersGroupItemsBuilderProvider,
      Provider<TransportPriceFilterGroupItemsBuilder> priceGroupItemsBuilderProvider,
      Provider<AviaBagggeFilterGroupItemsBuilder> bagggeGroupItemsBuilderProvider,
      Provider<AviaTariffsFilterGroupItemsBuilder> tariffsGroupItemsBuilderProvider,
      Provider<TransportFilterRangeViewStateReducer> rangeFilterViewStateReducerProvider,
      Provider<TransportTripDurationFilterGroupItemsBuilder> tripDurationGroupItemsBuilderProvider,
      Provider<TransportFiltersApplyingButtonViewStateBuilder> filtersButtonStateBuilderProvider) {
    // The nine assignments mirror the parameter list one to one. Adding a dependency means
    // extending the fields, this constructor, create, get and newInstance together.
    this.airportsGroupItemsBuilderProvider = airportsGroupItemsBuilderProvider;
    this.carriersGroupItemsBuilderProvider = carriersGroupItemsBuilderProvider;
    this.transfersGroupItemsBuilderProvider = transfersGroupItemsBuilderProvider;
    this.priceGroupItemsBuilderProvider = priceGroupItemsBuilderProvider;
    this.bagggeGroupItemsBuilderProvider = bagggeGroupItemsBuilderProvider;
    this.tariffsGroupItemsBuilderProvider = tariffsGroupItemsBuilderProvider;
    this.rangeFilterViewStateReducerProvider = rangeFilterViewStateReducerProvider;
    this.tripDurationGroupItemsBuilderProvider = tripDurationGroupItemsBuilderProvider;
    this.filtersButtonStateBuilderProvider = filtersButtonStateBuilderProvider;
  }

  /**
   * Every call returns a new AviaFiltersScreenViewStateBuilder, because newInstance always uses
   * new. Whether its collaborators are shared between calls depends only on what each provider
   * returns.
   */
  @Override
  public AviaFiltersScreenViewStateBuilder get() {
    // Arguments are taken positionally. All nine parameter types differ, so a wrong order here
    // fails to compile instead of silently swapping collaborators.
    return newInstance(
        airportsGroupItemsBuilderProvider.get(),
        carriersGroupItemsBuilderProvider.get(),
        transfersGroupItemsBuilderProvider.get(),
        priceGroupItemsBuilderProvider.get(),
        bagggeGroupItemsBuilderProvider.get(),
        tariffsGroupItemsBuilderProvider.get(),
        rangeFilterViewStateReducerProvider.get(),
        tripDurationGroupItemsBuilderProvider.get(),
        filtersButtonStateBuilderProvider.get());
  }

  /**
   * Static entry point that simply forwards to the constructor with the same nine providers in the
   * same order.
   */
  public static AviaFiltersScreenViewStateBuilder_Factory create(
      Provider<AviaAirportsFilterGroupItemsBuilder> airportsGroupItemsBuilderProvider,
      Provider<AviaCarriersFilterGroupItemsBuilder> carriersGroupItemsBuilderProvider,
      Provider<AviaTransfersFilterGroupItemsBuilder> transfersGroupItemsBuilderProvider,
      Provider<TransportPriceFilterGroupItemsBuilder> priceGroupItemsBuilderProvider,
      Provider<AviaBagggeFilterGroupItemsBuilder> bagggeGroupItemsBuilderProvider,
      Provider<AviaTariffsFilterGroupItemsBuilder> tariffsGroupItemsBuilderProvider,
      Provider<TransportFilterRangeViewStateReducer> rangeFilterViewStateReducerProvider,
      Provider<TransportTripDurationFilterGroupItemsBuilder> tripDurationGroupItemsBuilderProvider,
      Provider<TransportFiltersApplyingButtonViewStateBuilder> filtersButtonStateBuilderProvider) {
    // Creates a separate factory per call. Two factories built from the same providers still
    // behave identically.
    return new AviaFiltersScreenViewStateBuilder_Factory(airportsGroupItemsBuilderProvider, carriersGroupItemsBuilderProvider, transfersGroupItemsBuilderProvider, priceGroupItemsBuilderProvider, bagggeGroupItemsBuilderProvider, tariffsGroupItemsBuilderProvider, rangeFilterViewStateReducerProvider, tripDurationGroupItemsBuilderProvider, filtersButtonStateBuilderProvider);
  }

  /**
   * Lets a caller build the screen builder from concrete instances without any providers, for
   * example when the values are already at hand.
   */
  public static AviaFiltersScreenViewStateBuilder newInstance(
      AviaAirportsFilterGroupItemsBuilder airportsGroupItemsBuilder,
      AviaCarriersFilterGroupItemsBuilder carriersGroupItemsBuilder,
      AviaTransfersFilterGroupItemsBuilder transfersGroupItemsBuilder,
      TransportPriceFilterGroupItemsBuilder priceGroupItemsBuilder,
      AviaBagggeFilterGroupItemsBuilder bagggeGroupItemsBuilder,
      AviaTariffsFilterGroupItemsBuilder tariffsGroupItemsBuilder,
      TransportFilterRangeViewStateReducer rangeFilterViewStateReducer,
      TransportTripDurationFilterGroupItemsBuilder tripDurationGroupItemsBuilder,
      TransportFiltersApplyingButtonViewStateBuilder filtersButtonStateBuilder) {
    // The only place the builder's constructor is called, so its parameter order is defined here
    // once.
    return new AviaFiltersScreenViewStateBuilder(airportsGroupItemsBuilder, carriersGroupItemsBuilder, transfersGroupItemsBuilder, priceGroupItemsBuilder, bagggeGroupItemsBuilder, tariffsGroupItemsBuilder, rangeFilterViewStateReducer, tripDurationGroupItemsBuilder, filtersButtonStateBuilder);
  }
}
