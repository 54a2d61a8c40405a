/*
 * Supplies CheckInAnalyticsUserWaySource instances: get resolves a UserWayAnalyticsTracker
 * Provider and passes the tracker to newInstance, which calls the constructor.
 */
package ru.torbetra.checkout.analytics.feature.check_in.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker;

public final class CheckInAnalyticsUserWaySource_Factory implements Factory<CheckInAnalyticsUserWaySource> {
  private final Provider<UserWayAnalyticsTracker> analyticsTrackerProvider;

  public CheckInAnalyticsUserWaySource_Factory(
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CheckInAnalyticsUserWaySource get() {
    // A new source is built on each call, around whatever tracker the Provider returns at that
    // moment.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static CheckInAnalyticsUserWaySource_Factory create(
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider) {
    // Only wraps the Provider; resolution waits until get.
    return new CheckInAnalyticsUserWaySource_Factory(analyticsTrackerProvider);
  }

  public static CheckInAnalyticsUserWaySource newInstance(
      UserWayAnalyticsTracker analyticsTracker) {
    // No Provider is involved here; the caller supplies the tracker.
    return new CheckInAnalyticsUserWaySource(analyticsTracker);
  }
}
