/*
 * Dagger factory for VoyagersAnalyticsFunnelSource, whose only dependency is the funnel tracker.
 * The factory keeps the tracker's provider and resolves it on each get(), so every source receives
 * whatever that provider returns at that moment. newInstance builds from a tracker the caller
 * already holds.
 */
package ru.torbetra.checkout.analytics.voyagers.funnel;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.analytics.base.funnel.FunnelAnalyticsTracker;

public final class VoyagersAnalyticsFunnelSource_Factory implements Factory<VoyagersAnalyticsFunnelSource> {
  private final Provider<FunnelAnalyticsTracker> analyticsTrackerProvider;

  public VoyagersAnalyticsFunnelSource_Factory(Provider<FunnelAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public VoyagersAnalyticsFunnelSource get() {
    // A new source is built on every call, and any sharing of the tracker depends on the
    // provider's scoping.
    return newInstance(analyticsTrackerProvider.get());
  }

  public static VoyagersAnalyticsFunnelSource_Factory create(Provider<FunnelAnalyticsTracker> analyticsTrackerProvider) {
    return new VoyagersAnalyticsFunnelSource_Factory(analyticsTrackerProvider);
  }

  public static VoyagersAnalyticsFunnelSource newInstance(FunnelAnalyticsTracker analyticsTracker) {
    return new VoyagersAnalyticsFunnelSource(analyticsTracker);
  }
}
