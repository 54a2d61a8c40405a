/*
 * Builds CouponAnalyticsAppMetricaSource for Dagger from an AppMetrica tracker and the visible
 * screen. Both providers are only read inside get(), so the screen value is whatever the graph
 * supplies at that moment, and each call yields a new source.
 */
package ru.torbetra.checkout.analytics.feature.coupon.appmetrica;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaAnalyticsTracker;
import ru.torbetra.checkout.ui.base.model.VisibleSource;

public final class CouponAnalyticsAppMetricaSource_Factory implements Factory<CouponAnalyticsAppMetricaSource> {
  private final Provider<AppMetricaAnalyticsTracker> analyticsTrackerProvider;

  /**
   * The screen comes from the graph rather than being fixed here, so this factory builds the
   * source for any graph that binds VisibleSource.Screen.
   */
  private final Provider<VisibleSource.Screen> screenProvider;

  public CouponAnalyticsAppMetricaSource_Factory(Provider<AppMetricaAnalyticsTracker> analyticsTrackerProvider, Provider<VisibleSource.Screen> screenProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.screenProvider = screenProvider;
  }

  @Override
  public CouponAnalyticsAppMetricaSource get() {
    return newInstance(analyticsTrackerProvider.get(), screenProvider.get());
  }

  public static CouponAnalyticsAppMetricaSource_Factory create(Provider<AppMetricaAnalyticsTracker> analyticsTrackerProvider, Provider<VisibleSource.Screen> screenProvider) {
    return new CouponAnalyticsAppMetricaSource_Factory(analyticsTrackerProvider, screenProvider);
  }

  public static CouponAnalyticsAppMetricaSource newInstance(AppMetricaAnalyticsTracker analyticsTracker, VisibleSource.Screen screen) {
    return new CouponAnalyticsAppMetricaSource(analyticsTracker, screen);
  }
}
