/*
 * Supplies the TransportFilterRepo for AviaFilters by combining a FeedCoreSolutionConfig with an
 * AviaPreselectedFiltersBuilder. Both arrive as providers at construction. get resolves them and
 * hands them to FeedCoreTransportOffersModule.Companion.provideAviaFilterRepo, and the result is
 * null-checked before it is returned.
 */
package ru.torbetra.feed.core.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.filters.domain.builder.preselected_filters.AviaPreselectedFiltersBuilder;
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters;
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo;

public final class FeedCoreTransportOffersModule_Companion_ProvideAviaFilterRepoFactory implements Factory<TransportFilterRepo<AviaFilters>> {
  private final Provider<FeedCoreSolutionConfig> configProvider;

  private final Provider<AviaPreselectedFiltersBuilder> filtersBuilderProvider;

  public FeedCoreTransportOffersModule_Companion_ProvideAviaFilterRepoFactory(
      Provider<FeedCoreSolutionConfig> configProvider,
      Provider<AviaPreselectedFiltersBuilder> filtersBuilderProvider) {
    this.configProvider = configProvider;
    this.filtersBuilderProvider = filtersBuilderProvider;
  }

  @Override
  public TransportFilterRepo<AviaFilters> get() {
    // Java evaluates arguments left to right, so the config provider is always asked before the
    // filters builder provider, and both are asked again on every call.
    return provideAviaFilterRepo(configProvider.get(), filtersBuilderProvider.get());
  }

  public static FeedCoreTransportOffersModule_Companion_ProvideAviaFilterRepoFactory create(
      Provider<FeedCoreSolutionConfig> configProvider,
      Provider<AviaPreselectedFiltersBuilder> filtersBuilderProvider) {
    return new FeedCoreTransportOffersModule_Companion_ProvideAviaFilterRepoFactory(configProvider, filtersBuilderProvider);
  }

  public static TransportFilterRepo<AviaFilters> provideAviaFilterRepo(
      FeedCoreSolutionConfig config, AviaPreselectedFiltersBuilder filtersBuilder) {
    // A null from the module method raises NullPointerException here instead of passing a null
    // repo on to its users.
    return Preconditions.checkNotNullFromProvides(FeedCoreTransportOffersModule.Companion.provideAviaFilterRepo(config, filtersBuilder));
  }
}
