/*
 * Supplies ConfirmDataAnalyticsUserWaySource instances: get resolves a UserWayAnalyticsTracker
 * Provider and hands the tracker to newInstance, which calls the constructor.
 */
package ru.torbetra.checkout.analytics.feature.confirm_data.user_way;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker;

public final class ConfirmDataAnalyticsUserWaySource_Factory implements Factory<ConfirmDataAnalyticsUserWaySource> {
  private final Provider<UserWayAnalyticsTracker> analyticsTrackerProvider;

  public ConfirmDataAnalyticsUserWaySource_Factory(
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ConfirmDataAnalyticsUserWaySource get() {
    // Each call reads the Provider again and builds a new source around its result.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static ConfirmDataAnalyticsUserWaySource_Factory create(
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider) {
    // Stores the Provider without resolving it.
    return new ConfirmDataAnalyticsUserWaySource_Factory(analyticsTrackerProvider);
  }

  public static ConfirmDataAnalyticsUserWaySource newInstance(
      UserWayAnalyticsTracker analyticsTracker) {
    // Can be used directly when the caller already holds a tracker.
    return new ConfirmDataAnalyticsUserWaySource(analyticsTracker);
  }
}
