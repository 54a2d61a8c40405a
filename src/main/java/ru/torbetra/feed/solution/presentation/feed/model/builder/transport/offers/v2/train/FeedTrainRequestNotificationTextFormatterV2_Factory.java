/*
 * Supplies FeedTrainRequestNotificationTextFormatterV2 objects through Dagger's Factory interface.
 * The formatter takes no constructor arguments, so every call to create() returns one shared
 * factory, while every get() returns a new formatter.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train;

import dagger.internal.Factory;

public final class FeedTrainRequestNotificationTextFormatterV2_Factory implements Factory<FeedTrainRequestNotificationTextFormatterV2> {
  @Override
  public FeedTrainRequestNotificationTextFormatterV2 get() {
    return newInstance();
  }

  public static FeedTrainRequestNotificationTextFormatterV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedTrainRequestNotificationTextFormatterV2 newInstance() {
    return new FeedTrainRequestNotificationTextFormatterV2();
  }

  /**
   * The nested holder delays creating INSTANCE until create() first reads it, and the JVM ensures
   * this happens only once.
   */
  private static final class InstanceHolder {
    private static final FeedTrainRequestNotificationTextFormatterV2_Factory INSTANCE = new FeedTrainRequestNotificationTextFormatterV2_Factory();
  }
}
