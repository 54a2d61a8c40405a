/*
 * Builds OrderDetailsUserWayAnalyticsSource from a UserWayAnalyticsTracker provider. It is the
 * link between the tracker type produced by UserWayAnalyticsTracker_Factory and the source type
 * that OrderDetailsAnalyticsImpl_Factory takes as a dependency.
 */
package ru.torbetra.user_space.analytics.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsUserWayAnalyticsSource_Factory implements Factory<OrderDetailsUserWayAnalyticsSource> {
  private final Provider<UserWayAnalyticsTracker> analyticsTrackerProvider;

  public OrderDetailsUserWayAnalyticsSource_Factory(
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public OrderDetailsUserWayAnalyticsSource get() {
    // Every call creates a new source around the tracker that the provider yields at that moment.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static OrderDetailsUserWayAnalyticsSource_Factory create(
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider) {
    return new OrderDetailsUserWayAnalyticsSource_Factory(analyticsTrackerProvider);
  }

  public static OrderDetailsUserWayAnalyticsSource newInstance(
      UserWayAnalyticsTracker analyticsTracker) {
    return new OrderDetailsUserWayAnalyticsSource(analyticsTracker);
  }
}
