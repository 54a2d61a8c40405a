/*
 * Dagger factory that obtains a BduiRepo from FeedBduiModule.Companion.provideBduiRepo, passing a
 * BduiSolutionConfig and BduiSolutionDependencies resolved from its two providers. The factory
 * itself caches nothing; DaggerFeedBduiComponent wraps it in DoubleCheck, which makes the repo a
 * single shared instance.
 */
package ru.torbetra.feed.integration.bdui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;

public final class FeedBduiModule_Companion_ProvideBduiRepoFactory implements Factory<BduiRepo> {
  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  public FeedBduiModule_Companion_ProvideBduiRepoFactory(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
  }

  @Override
  public BduiRepo get() {
    // Both inputs are resolved on every call, config first.
    return provideBduiRepo(bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get());
  }

  public static FeedBduiModule_Companion_ProvideBduiRepoFactory create(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider) {
    return new FeedBduiModule_Companion_ProvideBduiRepoFactory(bduiSolutionConfigProvider, bduiSolutionDependenciesProvider);
  }

  public static BduiRepo provideBduiRepo(BduiSolutionConfig bduiSolutionConfig,
      BduiSolutionDependencies bduiSolutionDependencies) {
    // checkNotNullFromProvides turns a null from the module method into an immediate exception
    // instead of letting null enter the graph.
    return Preconditions.checkNotNullFromProvides(FeedBduiModule.Companion.provideBduiRepo(bduiSolutionConfig, bduiSolutionDependencies));
  }
}
