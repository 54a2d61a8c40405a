/*
 * Dagger factory for TrainFiltersScreenDataBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.domain.builder.train;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.domain.models.AlphabetComparatorProvider;
import ru.torbetra.feed.filters.transport.all.domain.builder.common.TransportFiltersScreenTripDurationDataBuilder;
import ru.torbetra.feed.filters.transport.common.domain.builder.train.TrainServiceFiltersDataBuilder;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * Supplies TrainFiltersScreenDataBuilder with its seven collaborators. It stores providers only
 * and no built instance, so each new screen builder gets whatever the providers return at that
 * time.
 */
public final class TrainFiltersScreenDataBuilder_Factory implements Factory<TrainFiltersScreenDataBuilder> {
  /**
   * Its value gives the default dispatcher on which the screen build runs.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;
  /**
   * Its value goes to the screen builder's constructor as the second argument.
   */
  private final Provider<AlphabetComparatorProvider> comparatorProviderProvider;
  /**
   * Its value builds the stations section, the first section the screen builder computes.
   */
  private final Provider<TrainStationFiltersDataBuilder> stationsDataBuilderProvider;
  /**
   * Its value builds the services options group; its type comes from the common train builder
   * package.
   */
  private final Provider<TrainServiceFiltersDataBuilder> servicesDataBuilderProvider;
  /**
   * Its value builds the transfers section.
   */
  private final Provider<TrainTransferFiltersDataBuilder> transfersDataBuilderProvider;
  /**
   * Its value builds the carriers group; the screen builder calls it with the default limit
   * params.
   */
  private final Provider<TrainCarrierFiltersDataBuilder> carriersDataBuilderProvider;
  /**
   * Its value is the trip duration builder shared with buses; the train screen builder passes it
   * train-specific lambdas.
   */
  private final Provider<TransportFiltersScreenTripDurationDataBuilder> tripDurationDataBuilderProvider;

  /**
   * The parameter order matches newInstance and the builder's constructor, so each provider feeds
   * the parameter of its own type.
   */
  public TrainFiltersScreenDataBuilder_Factory(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<AlphabetComparatorProvider> comparatorProviderProvider,
      Provider<TrainStationFiltersDataBuilder> stationsDataBuilderProvider,
      Provider<TrainServiceFiltersDataBuilder> servicesDataBuilderProvider,
      Provider<TrainTransferFiltersDataBuilder> transfersDataBuilderProvider,
      Provider<TrainCarrierFiltersDataBuilder> carriersDataBuilderProvider,
      Provider<TransportFiltersScreenTripDurationDataBuilder> tripDurationDataBuilderProvider) {
    // Stores the seven providers as given; none of them is asked during construction.
    this.dispatchersProvider = dispatchersProvider;
    this.comparatorProviderProvider = comparatorProviderProvider;
    this.stationsDataBuilderProvider = stationsDataBuilderProvider;
    this.servicesDataBuilderProvider = servicesDataBuilderProvider;
    this.transfersDataBuilderProvider = transfersDataBuilderProvider;
    this.carriersDataBuilderProvider = carriersDataBuilderProvider;
    this.tripDurationDataBuilderProvider = tripDurationDataBuilderProvider;
  }

  /**
   * Asks each provider exactly once per call, left to right in constructor order, with dispatchers
   * first and trip duration last.
   */
  @Override
  public TrainFiltersScreenDataBuilder get() {
    return newInstance(dispatchersProvider.get(), comparatorProviderProvider.get(), stationsDataBuilderProvider.get(), servicesDataBuilderProvider.get(), transfersDataBuilderProvider.get(), carriersDataBuilderProvider.get(), tripDurationDataBuilderProvider.get());
  }

  /**
   * Returns a new factory wrapping the seven providers; nothing is resolved until get().
   */
  public static TrainFiltersScreenDataBuilder_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<AlphabetComparatorProvider> comparatorProviderProvider,
      Provider<TrainStationFiltersDataBuilder> stationsDataBuilderProvider,
      Provider<TrainServiceFiltersDataBuilder> servicesDataBuilderProvider,
      Provider<TrainTransferFiltersDataBuilder> transfersDataBuilderProvider,
      Provider<TrainCarrierFiltersDataBuilder> carriersDataBuilderProvider,
      Provider<TransportFiltersScreenTripDurationDataBuilder> tripDurationDataBuilderProvider) {
    return new TrainFiltersScreenDataBuilder_Factory(dispatchersProvider, comparatorProviderProvider, stationsDataBuilderProvider, servicesDataBuilderProvider, transfersDataBuilderProvider, carriersDataBuilderProvider, tripDurationDataBuilderProvider);
  }

  /**
   * For callers that already hold every dependency. The order must match the constructor:
   * dispatchers, comparator, stations, services, transfers, carriers, trip duration.
   */
  public static TrainFiltersScreenDataBuilder newInstance(
      DispatchersProvider dispatchers,
      AlphabetComparatorProvider comparatorProvider,
      TrainStationFiltersDataBuilder stationsDataBuilder,
      TrainServiceFiltersDataBuilder servicesDataBuilder,
      TrainTransferFiltersDataBuilder transfersDataBuilder,
      TrainCarrierFiltersDataBuilder carriersDataBuilder,
      TransportFiltersScreenTripDurationDataBuilder tripDurationDataBuilder) {
    return new TrainFiltersScreenDataBuilder(dispatchers, comparatorProvider, stationsDataBuilder, servicesDataBuilder, transfersDataBuilder, carriersDataBuilder, tripDurationDataBuilder);
  }
}
