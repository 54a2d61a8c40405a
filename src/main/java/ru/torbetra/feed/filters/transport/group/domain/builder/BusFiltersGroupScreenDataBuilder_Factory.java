/*
 * Dagger factory for BusFiltersGroupScreenDataBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.group.domain.builder;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.all.domain.builder.bus.BusCarrierFiltersDataBuilder;
import ru.torbetra.feed.filters.transport.common.domain.builder.bus.BusStationFilterOptionsGroupBuilder;
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenConfig;

/**
 * Keeps no instance of its own: every get() builds a new BusFiltersGroupScreenDataBuilder.
 */
public final class BusFiltersGroupScreenDataBuilder_Factory implements Factory<BusFiltersGroupScreenDataBuilder> {
  /**
   * Typed to the Bus config, so the graph must supply TransportFiltersGroupScreenConfig.Bus
   * itself.
   */
  private final Provider<TransportFiltersGroupScreenConfig.Bus> configProvider;
  /**
   * Both builders are always resolved, even though one build call uses only one of them, chosen by
   * the config's filter.
   */
  private final Provider<BusStationFilterOptionsGroupBuilder> stationOptionsGroupBuilderProvider;
  private final Provider<BusCarrierFiltersDataBuilder> carriersDataBuilderProvider;

  public BusFiltersGroupScreenDataBuilder_Factory(
      Provider<TransportFiltersGroupScreenConfig.Bus> configProvider,
      Provider<BusStationFilterOptionsGroupBuilder> stationOptionsGroupBuilderProvider,
      Provider<BusCarrierFiltersDataBuilder> carriersDataBuilderProvider) {
    this.configProvider = configProvider;
    this.stationOptionsGroupBuilderProvider = stationOptionsGroupBuilderProvider;
    this.carriersDataBuilderProvider = carriersDataBuilderProvider;
  }

  @Override
  public BusFiltersGroupScreenDataBuilder get() {
    // Values are taken in constructor order (config, station options builder, carriers builder)
    // and taken anew on each call.
    return newInstance(configProvider.get(), stationOptionsGroupBuilderProvider.get(), carriersDataBuilderProvider.get());
  }

  /**
   * Only stores the three providers; none is asked for a value here.
   */
  public static BusFiltersGroupScreenDataBuilder_Factory create(
      Provider<TransportFiltersGroupScreenConfig.Bus> configProvider,
      Provider<BusStationFilterOptionsGroupBuilder> stationOptionsGroupBuilderProvider,
      Provider<BusCarrierFiltersDataBuilder> carriersDataBuilderProvider) {
    return new BusFiltersGroupScreenDataBuilder_Factory(configProvider, stationOptionsGroupBuilderProvider, carriersDataBuilderProvider);
  }

  /**
   * For callers holding ready values; the order must match the constructor, since the two builders
   * differ in type and cannot be swapped.
   */
  public static BusFiltersGroupScreenDataBuilder newInstance(
      TransportFiltersGroupScreenConfig.Bus config,
      BusStationFilterOptionsGroupBuilder stationOptionsGroupBuilder,
      BusCarrierFiltersDataBuilder carriersDataBuilder) {
    return new BusFiltersGroupScreenDataBuilder(config, stationOptionsGroupBuilder, carriersDataBuilder);
  }
}
