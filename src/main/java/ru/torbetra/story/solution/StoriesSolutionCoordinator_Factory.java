/*
 * Creates StoriesSolutionCoordinator from a StoriesSolutionIO and a StoriesPagerIO. It can do so
 * from providers through get() or directly through newInstance.
 */
package ru.torbetra.story.solution;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.story.presentation.details.model.StoriesPagerIO;

public final class StoriesSolutionCoordinator_Factory implements Factory<StoriesSolutionCoordinator> {
  private final Provider<StoriesSolutionIO> solutionIOProvider;

  private final Provider<StoriesPagerIO> storiesPagerIOProvider;

  public StoriesSolutionCoordinator_Factory(Provider<StoriesSolutionIO> solutionIOProvider,
      Provider<StoriesPagerIO> storiesPagerIOProvider) {
    this.solutionIOProvider = solutionIOProvider;
    this.storiesPagerIOProvider = storiesPagerIOProvider;
  }

  @Override
  public StoriesSolutionCoordinator get() {
    // Each call reads both providers and constructs a new coordinator. The component wraps this
    // factory in DoubleCheck, so for one component only the first request reaches this method.
    return newInstance(solutionIOProvider.get(), storiesPagerIOProvider.get());
  }

  public static StoriesSolutionCoordinator_Factory create(
      Provider<StoriesSolutionIO> solutionIOProvider,
      Provider<StoriesPagerIO> storiesPagerIOProvider) {
    return new StoriesSolutionCoordinator_Factory(solutionIOProvider, storiesPagerIOProvider);
  }

  /**
   * Performs no null checks and hands both arguments to the constructor unchanged.
   */
  public static StoriesSolutionCoordinator newInstance(StoriesSolutionIO solutionIO,
      StoriesPagerIO storiesPagerIO) {
    return new StoriesSolutionCoordinator(solutionIO, storiesPagerIO);
  }
}
