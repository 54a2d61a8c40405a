/*
 * Builds ChatAnalyticsUserWaySource for Dagger; its only dependency is a UserWayAnalyticsTracker.
 * get() pulls the tracker from the stored Provider and builds a new source through newInstance(),
 * while create() just wraps the provider in a factory.
 */
package ru.torbetra.messenger.analytics.chat.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.messenger.analytics.base.userway.UserWayAnalyticsTracker;

public final class ChatAnalyticsUserWaySource_Factory implements Factory<ChatAnalyticsUserWaySource> {
  private final Provider<UserWayAnalyticsTracker> analyticsTrackerProvider;

  public ChatAnalyticsUserWaySource_Factory(
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ChatAnalyticsUserWaySource get() {
    // The tracker is fetched on each call, so whether several sources share one tracker depends on
    // how the tracker is bound.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static ChatAnalyticsUserWaySource_Factory create(
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider) {
    return new ChatAnalyticsUserWaySource_Factory(analyticsTrackerProvider);
  }

  public static ChatAnalyticsUserWaySource newInstance(UserWayAnalyticsTracker analyticsTracker) {
    return new ChatAnalyticsUserWaySource(analyticsTracker);
  }
}
