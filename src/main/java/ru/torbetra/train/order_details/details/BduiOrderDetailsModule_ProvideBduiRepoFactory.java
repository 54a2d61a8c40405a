/*
 * Supplies a BduiRepo to the Dagger graph. It resolves a solution config and its dependencies from
 * providers and hands both to the module singleton. Nothing is cached here, so each get call
 * builds the repo anew through the module.
 */
package ru.torbetra.train.order_details.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;

public final class BduiOrderDetailsModule_ProvideBduiRepoFactory implements Factory<BduiRepo> {
  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  public BduiOrderDetailsModule_ProvideBduiRepoFactory(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
  }

  @Override
  public BduiRepo get() {
    // Config is resolved before dependencies; both are fetched fresh on each call.
    return provideBduiRepo(bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get());
  }

  public static BduiOrderDetailsModule_ProvideBduiRepoFactory create(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    return new BduiOrderDetailsModule_ProvideBduiRepoFactory(bduiSolutionConfigProvider, bduiSolutionDependenciesProvider);
  }

  public static BduiRepo provideBduiRepo(BduiSolutionConfig bduiSolutionConfig,
      BduiSolutionDependencies bduiSolutionDependencies) {
    // A null returned by the module becomes a NullPointerException here instead of reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(BduiOrderDetailsModule.INSTANCE.provideBduiRepo(bduiSolutionConfig, bduiSolutionDependencies));
  }
}
