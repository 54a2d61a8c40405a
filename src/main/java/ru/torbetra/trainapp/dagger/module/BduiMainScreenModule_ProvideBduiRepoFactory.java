/*
 * Factory for the main screen's BduiRepo, taking config and dependencies from their Providers and
 * delegating to BduiMainScreenModule. The repository it yields is one of the three inputs to the
 * main-screen BduiProvider factory, and no instance is kept between calls.
 */
package ru.torbetra.trainapp.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;

public final class BduiMainScreenModule_ProvideBduiRepoFactory implements Factory<BduiRepo> {
  private final BduiMainScreenModule module;

  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  public BduiMainScreenModule_ProvideBduiRepoFactory(BduiMainScreenModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    // Only stores references; the Providers are not touched until get.
    this.module = module;
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
  }

  @Override
  public BduiRepo get() {
    // Resolves config before dependencies, as the module method expects.
    return provideBduiRepo(module, bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get());
  }

  public static BduiMainScreenModule_ProvideBduiRepoFactory create(BduiMainScreenModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    return new BduiMainScreenModule_ProvideBduiRepoFactory(module, bduiSolutionConfigProvider, bduiSolutionDependenciesProvider);
  }

  public static BduiRepo provideBduiRepo(BduiMainScreenModule instance,
      BduiSolutionConfig solutionConfig, BduiSolutionDependencies solutionDependencies) {
    // A null repository from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiRepo(solutionConfig, solutionDependencies));
  }
}
