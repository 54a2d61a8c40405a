/*
 * Dagger factory for AviaFiltersScreenDataBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.domain.builder.avia;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.all.domain.builder.common.TransportFiltersScreenTripDurationDataBuilder;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * Four providers back the avia filters screen data builder: dispatchers, the airports and carriers
 * section builders from this package, and the trip duration builder from the common package. None
 * of them is read before get(), and each get() reads all four again.
 */
public final class AviaFiltersScreenDataBuilder_Factory implements Factory<AviaFiltersScreenDataBuilder> {
  private final Provider<DispatchersProvider> dispatchersProvider;
  /**
   * Each get() asks this provider again, so whether the screen builder shares its airports builder
   * with other users depends on how that binding is scoped.
   */
  private final Provider<AviaAirportFiltersDataBuilder> airportsDataBuilderProvider;
  private final Provider<AviaCarrierFiltersDataBuilder> carriersDataBuilderProvider;
  private final Provider<TransportFiltersScreenTripDurationDataBuilder> tripDurationDataBuilderProvider;

  public AviaFiltersScreenDataBuilder_Factory(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<AviaAirportFiltersDataBuilder> airportsDataBuilderProvider,
      Provider<AviaCarrierFiltersDataBuilder> carriersDataBuilderProvider,
      Provider<TransportFiltersScreenTripDurationDataBuilder> tripDurationDataBuilderProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.airportsDataBuilderProvider = airportsDataBuilderProvider;
    this.carriersDataBuilderProvider = carriersDataBuilderProvider;
    this.tripDurationDataBuilderProvider = tripDurationDataBuilderProvider;
  }

  @Override
  public AviaFiltersScreenDataBuilder get() {
    // Arguments go in constructor order: dispatchers, airports builder, carriers builder, trip
    // duration builder. A provider that throws stops construction.
    return newInstance(dispatchersProvider.get(), airportsDataBuilderProvider.get(), carriersDataBuilderProvider.get(), tripDurationDataBuilderProvider.get());
  }

  public static AviaFiltersScreenDataBuilder_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<AviaAirportFiltersDataBuilder> airportsDataBuilderProvider,
      Provider<AviaCarrierFiltersDataBuilder> carriersDataBuilderProvider,
      Provider<TransportFiltersScreenTripDurationDataBuilder> tripDurationDataBuilderProvider) {
    // create stores the providers without resolving them.
    return new AviaFiltersScreenDataBuilder_Factory(dispatchersProvider, airportsDataBuilderProvider, carriersDataBuilderProvider, tripDurationDataBuilderProvider);
  }

  /**
   * newInstance takes the four values already resolved and calls the constructor directly,
   * bypassing the providers and whatever scoping they carry.
   */
  public static AviaFiltersScreenDataBuilder newInstance(
      DispatchersProvider dispatchers,
      AviaAirportFiltersDataBuilder airportsDataBuilder,
      AviaCarrierFiltersDataBuilder carriersDataBuilder,
      TransportFiltersScreenTripDurationDataBuilder tripDurationDataBuilder) {
    return new AviaFiltersScreenDataBuilder(dispatchers, airportsDataBuilder, carriersDataBuilder, tripDurationDataBuilder);
  }
}
