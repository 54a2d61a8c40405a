/*
 * Dagger factory for BusFiltersScreenDataBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.domain.builder.bus;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.all.domain.builder.common.TransportFiltersScreenTripDurationDataBuilder;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * Supplies BusFiltersScreenDataBuilder with its five section collaborators. It stores providers
 * only and no built instance, so the collaborators of each new builder are whatever the providers
 * return at that moment.
 */
public final class BusFiltersScreenDataBuilder_Factory implements Factory<BusFiltersScreenDataBuilder> {
  /**
   * Its value supplies the default dispatcher on which the screen builder's build runs.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;
  /**
   * Its value builds the services section, which lists every service with no limit and joins
   * chosen services with AND.
   */
  private final Provider<BusServiceFiltersDataBuilder> servicesDataBuilderProvider;
  /**
   * Its value builds the carriers section; the screen builder calls it with the default limit
   * params.
   */
  private final Provider<BusCarrierFiltersDataBuilder> carriersDataBuilderProvider;
  private final Provider<BusStationFiltersDataBuilder> stationsDataBuilderProvider;
  /**
   * Its value is the trip duration builder shared with trains; the bus screen builder passes it
   * bus-specific lambdas.
   */
  private final Provider<TransportFiltersScreenTripDurationDataBuilder> tripDurationDataBuilderProvider;

  public BusFiltersScreenDataBuilder_Factory(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<BusServiceFiltersDataBuilder> servicesDataBuilderProvider,
      Provider<BusCarrierFiltersDataBuilder> carriersDataBuilderProvider,
      Provider<BusStationFiltersDataBuilder> stationsDataBuilderProvider,
      Provider<TransportFiltersScreenTripDurationDataBuilder> tripDurationDataBuilderProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.servicesDataBuilderProvider = servicesDataBuilderProvider;
    this.carriersDataBuilderProvider = carriersDataBuilderProvider;
    this.stationsDataBuilderProvider = stationsDataBuilderProvider;
    this.tripDurationDataBuilderProvider = tripDurationDataBuilderProvider;
  }

  /**
   * Each provider is asked once per call, left to right in constructor order: dispatchers,
   * services, carriers, stations, trip duration.
   */
  @Override
  public BusFiltersScreenDataBuilder get() {
    return newInstance(dispatchersProvider.get(), servicesDataBuilderProvider.get(), carriersDataBuilderProvider.get(), stationsDataBuilderProvider.get(), tripDurationDataBuilderProvider.get());
  }

  /**
   * Wraps the five providers in a new factory; nothing is resolved until get().
   */
  public static BusFiltersScreenDataBuilder_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<BusServiceFiltersDataBuilder> servicesDataBuilderProvider,
      Provider<BusCarrierFiltersDataBuilder> carriersDataBuilderProvider,
      Provider<BusStationFiltersDataBuilder> stationsDataBuilderProvider,
      Provider<TransportFiltersScreenTripDurationDataBuilder> tripDurationDataBuilderProvider) {
    return new BusFiltersScreenDataBuilder_Factory(dispatchersProvider, servicesDataBuilderProvider, carriersDataBuilderProvider, stationsDataBuilderProvider, tripDurationDataBuilderProvider);
  }

  /**
   * For callers that already hold all five dependencies. The order must match the builder's
   * constructor, with dispatchers first and trip duration last.
   */
  public static BusFiltersScreenDataBuilder newInstance(
      DispatchersProvider dispatchers,
      BusServiceFiltersDataBuilder servicesDataBuilder,
      BusCarrierFiltersDataBuilder carriersDataBuilder,
      BusStationFiltersDataBuilder stationsDataBuilder,
      TransportFiltersScreenTripDurationDataBuilder tripDurationDataBuilder) {
    return new BusFiltersScreenDataBuilder(dispatchers, servicesDataBuilder, carriersDataBuilder, stationsDataBuilder, tripDurationDataBuilder);
  }
}
