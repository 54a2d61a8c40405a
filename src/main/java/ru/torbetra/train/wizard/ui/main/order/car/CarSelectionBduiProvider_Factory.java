/*
 * Builds CarSelectionBduiProvider for Dagger from a BDUI solution config, its dependencies and a
 * BDUI repository. The three providers are captured once in the constructor and resolved lazily,
 * each time get runs. Their values then go in the same order to the target constructor through
 * newInstance.
 */
package ru.torbetra.train.wizard.ui.main.order.car;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;

public final class CarSelectionBduiProvider_Factory implements Factory<CarSelectionBduiProvider> {
  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  private final Provider<BduiRepo> bduiRepoProvider;

  public CarSelectionBduiProvider_Factory(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
    this.bduiRepoProvider = bduiRepoProvider;
  }

  @Override
  public CarSelectionBduiProvider get() {
    // Nothing is cached here: every get call yields a new CarSelectionBduiProvider, and any reuse
    // of the config, dependencies or repo comes from the providers' own scoping.
    return newInstance(bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get(), bduiRepoProvider.get());
  }

  /**
   * Static entry point for wiring the graph; it only stores the providers and resolves none of
   * them yet.
   */
  public static CarSelectionBduiProvider_Factory create(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    return new CarSelectionBduiProvider_Factory(bduiSolutionConfigProvider, bduiSolutionDependenciesProvider, bduiRepoProvider);
  }

  public static CarSelectionBduiProvider newInstance(BduiSolutionConfig bduiSolutionConfig,
      BduiSolutionDependencies bduiSolutionDependencies, BduiRepo bduiRepo) {
    return new CarSelectionBduiProvider(bduiSolutionConfig, bduiSolutionDependencies, bduiRepo);
  }
}
