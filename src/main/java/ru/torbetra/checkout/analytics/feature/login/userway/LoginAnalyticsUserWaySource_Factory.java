/*
 * Supplies LoginAnalyticsUserWaySource objects from a user-way tracker and the screen being
 * reported. The constructor and create() only store the two providers. get() resolves the tracker
 * and then the screen and passes both to newInstance, so each call returns a newly built source.
 */
package ru.torbetra.checkout.analytics.feature.login.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker;
import ru.torbetra.checkout.ui.base.model.VisibleSource;

public final class LoginAnalyticsUserWaySource_Factory implements Factory<LoginAnalyticsUserWaySource> {
  private final Provider<UserWayAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<VisibleSource.Screen> screenProvider;

  public LoginAnalyticsUserWaySource_Factory(
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider,
      Provider<VisibleSource.Screen> screenProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.screenProvider = screenProvider;
  }

  @Override
  public LoginAnalyticsUserWaySource get() {
    return newInstance(analyticsTrackerProvider.get(), screenProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a factory, not a source; nothing is
   * resolved until get() is called.
   */
  public static LoginAnalyticsUserWaySource_Factory create(
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider,
      Provider<VisibleSource.Screen> screenProvider) {
    return new LoginAnalyticsUserWaySource_Factory(analyticsTrackerProvider, screenProvider);
  }

  public static LoginAnalyticsUserWaySource newInstance(
      UserWayAnalyticsTracker analyticsTracker, VisibleSource.Screen screen) {
    return new LoginAnalyticsUserWaySource(analyticsTracker, screen);
  }
}
