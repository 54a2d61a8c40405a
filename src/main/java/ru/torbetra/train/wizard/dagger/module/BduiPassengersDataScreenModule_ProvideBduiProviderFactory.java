package ru.torbetra.train.wizard.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiProvider;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.train.wizard.domain.main.bdui.TrainUsersDataBduiAreaPosition;

public final class BduiPassengersDataScreenModule_ProvideBduiProviderFactory implements Factory<BduiProvider<TrainUsersDataBduiAreaPosition>> {
  private final BduiPassengersDataScreenModule module;

  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  private final Provider<BduiRepo> bduiRepoProvider;

  public BduiPassengersDataScreenModule_ProvideBduiProviderFactory(
      BduiPassengersDataScreenModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    this.module = module;
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
    this.bduiRepoProvider = bduiRepoProvider;
  }

  @Override
  public BduiProvider<TrainUsersDataBduiAreaPosition> get() {
    // Java evaluates arguments left to right, so the config provider is asked first, then the
    // dependencies, then the repo. The repo's own factory may request config and dependencies
    // again separately, and whether those are the same objects depends on how their providers are
    // scoped.
    return provideBduiProvider(module, bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get(), bduiRepoProvider.get());
  }

  public static BduiPassengersDataScreenModule_ProvideBduiProviderFactory create(
      BduiPassengersDataScreenModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    return new BduiPassengersDataScreenModule_ProvideBduiProviderFactory(module, bduiSolutionConfigProvider, bduiSolutionDependenciesProvider, bduiRepoProvider);
  }

  public static BduiProvider<TrainUsersDataBduiAreaPosition> provideBduiProvider(
      BduiPassengersDataScreenModule instance, BduiSolutionConfig bduiSolutionConfig,
      BduiSolutionDependencies bduiSolutionDependencies, BduiRepo bduiRepo) {
    // Throws NullPointerException if the module returns null, so a missing provider fails at the
    // point of creation.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiProvider(bduiSolutionConfig, bduiSolutionDependencies, bduiRepo));
  }
}
