/*
 * Builds RateFormAnalyticsUserWaySource for Dagger from a single UserWayAnalyticsTracker. The
 * tracker Provider is captured at construction. get() resolves it and passes the tracker to
 * newInstance(), which calls the source's constructor, and create() is the static way to obtain
 * the factory.
 */
package ru.torbetra.messenger.analytics.rateForm.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.messenger.analytics.base.userway.UserWayAnalyticsTracker;

public final class RateFormAnalyticsUserWaySource_Factory implements Factory<RateFormAnalyticsUserWaySource> {
  private final Provider<UserWayAnalyticsTracker> analyticsTrackerProvider;

  public RateFormAnalyticsUserWaySource_Factory(
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public RateFormAnalyticsUserWaySource get() {
    // There is no caching here: each call builds a new source around whatever tracker the provider
    // returns.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static RateFormAnalyticsUserWaySource_Factory create(
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider) {
    return new RateFormAnalyticsUserWaySource_Factory(analyticsTrackerProvider);
  }

  public static RateFormAnalyticsUserWaySource newInstance(
      UserWayAnalyticsTracker analyticsTracker) {
    return new RateFormAnalyticsUserWaySource(analyticsTracker);
  }
}
