/*
 * Creates StoriesPagerViewModel instances from six providers: repository, config, dispatchers,
 * solution IO, details analytics and coordinator. In DaggerStoriesPagerComponent this factory is
 * wrapped in DoubleCheck, so there get runs once per component; used directly, every get makes a
 * fresh view model.
 */
package ru.torbetra.story.presentation.details.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.story.analytics.StoriesDetailsAnalytics;
import ru.torbetra.story.domain.repo.StoriesRepository;
import ru.torbetra.story.solution.StoriesSolutionCoordinator;
import ru.torbetra.story.solution.StoriesSolutionIO;
import ru.torbetra.story.solution.StoryDetailsConfig;

public final class StoriesPagerViewModel_Factory implements Factory<StoriesPagerViewModel> {
  private final Provider<StoriesRepository> repositoryProvider;

  /**
   * Config is supplied as a provider too; the pager component backs it with an instance factory,
   * so every get sees the same config object.
   */
  private final Provider<StoryDetailsConfig> configProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<StoriesSolutionIO> solutionIOProvider;

  /**
   * Expects the combined StoriesDetailsAnalytics, not the raw Analytics that
   * StoriesPagerScreenDependencies holds.
   */
  private final Provider<StoriesDetailsAnalytics> analyticsProvider;

  private final Provider<StoriesSolutionCoordinator> coordinatorProvider;

  public StoriesPagerViewModel_Factory(Provider<StoriesRepository> repositoryProvider,
      Provider<StoryDetailsConfig> configProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<StoriesSolutionIO> solutionIOProvider,
      Provider<StoriesDetailsAnalytics> analyticsProvider,
      Provider<StoriesSolutionCoordinator> coordinatorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.solutionIOProvider = solutionIOProvider;
    this.analyticsProvider = analyticsProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public StoriesPagerViewModel get() {
    // Every provider is resolved on each call, in constructor order; inside the pager component
    // this also triggers the first creation of the cached details analytics.
    return newInstance(repositoryProvider.get(), configProvider.get(), dispatchersProvider.get(), solutionIOProvider.get(), analyticsProvider.get(), coordinatorProvider.get());
  }

  public static StoriesPagerViewModel_Factory create(
      Provider<StoriesRepository> repositoryProvider,
      Provider<StoryDetailsConfig> configProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<StoriesSolutionIO> solutionIOProvider,
      Provider<StoriesDetailsAnalytics> analyticsProvider,
      Provider<StoriesSolutionCoordinator> coordinatorProvider) {
    return new StoriesPagerViewModel_Factory(repositoryProvider, configProvider, dispatchersProvider, solutionIOProvider, analyticsProvider, coordinatorProvider);
  }

  /**
   * Bypasses providers entirely for callers that already hold all six objects; no null checks are
   * made here.
   */
  public static StoriesPagerViewModel newInstance(StoriesRepository repository,
      StoryDetailsConfig config, DispatchersProvider dispatchers, StoriesSolutionIO solutionIO,
      StoriesDetailsAnalytics analytics, StoriesSolutionCoordinator coordinator) {
    return new StoriesPagerViewModel(repository, config, dispatchers, solutionIO, analytics, coordinator);
  }
}
