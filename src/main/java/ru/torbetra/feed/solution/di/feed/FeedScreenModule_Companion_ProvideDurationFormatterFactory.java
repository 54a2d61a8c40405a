/*
 * Supplies the DurationFormatter binding from the companion's no-argument
 * provideDurationFormatter. The factory holds no state, so create() hands back one shared instance
 * from InstanceHolder.
 */
package ru.torbetra.feed.solution.di.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.foundation.formatters.route_duration.DurationFormatter;

public final class FeedScreenModule_Companion_ProvideDurationFormatterFactory implements Factory<DurationFormatter> {
  public FeedScreenModule_Companion_ProvideDurationFormatterFactory() {
  }

  @Override
  public DurationFormatter get() {
    return provideDurationFormatter();
  }

  public static FeedScreenModule_Companion_ProvideDurationFormatterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DurationFormatter provideDurationFormatter() {
    // A null result from the companion method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FeedScreenModule.Companion.provideDurationFormatter());
  }

  /**
   * The holder class is loaded, and INSTANCE built, only on the first create() call, which gives
   * lazy one-time setup without locks.
   */
  private static final class InstanceHolder {
    private static final FeedScreenModule_Companion_ProvideDurationFormatterFactory INSTANCE = new FeedScreenModule_Companion_ProvideDurationFormatterFactory();
  }
}
