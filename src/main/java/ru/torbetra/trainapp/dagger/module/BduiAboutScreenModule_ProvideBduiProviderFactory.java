/*
 * Factory for the About-screen BduiProvider, the last step of a chain in which config, IO,
 * dependencies and the repository are each built by their own factory. get resolves the config,
 * dependencies and repository Providers and passes them to the module. The repository factory also
 * consumes config and dependencies, so whether both receive the same instances depends on how
 * those bindings are scoped.
 */
package ru.torbetra.trainapp.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiProvider;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.trainapp.domain.bdui.TrainAboutBduiAreaPosition;

public final class BduiAboutScreenModule_ProvideBduiProviderFactory implements Factory<BduiProvider<TrainAboutBduiAreaPosition>> {
  private final BduiAboutScreenModule module;

  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  private final Provider<BduiRepo> bduiRepoProvider;

  public BduiAboutScreenModule_ProvideBduiProviderFactory(BduiAboutScreenModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    this.module = module;
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
    this.bduiRepoProvider = bduiRepoProvider;
  }

  @Override
  public BduiProvider<TrainAboutBduiAreaPosition> get() {
    // Three Provider.get calls per invocation in parameter order; nothing is cached by this
    // factory.
    return provideBduiProvider(module, bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get(), bduiRepoProvider.get());
  }

  public static BduiAboutScreenModule_ProvideBduiProviderFactory create(
      BduiAboutScreenModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    return new BduiAboutScreenModule_ProvideBduiProviderFactory(module, bduiSolutionConfigProvider, bduiSolutionDependenciesProvider, bduiRepoProvider);
  }

  /**
   * Static variant for callers that already hold the three inputs.
   */
  public static BduiProvider<TrainAboutBduiAreaPosition> provideBduiProvider(
      BduiAboutScreenModule instance, BduiSolutionConfig solutionConfig,
      BduiSolutionDependencies solutionDependencies, BduiRepo bduiRepo) {
    // A null BduiProvider from the module triggers a NullPointerException here instead of
    // propagating.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiProvider(solutionConfig, solutionDependencies, bduiRepo));
  }
}
