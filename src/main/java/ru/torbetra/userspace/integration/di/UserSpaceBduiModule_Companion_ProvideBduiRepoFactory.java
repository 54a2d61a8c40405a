/*
 * Supplies a BduiRepo for Dagger by reading a BduiSolutionConfig and BduiSolutionDependencies from
 * its providers on every get() and handing them to UserSpaceBduiModule.Companion.provideBduiRepo.
 * It does not cache by itself; the solution component wraps it in DoubleCheck so that one
 * repository exists per component.
 */
package ru.torbetra.userspace.integration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;

public final class UserSpaceBduiModule_Companion_ProvideBduiRepoFactory implements Factory<BduiRepo> {
  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  public UserSpaceBduiModule_Companion_ProvideBduiRepoFactory(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
  }

  @Override
  public BduiRepo get() {
    return provideBduiRepo(bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get());
  }

  public static UserSpaceBduiModule_Companion_ProvideBduiRepoFactory create(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    return new UserSpaceBduiModule_Companion_ProvideBduiRepoFactory(bduiSolutionConfigProvider, bduiSolutionDependenciesProvider);
  }

  public static BduiRepo provideBduiRepo(BduiSolutionConfig bduiSolutionConfig,
      BduiSolutionDependencies bduiSolutionDependencies) {
    // A null return from the module method throws NullPointerException here, so consumers never
    // receive a null repository.
    return Preconditions.checkNotNullFromProvides(UserSpaceBduiModule.Companion.provideBduiRepo(bduiSolutionConfig, bduiSolutionDependencies));
  }
}
