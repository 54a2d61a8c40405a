/*
 * Creates CarSchemeSeatsSelectionBduiProvider objects for Dagger from the BDUI solution config,
 * the solution dependencies and the BDUI repository. The three providers are stored at
 * construction, and each get() call reads all three again and passes them to newInstance. Each
 * get() therefore returns a new provider object. Any scoping or caching has to come from the
 * providers passed in.
 */
package ru.torbetra.train.wizard.ui.main.order.seats.scheme;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;

public final class CarSchemeSeatsSelectionBduiProvider_Factory implements Factory<CarSchemeSeatsSelectionBduiProvider> {
  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  private final Provider<BduiRepo> bduiRepoProvider;

  public CarSchemeSeatsSelectionBduiProvider_Factory(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
    this.bduiRepoProvider = bduiRepoProvider;
  }

  @Override
  public CarSchemeSeatsSelectionBduiProvider get() {
    // Arguments are read in constructor order: config, dependencies, repo.
    return newInstance(bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get(), bduiRepoProvider.get());
  }

  /**
   * Static entry point that wraps the three providers without reading them.
   */
  public static CarSchemeSeatsSelectionBduiProvider_Factory create(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    return new CarSchemeSeatsSelectionBduiProvider_Factory(bduiSolutionConfigProvider, bduiSolutionDependenciesProvider, bduiRepoProvider);
  }

  /**
   * Direct construction that needs no providers, for callers that already have the values.
   */
  public static CarSchemeSeatsSelectionBduiProvider newInstance(
      BduiSolutionConfig bduiSolutionConfig, BduiSolutionDependencies bduiSolutionDependencies,
      BduiRepo bduiRepo) {
    return new CarSchemeSeatsSelectionBduiProvider(bduiSolutionConfig, bduiSolutionDependencies, bduiRepo);
  }
}
