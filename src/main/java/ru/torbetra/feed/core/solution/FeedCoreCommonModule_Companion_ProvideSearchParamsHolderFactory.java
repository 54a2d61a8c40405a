/*
 * Supplies the FeedSearchParamsHolder binding. It reads a FeedCoreSolutionConfig from its provider
 * and passes it to FeedCoreCommonModule.Companion.provideSearchParamsHolder.
 */
package ru.torbetra.feed.core.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedCoreCommonModule_Companion_ProvideSearchParamsHolderFactory implements Factory<FeedSearchParamsHolder> {
  private final Provider<FeedCoreSolutionConfig> configProvider;

  public FeedCoreCommonModule_Companion_ProvideSearchParamsHolderFactory(
      Provider<FeedCoreSolutionConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public FeedSearchParamsHolder get() {
    // The config is fetched on each call, and this factory keeps no holder of its own.
    return provideSearchParamsHolder(configProvider.get());
  }

  public static FeedCoreCommonModule_Companion_ProvideSearchParamsHolderFactory create(
      Provider<FeedCoreSolutionConfig> configProvider) {
    return new FeedCoreCommonModule_Companion_ProvideSearchParamsHolderFactory(configProvider);
  }

  public static FeedSearchParamsHolder provideSearchParamsHolder(FeedCoreSolutionConfig config) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a missing holder fails here and not later in a consumer.
    return Preconditions.checkNotNullFromProvides(FeedCoreCommonModule.Companion.provideSearchParamsHolder(config));
  }
}
