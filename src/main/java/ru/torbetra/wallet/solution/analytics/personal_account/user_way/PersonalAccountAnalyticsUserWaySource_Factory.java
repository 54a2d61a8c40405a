/*
 * Builds PersonalAccountAnalyticsUserWaySource objects for Dagger. get reads a
 * UserWayAnalyticsTracker from the stored provider, and newInstance passes it to the constructor.
 * Each call yields a new source.
 */
package ru.torbetra.wallet.solution.analytics.personal_account.user_way;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayAnalyticsTracker;

public final class PersonalAccountAnalyticsUserWaySource_Factory implements Factory<PersonalAccountAnalyticsUserWaySource> {
  private final Provider<UserWayAnalyticsTracker> trackerProvider;

  public PersonalAccountAnalyticsUserWaySource_Factory(
      Provider<UserWayAnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PersonalAccountAnalyticsUserWaySource get() {
    return newInstance(trackerProvider.get());
  }

  public static PersonalAccountAnalyticsUserWaySource_Factory create(
      Provider<UserWayAnalyticsTracker> trackerProvider) {
    return new PersonalAccountAnalyticsUserWaySource_Factory(trackerProvider);
  }

  /**
   * Public and static, so the source can be built from a tracker that is already in hand.
   */
  public static PersonalAccountAnalyticsUserWaySource newInstance(
      UserWayAnalyticsTracker tracker) {
    return new PersonalAccountAnalyticsUserWaySource(tracker);
  }
}
