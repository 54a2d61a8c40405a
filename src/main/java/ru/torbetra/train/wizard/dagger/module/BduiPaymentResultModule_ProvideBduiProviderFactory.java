package ru.torbetra.train.wizard.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiProvider;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.train.wizard.domain.main.bdui.TrainSuccessBduiAreaPosition;

public final class BduiPaymentResultModule_ProvideBduiProviderFactory implements Factory<BduiProvider<TrainSuccessBduiAreaPosition>> {
  private final BduiPaymentResultModule module;

  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  private final Provider<BduiRepo> bduiRepoProvider;

  public BduiPaymentResultModule_ProvideBduiProviderFactory(BduiPaymentResultModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    this.module = module;
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
    this.bduiRepoProvider = bduiRepoProvider;
  }

  @Override
  public BduiProvider<TrainSuccessBduiAreaPosition> get() {
    // Providers are queried in the order config, dependencies, repo. An exception from any of them
    // aborts the call before the module is reached.
    return provideBduiProvider(module, bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get(), bduiRepoProvider.get());
  }

  public static BduiPaymentResultModule_ProvideBduiProviderFactory create(
      BduiPaymentResultModule module,
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    return new BduiPaymentResultModule_ProvideBduiProviderFactory(module, bduiSolutionConfigProvider, bduiSolutionDependenciesProvider, bduiRepoProvider);
  }

  public static BduiProvider<TrainSuccessBduiAreaPosition> provideBduiProvider(
      BduiPaymentResultModule instance, BduiSolutionConfig bduiSolutionConfig,
      BduiSolutionDependencies bduiSolutionDependencies, BduiRepo bduiRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideBduiProvider(bduiSolutionConfig, bduiSolutionDependencies, bduiRepo));
  }
}
