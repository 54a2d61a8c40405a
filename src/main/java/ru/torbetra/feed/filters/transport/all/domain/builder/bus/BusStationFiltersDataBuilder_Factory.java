/*
 * Dagger factory for BusStationFiltersDataBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.domain.builder.bus;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.features.transport.filters.domain.builder.TransportCompositeFilterDataBuilder;
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportRouteTimeFilterHistogramBuilder;
import ru.torbetra.feed.filters.transport.common.domain.builder.bus.BusStationFilterOptionsGroupBuilder;

/**
 * Supplies BusStationFiltersDataBuilder with the three builders it combines for each route
 * direction and segment type. It holds only providers, so nothing built is kept between get()
 * calls.
 */
public final class BusStationFiltersDataBuilder_Factory implements Factory<BusStationFiltersDataBuilder> {
  /**
   * Its value builds the departure or arrival time histogram. The station builder asks for it only
   * when the segment has a time range.
   */
  private final Provider<TransportRouteTimeFilterHistogramBuilder> routeTimeHistogramBuilderProvider;
  /**
   * Its value drives the iteration over route direction and segment type that yields the non-empty
   * map of stations.
   */
  private final Provider<TransportCompositeFilterDataBuilder> compositeFilterDataBuilderProvider;
  /**
   * Its value builds the quick station options; the station builder skips it, like the histogram,
   * when the segment has no time range.
   */
  private final Provider<BusStationFilterOptionsGroupBuilder> stationOptionsGroupBuilderProvider;

  /**
   * Stores the providers as given; none of them is asked here.
   */
  public BusStationFiltersDataBuilder_Factory(
      Provider<TransportRouteTimeFilterHistogramBuilder> routeTimeHistogramBuilderProvider,
      Provider<TransportCompositeFilterDataBuilder> compositeFilterDataBuilderProvider,
      Provider<BusStationFilterOptionsGroupBuilder> stationOptionsGroupBuilderProvider) {
    this.routeTimeHistogramBuilderProvider = routeTimeHistogramBuilderProvider;
    this.compositeFilterDataBuilderProvider = compositeFilterDataBuilderProvider;
    this.stationOptionsGroupBuilderProvider = stationOptionsGroupBuilderProvider;
  }

  /**
   * Each provider is asked once per call, in this order: histogram, composite, station options.
   */
  @Override
  public BusStationFiltersDataBuilder get() {
    return newInstance(routeTimeHistogramBuilderProvider.get(), compositeFilterDataBuilderProvider.get(), stationOptionsGroupBuilderProvider.get());
  }

  /**
   * Returns a new factory around the three providers without resolving any of them.
   */
  public static BusStationFiltersDataBuilder_Factory create(
      Provider<TransportRouteTimeFilterHistogramBuilder> routeTimeHistogramBuilderProvider,
      Provider<TransportCompositeFilterDataBuilder> compositeFilterDataBuilderProvider,
      Provider<BusStationFilterOptionsGroupBuilder> stationOptionsGroupBuilderProvider) {
    return new BusStationFiltersDataBuilder_Factory(routeTimeHistogramBuilderProvider, compositeFilterDataBuilderProvider, stationOptionsGroupBuilderProvider);
  }

  /**
   * Builds directly from already resolved dependencies. Because the three parameter types differ,
   * an order that does not match the constructor would not compile.
   */
  public static BusStationFiltersDataBuilder newInstance(
      TransportRouteTimeFilterHistogramBuilder routeTimeHistogramBuilder,
      TransportCompositeFilterDataBuilder compositeFilterDataBuilder,
      BusStationFilterOptionsGroupBuilder stationOptionsGroupBuilder) {
    return new BusStationFiltersDataBuilder(routeTimeHistogramBuilder, compositeFilterDataBuilder, stationOptionsGroupBuilder);
  }
}
