/*
 * Dagger factory for TrainStationFiltersDataBuilder: get() builds a new one from the values of the
 * stored providers, and newInstance calls the constructor.
 */
package ru.torbetra.feed.filters.transport.all.domain.builder.train;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.domain.models.AlphabetComparatorProvider;
import ru.torbetra.feed.core.features.transport.filters.domain.builder.TransportCompositeFilterDataBuilder;
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportFilterOptionsGroupDataBuilder;
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportRouteTimeFilterHistogramBuilder;

/**
 * The factory holds providers rather than instances and caches nothing itself. Each get()
 * constructs a new builder.
 */
public final class TrainStationFiltersDataBuilder_Factory implements Factory<TrainStationFiltersDataBuilder> {
  /**
   * Each provider is asked for its value only inside get(), once for every instance built, and
   * never when the factory is made.
   */
  private final Provider<AlphabetComparatorProvider> comparatorProviderProvider;
  private final Provider<TransportRouteTimeFilterHistogramBuilder> routeTimeHistogramBuilderProvider;
  private final Provider<TransportCompositeFilterDataBuilder> compositeFilterDataBuilderProvider;
  private final Provider<TransportFilterOptionsGroupDataBuilder> optionsGroupDataBuilderProvider;

  /**
   * The constructor only stores the four providers, without calling any of them.
   */
  public TrainStationFiltersDataBuilder_Factory(
      Provider<AlphabetComparatorProvider> comparatorProviderProvider,
      Provider<TransportRouteTimeFilterHistogramBuilder> routeTimeHistogramBuilderProvider,
      Provider<TransportCompositeFilterDataBuilder> compositeFilterDataBuilderProvider,
      Provider<TransportFilterOptionsGroupDataBuilder> optionsGroupDataBuilderProvider) {
    this.comparatorProviderProvider = comparatorProviderProvider;
    this.routeTimeHistogramBuilderProvider = routeTimeHistogramBuilderProvider;
    this.compositeFilterDataBuilderProvider = compositeFilterDataBuilderProvider;
    this.optionsGroupDataBuilderProvider = optionsGroupDataBuilderProvider;
  }

  @Override
  public TrainStationFiltersDataBuilder get() {
    // The arguments follow the Kotlin constructor's parameter order: comparator, histogram,
    // composite and options group builder. All four types differ, so any mismatch with that order
    // fails to compile.
    return newInstance(comparatorProviderProvider.get(), routeTimeHistogramBuilderProvider.get(), compositeFilterDataBuilderProvider.get(), optionsGroupDataBuilderProvider.get());
  }

  /**
   * create returns a new factory on every call. Two calls with the same providers give two
   * factories that share those providers.
   */
  public static TrainStationFiltersDataBuilder_Factory create(
      Provider<AlphabetComparatorProvider> comparatorProviderProvider,
      Provider<TransportRouteTimeFilterHistogramBuilder> routeTimeHistogramBuilderProvider,
      Provider<TransportCompositeFilterDataBuilder> compositeFilterDataBuilderProvider,
      Provider<TransportFilterOptionsGroupDataBuilder> optionsGroupDataBuilderProvider) {
    return new TrainStationFiltersDataBuilder_Factory(comparatorProviderProvider, routeTimeHistogramBuilderProvider, compositeFilterDataBuilderProvider, optionsGroupDataBuilderProvider);
  }

  /**
   * newInstance builds directly from ready dependencies, with no providers involved. get()
   * delegates to it after resolving each provider.
   */
  public static TrainStationFiltersDataBuilder newInstance(
      AlphabetComparatorProvider comparatorProvider,
      TransportRouteTimeFilterHistogramBuilder routeTimeHistogramBuilder,
      TransportCompositeFilterDataBuilder compositeFilterDataBuilder,
      TransportFilterOptionsGroupDataBuilder optionsGroupDataBuilder) {
    return new TrainStationFiltersDataBuilder(comparatorProvider, routeTimeHistogramBuilder, compositeFilterDataBuilder, optionsGroupDataBuilder);
  }
}
