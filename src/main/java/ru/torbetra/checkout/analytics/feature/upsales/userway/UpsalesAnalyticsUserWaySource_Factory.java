/*
 * Builds UpsalesAnalyticsUserWaySource for Dagger from a user-way tracker and the visible screen,
 * the same pair the coupon user-way source takes. Both are read from their providers only when
 * get() runs, and every call constructs a new source.
 */
package ru.torbetra.checkout.analytics.feature.upsales.userway;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker;
import ru.torbetra.checkout.ui.base.model.VisibleSource;

public final class UpsalesAnalyticsUserWaySource_Factory implements Factory<UpsalesAnalyticsUserWaySource> {
  private final Provider<UserWayAnalyticsTracker> analyticsTrackerProvider;

  /**
   * The screen value is not fixed in this factory; whatever VisibleSource.Screen the graph binds
   * is passed to the source on each get().
   */
  private final Provider<VisibleSource.Screen> screenProvider;

  public UpsalesAnalyticsUserWaySource_Factory(Provider<UserWayAnalyticsTracker> analyticsTrackerProvider, Provider<VisibleSource.Screen> screenProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.screenProvider = screenProvider;
  }

  @Override
  public UpsalesAnalyticsUserWaySource get() {
    return newInstance(analyticsTrackerProvider.get(), screenProvider.get());
  }

  public static UpsalesAnalyticsUserWaySource_Factory create(Provider<UserWayAnalyticsTracker> analyticsTrackerProvider, Provider<VisibleSource.Screen> screenProvider) {
    return new UpsalesAnalyticsUserWaySource_Factory(analyticsTrackerProvider, screenProvider);
  }

  public static UpsalesAnalyticsUserWaySource newInstance(UserWayAnalyticsTracker analyticsTracker, VisibleSource.Screen screen) {
    return new UpsalesAnalyticsUserWaySource(analyticsTracker, screen);
  }
}
