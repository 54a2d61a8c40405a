/*
 * Provides the TransportFilterRepo for TrainFilters. A FeedCoreSolutionConfig and a
 * TrainPreselectedFiltersBuilder are taken from providers on each get and passed to
 * FeedCoreTransportOffersModule.Companion.provideTrainFilterRepo. That repo is checked for null
 * before it is returned, so every caller receives a non-null repo or an exception.
 */
package ru.torbetra.feed.core.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.filters.domain.builder.preselected_filters.TrainPreselectedFiltersBuilder;
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo;

public final class FeedCoreTransportOffersModule_Companion_ProvideTrainFilterRepoFactory implements Factory<TransportFilterRepo<TrainFilters>> {
  private final Provider<FeedCoreSolutionConfig> configProvider;

  private final Provider<TrainPreselectedFiltersBuilder> filtersBuilderProvider;

  public FeedCoreTransportOffersModule_Companion_ProvideTrainFilterRepoFactory(
      Provider<FeedCoreSolutionConfig> configProvider,
      Provider<TrainPreselectedFiltersBuilder> filtersBuilderProvider) {
    this.configProvider = configProvider;
    this.filtersBuilderProvider = filtersBuilderProvider;
  }

  @Override
  public TransportFilterRepo<TrainFilters> get() {
    // The arguments are evaluated left to right: the config is resolved before the builder, and
    // both are fetched fresh on every call.
    return provideTrainFilterRepo(configProvider.get(), filtersBuilderProvider.get());
  }

  public static FeedCoreTransportOffersModule_Companion_ProvideTrainFilterRepoFactory create(
      Provider<FeedCoreSolutionConfig> configProvider,
      Provider<TrainPreselectedFiltersBuilder> filtersBuilderProvider) {
    // Stores the providers without resolving them, so creating the factory has no side effects on
    // its dependencies.
    return new FeedCoreTransportOffersModule_Companion_ProvideTrainFilterRepoFactory(configProvider, filtersBuilderProvider);
  }

  public static TransportFilterRepo<TrainFilters> provideTrainFilterRepo(
      FeedCoreSolutionConfig config, TrainPreselectedFiltersBuilder filtersBuilder) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(FeedCoreTransportOffersModule.Companion.provideTrainFilterRepo(config, filtersBuilder));
  }
}
