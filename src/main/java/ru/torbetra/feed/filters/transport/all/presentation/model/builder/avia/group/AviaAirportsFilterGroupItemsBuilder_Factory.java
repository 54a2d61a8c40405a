/*
 * Dagger factory for AviaAirportsFilterGroupItemsBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.TransportPointFilterGroupHeaderItemBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.TransportRoutePointFilterCheckBoxItemBuilder;
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.TransportRouteTimeSliderItemBuilder;

/**
 * Keeps a provider for each of the three item builders and asks all three afresh on every get().
 * Each call therefore builds a new AviaAirportsFilterGroupItemsBuilder from whatever the providers
 * return at that point.
 */
public final class AviaAirportsFilterGroupItemsBuilder_Factory implements Factory<AviaAirportsFilterGroupItemsBuilder> {
  /**
   * The providers are kept in the order the builder's constructor takes its arguments: route time
   * slider, header, then check box.
   */
  private final Provider<TransportRouteTimeSliderItemBuilder> routeTimeSliderItemBuilderProvider;
  private final Provider<TransportPointFilterGroupHeaderItemBuilder> headerItemBuilderProvider;
  private final Provider<TransportRoutePointFilterCheckBoxItemBuilder> routePointCheckBoxItemBuilderProvider;

  public AviaAirportsFilterGroupItemsBuilder_Factory(
      Provider<TransportRouteTimeSliderItemBuilder> routeTimeSliderItemBuilderProvider,
      Provider<TransportPointFilterGroupHeaderItemBuilder> headerItemBuilderProvider,
      Provider<TransportRoutePointFilterCheckBoxItemBuilder> routePointCheckBoxItemBuilderProvider) {
    // Only stores the providers; none is asked for a value until get().
    this.routeTimeSliderItemBuilderProvider = routeTimeSliderItemBuilderProvider;
    this.headerItemBuilderProvider = headerItemBuilderProvider;
    this.routePointCheckBoxItemBuilderProvider = routePointCheckBoxItemBuilderProvider;
  }

  @Override
  public AviaAirportsFilterGroupItemsBuilder get() {
    // Asks the providers in argument order, slider builder first. An exception from any of them
    // stops the build before the constructor runs.
    return newInstance(routeTimeSliderItemBuilderProvider.get(), headerItemBuilderProvider.get(), routePointCheckBoxItemBuilderProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same three providers in the same order.
   */
  public static AviaAirportsFilterGroupItemsBuilder_Factory create(
      Provider<TransportRouteTimeSliderItemBuilder> routeTimeSliderItemBuilderProvider,
      Provider<TransportPointFilterGroupHeaderItemBuilder> headerItemBuilderProvider,
      Provider<TransportRoutePointFilterCheckBoxItemBuilder> routePointCheckBoxItemBuilderProvider) {
    return new AviaAirportsFilterGroupItemsBuilder_Factory(routeTimeSliderItemBuilderProvider, headerItemBuilderProvider, routePointCheckBoxItemBuilderProvider);
  }

  /**
   * Builds the item builder directly from ready instances. The three parameter types differ, so
   * passing them in the wrong order would not compile.
   */
  public static AviaAirportsFilterGroupItemsBuilder newInstance(
      TransportRouteTimeSliderItemBuilder routeTimeSliderItemBuilder,
      TransportPointFilterGroupHeaderItemBuilder headerItemBuilder,
      TransportRoutePointFilterCheckBoxItemBuilder routePointCheckBoxItemBuilder) {
    return new AviaAirportsFilterGroupItemsBuilder(routeTimeSliderItemBuilder, headerItemBuilder, routePointCheckBoxItemBuilder);
  }
}
