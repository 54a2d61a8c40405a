/*
 * Builds SubmittedUserDataAnalyticsUserWaySource objects through Dagger's Factory interface.
 * create() stores a screen provider and a tracker provider, and each get() takes one value from
 * each provider and hands them to newInstance().
 */
package ru.torbetra.checkout.analytics.feature.submitted_user_data.user_way;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker;
import ru.torbetra.checkout.ui.base.model.VisibleSource;

public final class SubmittedUserDataAnalyticsUserWaySource_Factory implements Factory<SubmittedUserDataAnalyticsUserWaySource> {
  private final Provider<VisibleSource.Screen> screenProvider;

  private final Provider<UserWayAnalyticsTracker> trackerProvider;

  public SubmittedUserDataAnalyticsUserWaySource_Factory(Provider<VisibleSource.Screen> screenProvider,
      Provider<UserWayAnalyticsTracker> trackerProvider) {
    this.screenProvider = screenProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SubmittedUserDataAnalyticsUserWaySource get() {
    // Constructs a new object on every call, fetching the screen before the tracker, so any
    // sharing depends only on what the providers return.
    return newInstance(screenProvider.get(), trackerProvider.get());
  }

  public static SubmittedUserDataAnalyticsUserWaySource_Factory create(
      Provider<VisibleSource.Screen> screenProvider,
      Provider<UserWayAnalyticsTracker> trackerProvider) {
    return new SubmittedUserDataAnalyticsUserWaySource_Factory(screenProvider, trackerProvider);
  }

  /**
   * Direct construction path for callers that already hold both values; no null check is made
   * here.
   */
  public static SubmittedUserDataAnalyticsUserWaySource newInstance(VisibleSource.Screen screen,
      UserWayAnalyticsTracker tracker) {
    return new SubmittedUserDataAnalyticsUserWaySource(screen, tracker);
  }
}
