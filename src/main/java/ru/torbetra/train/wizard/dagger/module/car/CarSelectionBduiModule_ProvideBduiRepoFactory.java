/*
 * Provides a BduiRepo built by CarSelectionBduiModule from a BduiSolutionConfig and
 * BduiSolutionDependencies. The same module also offers provideBduiSolutionConfig and
 * provideBduiSolutionDependencies, each wrapped by its own factory in this package, so these
 * inputs may come from that module too. get() reads both providers on every call and passes them
 * to the static provideBduiRepo, which calls the module and enforces a non-null result.
 */
package ru.torbetra.train.wizard.dagger.module.car;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;

public final class CarSelectionBduiModule_ProvideBduiRepoFactory implements Factory<BduiRepo> {
  private final CarSelectionBduiModule module;

  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  public CarSelectionBduiModule_ProvideBduiRepoFactory(CarSelectionBduiModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    this.module = module;
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
  }

  @Override
  public BduiRepo get() {
    // The config provider is always asked before the dependencies provider, following Java's
    // left-to-right argument evaluation.
    return provideBduiRepo(module, bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get());
  }

  public static CarSelectionBduiModule_ProvideBduiRepoFactory create(
      CarSelectionBduiModule module, Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    return new CarSelectionBduiModule_ProvideBduiRepoFactory(module, bduiSolutionConfigProvider, bduiSolutionDependenciesProvider);
  }

  public static BduiRepo provideBduiRepo(CarSelectionBduiModule instance,
      BduiSolutionConfig bduiSolutionConfig,
      BduiSolutionDependencies bduiSolutionDependencies) {
    // Throws NullPointerException when the module returns null, so consumers of the repo can
    // assume it is present.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiRepo(bduiSolutionConfig, bduiSolutionDependencies));
  }
}
