/*
 * Creates CheckTransferBduiProvider for Dagger from a BDUI solution config, solution dependencies
 * and a BDUI repository, each supplied through a provider. The constructor only stores the
 * providers. Values are fetched on each get call and passed in that order to the target
 * constructor by newInstance.
 */
package ru.torbetra.train.wizard.ui.main.order.checktransfer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;

public final class CheckTransferBduiProvider_Factory implements Factory<CheckTransferBduiProvider> {
  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  private final Provider<BduiRepo> bduiRepoProvider;

  public CheckTransferBduiProvider_Factory(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
    this.bduiRepoProvider = bduiRepoProvider;
  }

  @Override
  public CheckTransferBduiProvider get() {
    // Nothing is cached, so each get returns a separate CheckTransferBduiProvider; whether its
    // three inputs are shared depends only on how their providers are scoped.
    return newInstance(bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get(), bduiRepoProvider.get());
  }

  public static CheckTransferBduiProvider_Factory create(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    return new CheckTransferBduiProvider_Factory(bduiSolutionConfigProvider, bduiSolutionDependenciesProvider, bduiRepoProvider);
  }

  /**
   * Builds the target from ready values; get uses it, and it can also be called without any
   * providers.
   */
  public static CheckTransferBduiProvider newInstance(BduiSolutionConfig bduiSolutionConfig,
      BduiSolutionDependencies bduiSolutionDependencies, BduiRepo bduiRepo) {
    return new CheckTransferBduiProvider(bduiSolutionConfig, bduiSolutionDependencies, bduiRepo);
  }
}
