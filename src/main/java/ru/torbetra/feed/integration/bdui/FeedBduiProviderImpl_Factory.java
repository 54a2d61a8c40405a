/*
 * Builds FeedBduiProviderImpl instances for Dagger from three injected providers:
 * BduiSolutionConfig, BduiSolutionDependencies and BduiRepo. The constructor only stores the
 * providers, and create is the static entry point that wraps them in a new factory. Each get()
 * call resolves all three and passes them, in that fixed order, to newInstance, which calls the
 * FeedBduiProviderImpl constructor.
 */
package ru.torbetra.feed.integration.bdui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;

public final class FeedBduiProviderImpl_Factory implements Factory<FeedBduiProviderImpl> {
  private final Provider<BduiSolutionConfig> bduiSolutionConfigProvider;

  private final Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider;

  private final Provider<BduiRepo> bduiRepoProvider;

  public FeedBduiProviderImpl_Factory(Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    this.bduiSolutionConfigProvider = bduiSolutionConfigProvider;
    this.bduiSolutionDependenciesProvider = bduiSolutionDependenciesProvider;
    this.bduiRepoProvider = bduiRepoProvider;
  }

  @Override
  public FeedBduiProviderImpl get() {
    // Providers are resolved at call time rather than at construction, so every get() returns a
    // new FeedBduiProviderImpl built from whatever instances the providers hand out.
    return newInstance(bduiSolutionConfigProvider.get(), bduiSolutionDependenciesProvider.get(), bduiRepoProvider.get());
  }

  public static FeedBduiProviderImpl_Factory create(
      Provider<BduiSolutionConfig> bduiSolutionConfigProvider,
      Provider<BduiSolutionDependencies> bduiSolutionDependenciesProvider,
      Provider<BduiRepo> bduiRepoProvider) {
    return new FeedBduiProviderImpl_Factory(bduiSolutionConfigProvider, bduiSolutionDependenciesProvider, bduiRepoProvider);
  }

  public static FeedBduiProviderImpl newInstance(BduiSolutionConfig bduiSolutionConfig,
      BduiSolutionDependencies bduiSolutionDependencies, BduiRepo bduiRepo) {
    return new FeedBduiProviderImpl(bduiSolutionConfig, bduiSolutionDependencies, bduiRepo);
  }
}
