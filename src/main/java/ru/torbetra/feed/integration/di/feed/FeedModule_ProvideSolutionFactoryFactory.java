/*
 * Produces the FeedSolutionFactory from a FeedSolutionConfig, FeedSolutionDependencies and
 * FeedCoreDependencies, the types built by the config, dependencies and core dependencies
 * factories in this package. get() resolves these three in that order and passes them to
 * FeedModule.provideSolutionFactory. When those factories back the providers, one request
 * therefore builds every object listed there.
 */
package ru.torbetra.feed.integration.di.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.core.solution.FeedCoreDependencies;
import ru.torbetra.feed.solution.FeedSolutionFactory;
import ru.torbetra.feed.solution.contract.FeedSolutionConfig;
import ru.torbetra.feed.solution.contract.FeedSolutionDependencies;

public final class FeedModule_ProvideSolutionFactoryFactory implements Factory<FeedSolutionFactory> {
  private final Provider<FeedSolutionConfig> configProvider;

  private final Provider<FeedSolutionDependencies> dependenciesProvider;

  private final Provider<FeedCoreDependencies> coreDependenciesProvider;

  public FeedModule_ProvideSolutionFactoryFactory(Provider<FeedSolutionConfig> configProvider,
      Provider<FeedSolutionDependencies> dependenciesProvider,
      Provider<FeedCoreDependencies> coreDependenciesProvider) {
    this.configProvider = configProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.coreDependenciesProvider = coreDependenciesProvider;
  }

  @Override
  public FeedSolutionFactory get() {
    // Every call asks each provider again; nothing here caches the resulting FeedSolutionFactory.
    return provideSolutionFactory(configProvider.get(), dependenciesProvider.get(), coreDependenciesProvider.get());
  }

  public static FeedModule_ProvideSolutionFactoryFactory create(
      Provider<FeedSolutionConfig> configProvider,
      Provider<FeedSolutionDependencies> dependenciesProvider,
      Provider<FeedCoreDependencies> coreDependenciesProvider) {
    return new FeedModule_ProvideSolutionFactoryFactory(configProvider, dependenciesProvider, coreDependenciesProvider);
  }

  public static FeedSolutionFactory provideSolutionFactory(FeedSolutionConfig config,
      FeedSolutionDependencies dependencies, FeedCoreDependencies coreDependencies) {
    // If the module returns null, this throws NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideSolutionFactory(config, dependencies, coreDependencies));
  }
}
