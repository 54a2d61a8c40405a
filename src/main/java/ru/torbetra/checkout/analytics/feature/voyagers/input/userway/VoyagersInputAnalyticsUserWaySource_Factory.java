/*
 * Builds VoyagersInputAnalyticsUserWaySource objects for Dagger from a tracker provider and an
 * AnalyticParamsProvider provider. create() and the constructor only keep the providers, while
 * get() resolves them and delegates to newInstance(), which calls the constructor.
 */
package ru.torbetra.checkout.analytics.feature.voyagers.input.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider;
import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker;

public final class VoyagersInputAnalyticsUserWaySource_Factory implements Factory<VoyagersInputAnalyticsUserWaySource> {
  private final Provider<UserWayAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AnalyticParamsProvider> paramsProvider;

  public VoyagersInputAnalyticsUserWaySource_Factory(
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticParamsProvider> paramsProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public VoyagersInputAnalyticsUserWaySource get() {
    // Resolves the tracker first and then the params; no object is reused between calls, so any
    // sharing rests on the providers' own scoping.
    return newInstance(analyticsTrackerProvider.get(), paramsProvider.get());
  }

  public static VoyagersInputAnalyticsUserWaySource_Factory create(
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticParamsProvider> paramsProvider) {
    return new VoyagersInputAnalyticsUserWaySource_Factory(analyticsTrackerProvider, paramsProvider);
  }

  /**
   * Construction path for callers that already hold both values; nulls are not checked here.
   */
  public static VoyagersInputAnalyticsUserWaySource newInstance(
      UserWayAnalyticsTracker analyticsTracker, AnalyticParamsProvider params) {
    return new VoyagersInputAnalyticsUserWaySource(analyticsTracker, params);
  }
}
