/*
 * Factory for the About-screen BduiRepo, built from the solution config and dependencies that the
 * sibling factories supply. Each get resolves both Providers and calls the module again; the
 * resulting repository then feeds the BduiProvider factory.
 */
package ru.torbetra.trainapp.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;

public final class BduiAboutScreenModule_ProvideBduiRepoFactory implements Factory<BduiRepo> {
  private final BduiAboutScreenModule module;

  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  public BduiAboutScreenModule_ProvideBduiRepoFactory(BduiAboutScreenModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    // Stores references only; resolution is deferred until get.
    this.module = module;
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
  }

  @Override
  public BduiRepo get() {
    // Config is resolved before dependencies, matching the module method's parameter order.
    return provideBduiRepo(module, bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get());
  }

  public static BduiAboutScreenModule_ProvideBduiRepoFactory create(BduiAboutScreenModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    return new BduiAboutScreenModule_ProvideBduiRepoFactory(module, bduiSolutionConfigProvider, bduiSolutionDependenciesProvider);
  }

  public static BduiRepo provideBduiRepo(BduiAboutScreenModule instance,
      BduiSolutionConfig solutionConfig, BduiSolutionDependencies solutionDependencies) {
    // Rejects a null repository from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiRepo(solutionConfig, solutionDependencies));
  }
}
