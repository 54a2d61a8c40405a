/*
 * Builds CouponAnalyticsUserWaySource for Dagger from a user-way tracker and the visible screen.
 * The providers are stored at creation and read only in get(), which constructs a new source on
 * each call; the static newInstance takes already-resolved values and is what get() delegates to.
 */
package ru.torbetra.checkout.analytics.feature.coupon.userway;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker;
import ru.torbetra.checkout.ui.base.model.VisibleSource;

public final class CouponAnalyticsUserWaySource_Factory implements Factory<CouponAnalyticsUserWaySource> {
  private final Provider<UserWayAnalyticsTracker> analyticsTrackerProvider;

  /**
   * The screen binding is the same VisibleSource.Screen type the AppMetrica coupon source takes;
   * only the tracker differs, being a user-way one here.
   */
  private final Provider<VisibleSource.Screen> screenProvider;

  public CouponAnalyticsUserWaySource_Factory(Provider<UserWayAnalyticsTracker> analyticsTrackerProvider, Provider<VisibleSource.Screen> screenProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.screenProvider = screenProvider;
  }

  @Override
  public CouponAnalyticsUserWaySource get() {
    return newInstance(analyticsTrackerProvider.get(), screenProvider.get());
  }

  public static CouponAnalyticsUserWaySource_Factory create(Provider<UserWayAnalyticsTracker> analyticsTrackerProvider, Provider<VisibleSource.Screen> screenProvider) {
    return new CouponAnalyticsUserWaySource_Factory(analyticsTrackerProvider, screenProvider);
  }

  public static CouponAnalyticsUserWaySource newInstance(UserWayAnalyticsTracker analyticsTracker, VisibleSource.Screen screen) {
    return new CouponAnalyticsUserWaySource(analyticsTracker, screen);
  }
}
