/*
 * Builds a BduiRepo by passing a BduiSolutionConfig and BduiSolutionDependencies to
 * UpsalesBduiModule.provideBduiRepo. Both inputs are the types the sibling config and dependencies
 * factories return, so the repo sits at the end of that chain. get() pulls both inputs, then
 * delegates to the static helper, which rejects a null result.
 */
package ru.torbetra.train.wizard.dagger.module.upsale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;

public final class UpsalesBduiModule_ProvideBduiRepoFactory implements Factory<BduiRepo> {
  private final UpsalesBduiModule module;

  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  public UpsalesBduiModule_ProvideBduiRepoFactory(UpsalesBduiModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    this.module = module;
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
  }

  @Override
  public BduiRepo get() {
    // Both providers are resolved on every call, config first, and nothing is kept, so repeated
    // get() calls run the module method again.
    return provideBduiRepo(module, bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get());
  }

  public static UpsalesBduiModule_ProvideBduiRepoFactory create(UpsalesBduiModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    return new UpsalesBduiModule_ProvideBduiRepoFactory(module, bduiSolutionConfigProvider, bduiSolutionDependenciesProvider);
  }

  public static BduiRepo provideBduiRepo(UpsalesBduiModule instance,
      BduiSolutionConfig bduiSolutionConfig, BduiSolutionDependencies bduiSolutionDependencies) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never yields a null repo.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiRepo(bduiSolutionConfig, bduiSolutionDependencies));
  }
}
