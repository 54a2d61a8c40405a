/*
 * Supplies the RouteDurationAdjuster binding by calling the companion's no-argument
 * provideRouteDurationAdjuster on every get(). With no dependencies the factory is stateless, so
 * create() shares one instance.
 */
package ru.torbetra.feed.solution.di.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.foundation.formatters.route_duration.RouteDurationAdjuster;

public final class FeedScreenModule_Companion_ProvideRouteDurationAdjusterFactory implements Factory<RouteDurationAdjuster> {
  public FeedScreenModule_Companion_ProvideRouteDurationAdjusterFactory() {
  }

  @Override
  public RouteDurationAdjuster get() {
    return provideRouteDurationAdjuster();
  }

  public static FeedScreenModule_Companion_ProvideRouteDurationAdjusterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RouteDurationAdjuster provideRouteDurationAdjuster() {
    // Fails with NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(FeedScreenModule.Companion.provideRouteDurationAdjuster());
  }

  /**
   * INSTANCE is built on first access, and JVM class initialisation makes that happen once even
   * under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final FeedScreenModule_Companion_ProvideRouteDurationAdjusterFactory INSTANCE = new FeedScreenModule_Companion_ProvideRouteDurationAdjusterFactory();
  }
}
