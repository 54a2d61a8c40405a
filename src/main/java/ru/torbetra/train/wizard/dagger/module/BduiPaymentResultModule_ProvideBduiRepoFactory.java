package ru.torbetra.train.wizard.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;

public final class BduiPaymentResultModule_ProvideBduiRepoFactory implements Factory<BduiRepo> {
  private final BduiPaymentResultModule module;

  /**
   * Kept as a Provider instead of a value, so the config is obtained only when get() runs, not
   * when the factory is constructed.
   */
  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  public BduiPaymentResultModule_ProvideBduiRepoFactory(BduiPaymentResultModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    this.module = module;
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
  }

  @Override
  public BduiRepo get() {
    return provideBduiRepo(module, bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get());
  }

  public static BduiPaymentResultModule_ProvideBduiRepoFactory create(
      BduiPaymentResultModule module, Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    return new BduiPaymentResultModule_ProvideBduiRepoFactory(module, bduiSolutionConfigProvider, bduiSolutionDependenciesProvider);
  }

  public static BduiRepo provideBduiRepo(BduiPaymentResultModule instance,
      BduiSolutionConfig bduiSolutionConfig, BduiSolutionDependencies bduiSolutionDependencies) {
    // The module's result is null-checked, turning a null into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBduiRepo(bduiSolutionConfig, bduiSolutionDependencies));
  }
}
