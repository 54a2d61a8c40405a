/*
 * Supplies CouponAnalyticsFunnelSource objects by combining a funnel tracker with the screen it
 * reports for. The providers stay unresolved until get(), which fetches both and hands them to
 * newInstance for direct construction. The result is a fresh source on every call.
 */
package ru.torbetra.checkout.analytics.feature.coupon.funnel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.funnel.FunnelAnalyticsTracker;
import ru.torbetra.checkout.ui.base.model.VisibleSource;

public final class CouponAnalyticsFunnelSource_Factory implements Factory<CouponAnalyticsFunnelSource> {
  private final Provider<FunnelAnalyticsTracker> funnelAnalyticsTrackerProvider;

  private final Provider<VisibleSource.Screen> screenProvider;

  public CouponAnalyticsFunnelSource_Factory(
      Provider<FunnelAnalyticsTracker> funnelAnalyticsTrackerProvider,
      Provider<VisibleSource.Screen> screenProvider) {
    this.funnelAnalyticsTrackerProvider = funnelAnalyticsTrackerProvider;
    this.screenProvider = screenProvider;
  }

  @Override
  public CouponAnalyticsFunnelSource get() {
    // The tracker is fetched before the screen, matching the constructor's parameter order.
    // Swapping the two arguments would not compile because their types differ.
    return newInstance(funnelAnalyticsTrackerProvider.get(), screenProvider.get());
  }

  public static CouponAnalyticsFunnelSource_Factory create(
      Provider<FunnelAnalyticsTracker> funnelAnalyticsTrackerProvider,
      Provider<VisibleSource.Screen> screenProvider) {
    return new CouponAnalyticsFunnelSource_Factory(funnelAnalyticsTrackerProvider, screenProvider);
  }

  public static CouponAnalyticsFunnelSource newInstance(
      FunnelAnalyticsTracker funnelAnalyticsTracker, VisibleSource.Screen screen) {
    return new CouponAnalyticsFunnelSource(funnelAnalyticsTracker, screen);
  }
}
