/*
 * Supplies a BduiProvider typed by TrainOrderDetailsAreaPosition to the Dagger graph. It pulls a
 * config, dependencies and a repo from their providers and passes them to the
 * BduiOrderDetailsModule singleton. get resolves all three providers on every call and stores
 * nothing, so any sharing of one instance depends on scoping outside this class.
 */
package ru.torbetra.train.order_details.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiProvider;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.train.order_details.bdui.TrainOrderDetailsAreaPosition;

public final class BduiOrderDetailsModule_ProvideBduiProviderFactory implements Factory<BduiProvider<TrainOrderDetailsAreaPosition>> {
  private final Provider<BduiSolutionConfig> configProvider;

  private final Provider<BduiSolutionDependencies> dependenciesProvider;

  private final Provider<BduiRepo> bduiRepoProvider;

  public BduiOrderDetailsModule_ProvideBduiProviderFactory(
      Provider<BduiSolutionConfig> configProvider,
      Provider<BduiSolutionDependencies> dependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    this.configProvider = configProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.bduiRepoProvider = bduiRepoProvider;
  }

  @Override
  public BduiProvider<TrainOrderDetailsAreaPosition> get() {
    // Providers are resolved left to right, config then dependencies then repo, before the module
    // method runs.
    return provideBduiProvider(configProvider.get(), dependenciesProvider.get(), bduiRepoProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static BduiOrderDetailsModule_ProvideBduiProviderFactory create(
      Provider<BduiSolutionConfig> configProvider,
      Provider<BduiSolutionDependencies> dependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    return new BduiOrderDetailsModule_ProvideBduiProviderFactory(configProvider, dependenciesProvider, bduiRepoProvider);
  }

  public static BduiProvider<TrainOrderDetailsAreaPosition> provideBduiProvider(
      BduiSolutionConfig config, BduiSolutionDependencies dependencies, BduiRepo bduiRepo) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so get
    // never returns null.
    return Preconditions.checkNotNullFromProvides(BduiOrderDetailsModule.INSTANCE.provideBduiProvider(config, dependencies, bduiRepo));
  }
}
