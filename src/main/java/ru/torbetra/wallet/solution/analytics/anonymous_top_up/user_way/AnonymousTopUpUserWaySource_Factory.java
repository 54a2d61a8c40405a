/*
 * Creates AnonymousTopUpUserWaySource from one UserWayAnalyticsTracker provider. Each get() asks
 * the provider for a tracker and wraps it in a new source. Whether sources share a tracker depends
 * entirely on the provider passed to create or the constructor.
 */
package ru.torbetra.wallet.solution.analytics.anonymous_top_up.user_way;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayAnalyticsTracker;

public final class AnonymousTopUpUserWaySource_Factory implements Factory<AnonymousTopUpUserWaySource> {
  private final Provider<UserWayAnalyticsTracker> trackerProvider;

  public AnonymousTopUpUserWaySource_Factory(Provider<UserWayAnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AnonymousTopUpUserWaySource get() {
    return newInstance(trackerProvider.get());
  }

  public static AnonymousTopUpUserWaySource_Factory create(
      Provider<UserWayAnalyticsTracker> trackerProvider) {
    return new AnonymousTopUpUserWaySource_Factory(trackerProvider);
  }

  /**
   * Builds directly from a ready tracker, with no provider involved.
   */
  public static AnonymousTopUpUserWaySource newInstance(UserWayAnalyticsTracker tracker) {
    return new AnonymousTopUpUserWaySource(tracker);
  }
}
