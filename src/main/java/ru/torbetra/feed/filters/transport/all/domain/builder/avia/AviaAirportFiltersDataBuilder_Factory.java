/*
 * Dagger factory for AviaAirportFiltersDataBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.domain.builder.avia;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.domain.models.AlphabetComparatorProvider;
import ru.torbetra.feed.core.features.transport.filters.domain.builder.TransportCompositeFilterDataBuilder;
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportFilterOptionsGroupDataBuilder;
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportRouteTimeFilterHistogramBuilder;

public final class AviaAirportFiltersDataBuilder_Factory implements Factory<AviaAirportFiltersDataBuilder> {
  /**
   * Only passed through here; the builder asks it for an airport-name comparator on every build.
   */
  private final Provider<AlphabetComparatorProvider> comparatorProviderProvider;
  private final Provider<TransportFilterOptionsGroupDataBuilder> optionsGroupDataBuilderProvider;
  /**
   * Supplies the composite builder that AviaAirportFiltersDataBuilder uses to walk the direction
   * and segment type pairs; the factory itself never calls it.
   */
  private final Provider<TransportCompositeFilterDataBuilder> compositeFilterDataBuilderProvider;
  private final Provider<TransportRouteTimeFilterHistogramBuilder> routeTimeHistogramBuilderProvider;

  public AviaAirportFiltersDataBuilder_Factory(
      Provider<AlphabetComparatorProvider> comparatorProviderProvider,
      Provider<TransportFilterOptionsGroupDataBuilder> optionsGroupDataBuilderProvider,
      Provider<TransportCompositeFilterDataBuilder> compositeFilterDataBuilderProvider,
      Provider<TransportRouteTimeFilterHistogramBuilder> routeTimeHistogramBuilderProvider) {
    this.comparatorProviderProvider = comparatorProviderProvider;
    this.optionsGroupDataBuilderProvider = optionsGroupDataBuilderProvider;
    this.compositeFilterDataBuilderProvider = compositeFilterDataBuilderProvider;
    this.routeTimeHistogramBuilderProvider = routeTimeHistogramBuilderProvider;
  }

  @Override
  public AviaAirportFiltersDataBuilder get() {
    // Providers are read in constructor order: comparator, options group builder, composite
    // builder, histogram builder. All four types differ, so passing two of them in swapped
    // positions would not compile.
    return newInstance(comparatorProviderProvider.get(), optionsGroupDataBuilderProvider.get(), compositeFilterDataBuilderProvider.get(), routeTimeHistogramBuilderProvider.get());
  }

  /**
   * create only stores the providers; nothing is resolved until get() is called.
   */
  public static AviaAirportFiltersDataBuilder_Factory create(
      Provider<AlphabetComparatorProvider> comparatorProviderProvider,
      Provider<TransportFilterOptionsGroupDataBuilder> optionsGroupDataBuilderProvider,
      Provider<TransportCompositeFilterDataBuilder> compositeFilterDataBuilderProvider,
      Provider<TransportRouteTimeFilterHistogramBuilder> routeTimeHistogramBuilderProvider) {
    return new AviaAirportFiltersDataBuilder_Factory(comparatorProviderProvider, optionsGroupDataBuilderProvider, compositeFilterDataBuilderProvider, routeTimeHistogramBuilderProvider);
  }

  /**
   * newInstance builds from values already in hand, bypassing the providers and any scoping around
   * them.
   */
  public static AviaAirportFiltersDataBuilder newInstance(
      AlphabetComparatorProvider comparatorProvider,
      TransportFilterOptionsGroupDataBuilder optionsGroupDataBuilder,
      TransportCompositeFilterDataBuilder compositeFilterDataBuilder,
      TransportRouteTimeFilterHistogramBuilder routeTimeHistogramBuilder) {
    return new AviaAirportFiltersDataBuilder(comparatorProvider, optionsGroupDataBuilder, compositeFilterDataBuilder, routeTimeHistogramBuilder);
  }
}
