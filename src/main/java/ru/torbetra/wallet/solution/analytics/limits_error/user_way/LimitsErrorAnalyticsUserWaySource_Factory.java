/*
 * Builds LimitsErrorAnalyticsUserWaySource objects for Dagger. get pulls a UserWayAnalyticsTracker
 * from the stored provider and passes it to newInstance, which calls the constructor. Every get
 * makes a new source and asks the provider again.
 */
package ru.torbetra.wallet.solution.analytics.limits_error.user_way;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayAnalyticsTracker;

public final class LimitsErrorAnalyticsUserWaySource_Factory implements Factory<LimitsErrorAnalyticsUserWaySource> {
  private final Provider<UserWayAnalyticsTracker> trackerProvider;

  public LimitsErrorAnalyticsUserWaySource_Factory(
      Provider<UserWayAnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public LimitsErrorAnalyticsUserWaySource get() {
    return newInstance(trackerProvider.get());
  }

  public static LimitsErrorAnalyticsUserWaySource_Factory create(
      Provider<UserWayAnalyticsTracker> trackerProvider) {
    return new LimitsErrorAnalyticsUserWaySource_Factory(trackerProvider);
  }

  /**
   * Static so code that already holds a tracker can build the source without going through a
   * provider.
   */
  public static LimitsErrorAnalyticsUserWaySource newInstance(UserWayAnalyticsTracker tracker) {
    return new LimitsErrorAnalyticsUserWaySource(tracker);
  }
}
