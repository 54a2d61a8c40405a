/*
 * No-input Dagger factory for BduiSolutionIO. create() always hands out the same holder-held
 * factory, and each get() delegates to FeedBduiModule.Companion.provideBduiSolutionIO with a null
 * check; caching is left to the DoubleCheck that DaggerFeedBduiComponent applies.
 */
package ru.torbetra.feed.integration.bdui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.bdui.solution.BduiSolutionIO;

public final class FeedBduiModule_Companion_ProvideBduiSolutionIOFactory implements Factory<BduiSolutionIO> {
  @Override
  public BduiSolutionIO get() {
    return provideBduiSolutionIO();
  }

  public static FeedBduiModule_Companion_ProvideBduiSolutionIOFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BduiSolutionIO provideBduiSolutionIO() {
    return Preconditions.checkNotNullFromProvides(FeedBduiModule.Companion.provideBduiSolutionIO());
  }

  private static final class InstanceHolder {
    private static final FeedBduiModule_Companion_ProvideBduiSolutionIOFactory INSTANCE = new FeedBduiModule_Companion_ProvideBduiSolutionIOFactory();
  }
}
