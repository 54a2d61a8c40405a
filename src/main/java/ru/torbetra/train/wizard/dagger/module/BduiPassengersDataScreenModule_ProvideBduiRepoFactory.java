package ru.torbetra.train.wizard.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;

public final class BduiPassengersDataScreenModule_ProvideBduiRepoFactory implements Factory<BduiRepo> {
  private final BduiPassengersDataScreenModule module;

  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  public BduiPassengersDataScreenModule_ProvideBduiRepoFactory(
      BduiPassengersDataScreenModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    this.module = module;
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
  }

  @Override
  public BduiRepo get() {
    // Config is resolved before dependencies because arguments are evaluated left to right. Both
    // are resolved on every call, since no result is stored here.
    return provideBduiRepo(module, bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get());
  }

  public static BduiPassengersDataScreenModule_ProvideBduiRepoFactory create(
      BduiPassengersDataScreenModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    return new BduiPassengersDataScreenModule_ProvideBduiRepoFactory(module, bduiSolutionConfigProvider, bduiSolutionDependenciesProvider);
  }

  public static BduiRepo provideBduiRepo(BduiPassengersDataScreenModule instance,
      BduiSolutionConfig bduiSolutionConfig, BduiSolutionDependencies bduiSolutionDependencies) {
    // A null from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiRepo(bduiSolutionConfig, bduiSolutionDependencies));
  }
}
