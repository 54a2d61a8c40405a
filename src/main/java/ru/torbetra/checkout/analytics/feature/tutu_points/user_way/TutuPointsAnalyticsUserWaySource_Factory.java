/*
 * Creates TutuPointsAnalyticsUserWaySource objects for Dagger from a UserWayAnalyticsTracker
 * provider and a VisibleSource.Screen provider, resolving both only when get() is called.
 */
package ru.torbetra.checkout.analytics.feature.tutu_points.user_way;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker;
import ru.torbetra.checkout.ui.base.model.VisibleSource;

public final class TutuPointsAnalyticsUserWaySource_Factory implements Factory<TutuPointsAnalyticsUserWaySource> {
  private final Provider<UserWayAnalyticsTracker> trackerProvider;

  private final Provider<VisibleSource.Screen> screenProvider;

  /**
   * Keeping the providers rather than their values defers resolution until an object is actually
   * requested.
   */
  public TutuPointsAnalyticsUserWaySource_Factory(
      Provider<UserWayAnalyticsTracker> trackerProvider,
      Provider<VisibleSource.Screen> screenProvider) {
    this.trackerProvider = trackerProvider;
    this.screenProvider = screenProvider;
  }

  @Override
  public TutuPointsAnalyticsUserWaySource get() {
    // Requests the tracker before the screen, and each call ends in a separate constructor call
    // through newInstance().
    return newInstance(trackerProvider.get(), screenProvider.get());
  }

  public static TutuPointsAnalyticsUserWaySource_Factory create(
      Provider<UserWayAnalyticsTracker> trackerProvider,
      Provider<VisibleSource.Screen> screenProvider) {
    return new TutuPointsAnalyticsUserWaySource_Factory(trackerProvider, screenProvider);
  }

  /**
   * Forwards both arguments as given, in the constructor's order.
   */
  public static TutuPointsAnalyticsUserWaySource newInstance(UserWayAnalyticsTracker tracker,
      VisibleSource.Screen screen) {
    return new TutuPointsAnalyticsUserWaySource(tracker, screen);
  }
}
