/*
 * Stateless Dagger factory for BduiSolutionConfig. It takes no inputs, so create() always returns
 * one lazily built factory, and each get() calls
 * FeedBduiModule.Companion.provideBduiSolutionConfig anew and rejects a null result.
 */
package ru.torbetra.feed.integration.bdui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.solution.BduiSolutionConfig;

public final class FeedBduiModule_Companion_ProvideBduiSolutionConfigFactory implements Factory<BduiSolutionConfig> {
  @Override
  public BduiSolutionConfig get() {
    return provideBduiSolutionConfig();
  }

  public static FeedBduiModule_Companion_ProvideBduiSolutionConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BduiSolutionConfig provideBduiSolutionConfig() {
    return Preconditions.checkNotNullFromProvides(FeedBduiModule.Companion.provideBduiSolutionConfig());
  }

  /**
   * The holder class delays creating INSTANCE until create() first touches it, and class
   * initialization makes that setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final FeedBduiModule_Companion_ProvideBduiSolutionConfigFactory INSTANCE = new FeedBduiModule_Companion_ProvideBduiSolutionConfigFactory();
  }
}
