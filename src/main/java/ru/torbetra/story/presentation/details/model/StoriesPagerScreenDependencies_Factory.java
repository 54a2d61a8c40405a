/*
 * Creates StoriesPagerScreenDependencies for Dagger from five providers: analytics, dispatchers,
 * repository, solution IO and coordinator. The constructor and create only store the providers,
 * and nothing is resolved until get. get asks every provider once and passes the results to
 * newInstance in the constructor's argument order.
 */
package ru.torbetra.story.presentation.details.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.story.domain.repo.StoriesRepository;
import ru.torbetra.story.solution.StoriesSolutionCoordinator;
import ru.torbetra.story.solution.StoriesSolutionIO;

public final class StoriesPagerScreenDependencies_Factory implements Factory<StoriesPagerScreenDependencies> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<StoriesRepository> storiesRepositoryProvider;

  private final Provider<StoriesSolutionIO> solutionIOProvider;

  private final Provider<StoriesSolutionCoordinator> coordinatorProvider;

  public StoriesPagerScreenDependencies_Factory(Provider<Analytics> analyticsProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<StoriesSolutionIO> solutionIOProvider,
      Provider<StoriesSolutionCoordinator> coordinatorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.storiesRepositoryProvider = storiesRepositoryProvider;
    this.solutionIOProvider = solutionIOProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public StoriesPagerScreenDependencies get() {
    // Providers are called left to right on each get, and this factory keeps no result, so two
    // calls yield two dependency objects unless the providers themselves cache.
    return newInstance(analyticsProvider.get(), dispatchersProvider.get(), storiesRepositoryProvider.get(), solutionIOProvider.get(), coordinatorProvider.get());
  }

  public static StoriesPagerScreenDependencies_Factory create(
      Provider<Analytics> analyticsProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<StoriesSolutionIO> solutionIOProvider,
      Provider<StoriesSolutionCoordinator> coordinatorProvider) {
    // create is the static form of the constructor and adds no checks; a null provider only fails
    // once get is called.
    return new StoriesPagerScreenDependencies_Factory(analyticsProvider, dispatchersProvider, storiesRepositoryProvider, solutionIOProvider, coordinatorProvider);
  }

  /**
   * Lets callers that already hold the five objects build the dependencies without providers;
   * values go straight to the constructor in the order analytics, dispatchers, repository, IO,
   * coordinator.
   */
  public static StoriesPagerScreenDependencies newInstance(Analytics analytics,
      DispatchersProvider dispatchers, StoriesRepository storiesRepository,
      StoriesSolutionIO solutionIO, StoriesSolutionCoordinator coordinator) {
    return new StoriesPagerScreenDependencies(analytics, dispatchers, storiesRepository, solutionIO, coordinator);
  }
}
