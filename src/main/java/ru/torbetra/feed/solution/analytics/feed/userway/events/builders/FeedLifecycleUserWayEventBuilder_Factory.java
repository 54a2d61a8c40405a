/*
 * Dagger factory for FeedLifecycleUserWayEventBuilder, which has no dependencies, so a single
 * shared factory is returned by create() while get() creates a new builder on every call.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.builders;

import dagger.internal.Factory;

public final class FeedLifecycleUserWayEventBuilder_Factory implements Factory<FeedLifecycleUserWayEventBuilder> {
  @Override
  public FeedLifecycleUserWayEventBuilder get() {
    return newInstance();
  }

  public static FeedLifecycleUserWayEventBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedLifecycleUserWayEventBuilder newInstance() {
    return new FeedLifecycleUserWayEventBuilder();
  }

  /**
   * INSTANCE is created once, when the holder class is first touched by create(), relying on JVM
   * class initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final FeedLifecycleUserWayEventBuilder_Factory INSTANCE = new FeedLifecycleUserWayEventBuilder_Factory();
  }
}
