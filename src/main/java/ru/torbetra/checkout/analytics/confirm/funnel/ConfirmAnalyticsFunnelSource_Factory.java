/*
 * Builds ConfirmAnalyticsFunnelSource for Dagger from a single funnel tracker provider. The
 * provider is held until get(), which asks it for a tracker and constructs a new source on every
 * call.
 */
package ru.torbetra.checkout.analytics.confirm.funnel;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.analytics.base.funnel.FunnelAnalyticsTracker;

public final class ConfirmAnalyticsFunnelSource_Factory implements Factory<ConfirmAnalyticsFunnelSource> {
  private final Provider<FunnelAnalyticsTracker> analyticsTrackerProvider;

  public ConfirmAnalyticsFunnelSource_Factory(Provider<FunnelAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ConfirmAnalyticsFunnelSource get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static ConfirmAnalyticsFunnelSource_Factory create(Provider<FunnelAnalyticsTracker> analyticsTrackerProvider) {
    return new ConfirmAnalyticsFunnelSource_Factory(analyticsTrackerProvider);
  }

  /**
   * Static path for callers that already have a tracker; get() delegates here, so both paths
   * construct the source the same way.
   */
  public static ConfirmAnalyticsFunnelSource newInstance(FunnelAnalyticsTracker analyticsTracker) {
    return new ConfirmAnalyticsFunnelSource(analyticsTracker);
  }
}
