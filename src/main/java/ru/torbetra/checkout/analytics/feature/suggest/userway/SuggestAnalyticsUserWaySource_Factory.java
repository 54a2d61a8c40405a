/*
 * Builds SuggestAnalyticsUserWaySource objects for Dagger from a tracker provider and an
 * AnalyticParamsProvider provider. create() and the constructor only store the providers, and
 * nothing is resolved until get() runs.
 */
package ru.torbetra.checkout.analytics.feature.suggest.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider;
import ru.torbetra.checkout.analytics.base.userway.UserWayAnalyticsTracker;

public final class SuggestAnalyticsUserWaySource_Factory implements Factory<SuggestAnalyticsUserWaySource> {
  private final Provider<UserWayAnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AnalyticParamsProvider> paramsProvider;

  public SuggestAnalyticsUserWaySource_Factory(
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticParamsProvider> paramsProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public SuggestAnalyticsUserWaySource get() {
    // Resolves the tracker first and then the params, and passes both to newInstance(), so each
    // call yields a separate object.
    return newInstance(analyticsTrackerProvider.get(), paramsProvider.get());
  }

  public static SuggestAnalyticsUserWaySource_Factory create(
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticParamsProvider> paramsProvider) {
    return new SuggestAnalyticsUserWaySource_Factory(analyticsTrackerProvider, paramsProvider);
  }

  /**
   * Shared with get() as the one place the constructor is called, with arguments in the
   * constructor's order.
   */
  public static SuggestAnalyticsUserWaySource newInstance(UserWayAnalyticsTracker analyticsTracker,
      AnalyticParamsProvider params) {
    return new SuggestAnalyticsUserWaySource(analyticsTracker, params);
  }
}
