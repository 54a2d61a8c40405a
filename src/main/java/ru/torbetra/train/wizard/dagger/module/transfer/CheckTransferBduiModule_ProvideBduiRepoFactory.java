/*
 * Builds a BduiRepo by delegating to CheckTransferBduiModule.provideBduiRepo. get() first pulls a
 * BduiSolutionConfig and then a BduiSolutionDependencies from the two injected providers. It hands
 * both, together with the module, to the static provideBduiRepo, which rejects a null result. The
 * class caches nothing, so every get() resolves both providers again and calls the module method
 * again.
 */
package ru.torbetra.train.wizard.dagger.module.transfer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;

public final class CheckTransferBduiModule_ProvideBduiRepoFactory implements Factory<BduiRepo> {
  private final CheckTransferBduiModule module;

  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  public CheckTransferBduiModule_ProvideBduiRepoFactory(CheckTransferBduiModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    this.module = module;
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
  }

  @Override
  public BduiRepo get() {
    // Java evaluates arguments left to right, so the config provider is resolved before the
    // dependencies provider. If either one throws, the module method is never called.
    return provideBduiRepo(module, bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get());
  }

  public static CheckTransferBduiModule_ProvideBduiRepoFactory create(CheckTransferBduiModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    return new CheckTransferBduiModule_ProvideBduiRepoFactory(module, bduiSolutionConfigProvider, bduiSolutionDependenciesProvider);
  }

  public static BduiRepo provideBduiRepo(CheckTransferBduiModule instance,
      BduiSolutionConfig bduiSolutionConfig, BduiSolutionDependencies bduiSolutionDependencies) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers of this binding never receive a null repo.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiRepo(bduiSolutionConfig, bduiSolutionDependencies));
  }
}
