/*
 * Produces a BduiRepo by delegating to CarSchemeSeatsSelectionBduiModule.provideBduiRepo with a
 * config and a dependencies object. Those two inputs are the same types that the
 * ProvideBduiSolutionConfig and ProvideBduiSolutionDependencies factories in this package return,
 * and the dependencies in turn take a BduiSolutionIO. No result is kept: every get() resolves both
 * inputs and asks the module for a repo again.
 */
package ru.torbetra.train.wizard.dagger.module.scheme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;

public final class CarSchemeSeatsSelectionBduiModule_ProvideBduiRepoFactory implements Factory<BduiRepo> {
  private final CarSchemeSeatsSelectionBduiModule module;

  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  public CarSchemeSeatsSelectionBduiModule_ProvideBduiRepoFactory(
      CarSchemeSeatsSelectionBduiModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    this.module = module;
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
  }

  @Override
  public BduiRepo get() {
    // Both providers are resolved before the module method runs, config first; an exception from
    // either stops the call before the module is reached.
    return provideBduiRepo(module, bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get());
  }

  public static CarSchemeSeatsSelectionBduiModule_ProvideBduiRepoFactory create(
      CarSchemeSeatsSelectionBduiModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    return new CarSchemeSeatsSelectionBduiModule_ProvideBduiRepoFactory(module, bduiSolutionConfigProvider, bduiSolutionDependenciesProvider);
  }

  public static BduiRepo provideBduiRepo(CarSchemeSeatsSelectionBduiModule instance,
      BduiSolutionConfig bduiSolutionConfig, BduiSolutionDependencies bduiSolutionDependencies) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiRepo(bduiSolutionConfig, bduiSolutionDependencies));
  }
}
