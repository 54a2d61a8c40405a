/*
 * Supplies UserWayAnalyticsTracker instances, each built around one Analytics dependency taken
 * from a provider.
 */
package ru.torbetra.user_space.analytics.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class UserWayAnalyticsTracker_Factory implements Factory<UserWayAnalyticsTracker> {
  private final Provider<Analytics> analyticsProvider;

  public UserWayAnalyticsTracker_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UserWayAnalyticsTracker get() {
    // A fresh tracker is built on each call. Whether trackers share one Analytics object depends
    // on the provider passed to create().
    return newInstance(analyticsProvider.get());
  }

  public static UserWayAnalyticsTracker_Factory create(Provider<Analytics> analyticsProvider) {
    return new UserWayAnalyticsTracker_Factory(analyticsProvider);
  }

  public static UserWayAnalyticsTracker newInstance(Analytics analytics) {
    return new UserWayAnalyticsTracker(analytics);
  }
}
