/*
 * Creates the bus TransportFilterRepo for Dagger from two inputs, the solution config and a
 * BusPreselectedFiltersBuilder. The inputs are stored as providers and read only when get runs.
 * They then go to FeedCoreTransportOffersModule.Companion.provideBusFilterRepo, whose return
 * value must not be null.
 */
package ru.torbetra.feed.core.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.filters.domain.builder.preselected_filters.BusPreselectedFiltersBuilder;
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo;

public final class FeedCoreTransportOffersModule_Companion_ProvideBusFilterRepoFactory implements Factory<TransportFilterRepo<BusFilters>> {
  private final Provider<FeedCoreSolutionConfig> configProvider;

  private final Provider<BusPreselectedFiltersBuilder> filtersBuilderProvider;

  public FeedCoreTransportOffersModule_Companion_ProvideBusFilterRepoFactory(
      Provider<FeedCoreSolutionConfig> configProvider,
      Provider<BusPreselectedFiltersBuilder> filtersBuilderProvider) {
    this.configProvider = configProvider;
    this.filtersBuilderProvider = filtersBuilderProvider;
  }

  @Override
  public TransportFilterRepo<BusFilters> get() {
    // The config is resolved first, then the builder. Each call repeats both lookups and the
    // module call, because this factory stores no result.
    return provideBusFilterRepo(configProvider.get(), filtersBuilderProvider.get());
  }

  public static FeedCoreTransportOffersModule_Companion_ProvideBusFilterRepoFactory create(
      Provider<FeedCoreSolutionConfig> configProvider,
      Provider<BusPreselectedFiltersBuilder> filtersBuilderProvider) {
    // Only wraps the two providers and does not touch them, so no dependency is resolved at
    // creation time.
    return new FeedCoreTransportOffersModule_Companion_ProvideBusFilterRepoFactory(configProvider, filtersBuilderProvider);
  }

  public static TransportFilterRepo<BusFilters> provideBusFilterRepo(
      FeedCoreSolutionConfig config, BusPreselectedFiltersBuilder filtersBuilder) {
    // Throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(FeedCoreTransportOffersModule.Companion.provideBusFilterRepo(config, filtersBuilder));
  }
}
