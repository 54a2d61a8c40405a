/*
 * Builds UpsalesBduiProvider objects from three Dagger providers: a BduiSolutionConfig,
 * BduiSolutionDependencies and a BduiRepo. get() asks each provider for a value and passes the
 * values in that order to newInstance, which calls the constructor. create() only wraps the
 * providers. Nothing is cached here, so each get() call makes a new UpsalesBduiProvider.
 */
package ru.torbetra.train.wizard.ui.main.order.upsales;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;

public final class UpsalesBduiProvider_Factory implements Factory<UpsalesBduiProvider> {
  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  private final Provider<BduiRepo> bduiRepoProvider;

  public UpsalesBduiProvider_Factory(Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
    this.bduiRepoProvider = bduiRepoProvider;
  }

  @Override
  public UpsalesBduiProvider get() {
    // The providers are read left to right: config, then dependencies, then repo. If one of them
    // throws, the exception propagates and no instance is made.
    return newInstance(bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get(), bduiRepoProvider.get());
  }

  public static UpsalesBduiProvider_Factory create(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    return new UpsalesBduiProvider_Factory(bduiSolutionConfigProvider, bduiSolutionDependenciesProvider, bduiRepoProvider);
  }

  public static UpsalesBduiProvider newInstance(BduiSolutionConfig bduiSolutionConfig,
      BduiSolutionDependencies bduiSolutionDependencies, BduiRepo bduiRepo) {
    return new UpsalesBduiProvider(bduiSolutionConfig, bduiSolutionDependencies, bduiRepo);
  }
}
