/*
 * Dagger Factory for BduiRepo that delegates to CheckoutBduiModule.Companion.provideBduiRepo.
 * get() resolves the BduiSolutionConfig provider and then the BduiSolutionDependencies provider.
 * It passes both values to the static provideBduiRepo(), which rejects a null result from the
 * module.
 */
package ru.torbetra.checkout.integration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;

public final class CheckoutBduiModule_Companion_ProvideBduiRepoFactory implements Factory<BduiRepo> {
  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  public CheckoutBduiModule_Companion_ProvideBduiRepoFactory(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
  }

  @Override
  public BduiRepo get() {
    // Nothing is cached here: each call resolves both providers again and asks the module for a
    // new repo. Any single-instance behaviour must come from scoping in the component.
    return provideBduiRepo(bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get());
  }

  public static CheckoutBduiModule_Companion_ProvideBduiRepoFactory create(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    return new CheckoutBduiModule_Companion_ProvideBduiRepoFactory(bduiSolutionConfigProvider, bduiSolutionDependenciesProvider);
  }

  public static BduiRepo provideBduiRepo(BduiSolutionConfig bduiSolutionConfig,
      BduiSolutionDependencies bduiSolutionDependencies) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CheckoutBduiModule.Companion.provideBduiRepo(bduiSolutionConfig, bduiSolutionDependencies));
  }
}
