/*
 * Dagger factory for TrainStationsFilterGroupItemsBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.TransportPointFilterGroupHeaderItemBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.TransportRoutePointFilterCheckBoxItemBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.TransportRouteTimeSliderItemBuilder;

/**
 * Builds train station group builders from the same three provider types that the bus station
 * factory takes: header, route time slider and route point check-box. Because those types match,
 * the same three common factories can be passed to both station factories. On each get() the
 * providers run in that order; the header factory constructs with no dependencies, while the
 * slider and check-box factories each resolve one dependency of their own, so a single call can
 * reach two factory levels deep.
 */
public final class TrainStationsFilterGroupItemsBuilder_Factory implements Factory<TrainStationsFilterGroupItemsBuilder> {
  private final Provider<TransportPointFilterGroupHeaderItemBuilder> headerItemBuilderProvider;
  private final Provider<TransportRouteTimeSliderItemBuilder> routeTimeSliderItemBuilderProvider;
  private final Provider<TransportRoutePointFilterCheckBoxItemBuilder> routePointCheckBoxItemBuilderProvider;

  public TrainStationsFilterGroupItemsBuilder_Factory(
      Provider<TransportPointFilterGroupHeaderItemBuilder> headerItemBuilderProvider,
      Provider<TransportRouteTimeSliderItemBuilder> routeTimeSliderItemBuilderProvider,
      Provider<TransportRoutePointFilterCheckBoxItemBuilder> routePointCheckBoxItemBuilderProvider) {
    this.headerItemBuilderProvider = headerItemBuilderProvider;
    this.routeTimeSliderItemBuilderProvider = routeTimeSliderItemBuilderProvider;
    this.routePointCheckBoxItemBuilderProvider = routePointCheckBoxItemBuilderProvider;
  }

  @Override
  public TrainStationsFilterGroupItemsBuilder get() {
    // Arguments are evaluated left to right, so a throwing header provider prevents the other two
    // lookups.
    return newInstance(headerItemBuilderProvider.get(), routeTimeSliderItemBuilderProvider.get(), routePointCheckBoxItemBuilderProvider.get());
  }

  public static TrainStationsFilterGroupItemsBuilder_Factory create(
      Provider<TransportPointFilterGroupHeaderItemBuilder> headerItemBuilderProvider,
      Provider<TransportRouteTimeSliderItemBuilder> routeTimeSliderItemBuilderProvider,
      Provider<TransportRoutePointFilterCheckBoxItemBuilder> routePointCheckBoxItemBuilderProvider) {
    // Wrapping resolves nothing; the providers are first called in get().
    return new TrainStationsFilterGroupItemsBuilder_Factory(headerItemBuilderProvider, routeTimeSliderItemBuilderProvider, routePointCheckBoxItemBuilderProvider);
  }

  public static TrainStationsFilterGroupItemsBuilder newInstance(
      TransportPointFilterGroupHeaderItemBuilder headerItemBuilder,
      TransportRouteTimeSliderItemBuilder routeTimeSliderItemBuilder,
      TransportRoutePointFilterCheckBoxItemBuilder routePointCheckBoxItemBuilder) {
    // Header, slider, route point: the same positional order that get() uses, with distinct types
    // catching a swap at compile time.
    return new TrainStationsFilterGroupItemsBuilder(headerItemBuilder, routeTimeSliderItemBuilder, routePointCheckBoxItemBuilder);
  }
}
