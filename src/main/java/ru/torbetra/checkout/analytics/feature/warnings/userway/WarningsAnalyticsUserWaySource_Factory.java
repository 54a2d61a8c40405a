/*
 * Creates WarningsAnalyticsUserWaySource for Dagger, pairing a UserWay tracker with a
 * VisibleSource.Screen value. create stores the two providers, and get reads them in
 * tracker-then-screen order and delegates to newInstance, which invokes the constructor.
 */
package ru.torbetra.checkout.analytics.feature.warnings.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker;
import ru.torbetra.checkout.ui.base.model.VisibleSource;

public final class WarningsAnalyticsUserWaySource_Factory implements Factory<WarningsAnalyticsUserWaySource> {
  private final Provider<UserWayAnalyticsTracker> analyticsTrackerProvider;

  /**
   * The screen comes from its own provider rather than being fixed in the factory, so the source
   * receives whatever screen that binding yields at the moment get is called.
   */
  private final Provider<VisibleSource.Screen> screenProvider;

  public WarningsAnalyticsUserWaySource_Factory(
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider,
      Provider<VisibleSource.Screen> screenProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.screenProvider = screenProvider;
  }

  @Override
  public WarningsAnalyticsUserWaySource get() {
    return newInstance(analyticsTrackerProvider.get(), screenProvider.get());
  }

  public static WarningsAnalyticsUserWaySource_Factory create(
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider,
      Provider<VisibleSource.Screen> screenProvider) {
    return new WarningsAnalyticsUserWaySource_Factory(analyticsTrackerProvider, screenProvider);
  }

  public static WarningsAnalyticsUserWaySource newInstance(UserWayAnalyticsTracker analyticsTracker,
      VisibleSource.Screen screen) {
    return new WarningsAnalyticsUserWaySource(analyticsTracker, screen);
  }
}
