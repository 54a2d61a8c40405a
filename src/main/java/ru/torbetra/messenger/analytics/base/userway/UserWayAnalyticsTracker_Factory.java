/*
 * Builds UserWayAnalyticsTracker for Dagger from an Analytics and an AnalyticParamsProvider. The
 * two Providers are stored at construction, and get() resolves both, in that order, then hands
 * them to newInstance(), which calls the tracker's constructor. create() is the static way to
 * obtain the factory and resolves nothing itself.
 */
package ru.torbetra.messenger.analytics.base.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.messenger.analytics.base.AnalyticParamsProvider;

public final class UserWayAnalyticsTracker_Factory implements Factory<UserWayAnalyticsTracker> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AnalyticParamsProvider> analyticParamsProvider;

  public UserWayAnalyticsTracker_Factory(Provider<Analytics> analyticsProvider,
      Provider<AnalyticParamsProvider> analyticParamsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.analyticParamsProvider = analyticParamsProvider;
  }

  @Override
  public UserWayAnalyticsTracker get() {
    // Both providers are resolved again on each call and a new tracker is returned, so callers get
    // no caching from this method.
    return newInstance(analyticsProvider.get(), analyticParamsProvider.get());
  }

  public static UserWayAnalyticsTracker_Factory create(Provider<Analytics> analyticsProvider,
      Provider<AnalyticParamsProvider> analyticParamsProvider) {
    return new UserWayAnalyticsTracker_Factory(analyticsProvider, analyticParamsProvider);
  }

  public static UserWayAnalyticsTracker newInstance(Analytics analytics,
      AnalyticParamsProvider analyticParamsProvider) {
    return new UserWayAnalyticsTracker(analytics, analyticParamsProvider);
  }
}
