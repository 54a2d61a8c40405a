/*
 * Produces UserWayAnalyticsTracker objects from the Analytics service, an AnalyticParamsProvider
 * and a SearchIdProvider. The last two are the same dependencies that
 * ExternalUserWayAnalyticParamsProvider_Factory takes. The providers are stored at create time and
 * resolved only in get, which forwards them through newInstance to the constructor.
 */
package ru.torbetra.checkout.analytics.base.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider;
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class UserWayAnalyticsTracker_Factory implements Factory<UserWayAnalyticsTracker> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AnalyticParamsProvider> analyticParamsProvider;

  /**
   * The search id comes from its own dependency, separate from analyticParamsProvider. Both must
   * be bound for a tracker to be built.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  public UserWayAnalyticsTracker_Factory(Provider<Analytics> analyticsProvider,
      Provider<AnalyticParamsProvider> analyticParamsProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    this.analyticsProvider = analyticsProvider;
    this.analyticParamsProvider = analyticParamsProvider;
    this.searchIdProvider = searchIdProvider;
  }

  @Override
  public UserWayAnalyticsTracker get() {
    // Each call makes a new tracker. Analytics is resolved first, then the analytic parameters,
    // then the search id provider.
    return newInstance(analyticsProvider.get(), analyticParamsProvider.get(), searchIdProvider.get());
  }

  public static UserWayAnalyticsTracker_Factory create(Provider<Analytics> analyticsProvider,
      Provider<AnalyticParamsProvider> analyticParamsProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    return new UserWayAnalyticsTracker_Factory(analyticsProvider, analyticParamsProvider, searchIdProvider);
  }

  public static UserWayAnalyticsTracker newInstance(Analytics analytics,
      AnalyticParamsProvider analyticParamsProvider, SearchIdProvider searchIdProvider) {
    return new UserWayAnalyticsTracker(analytics, analyticParamsProvider, searchIdProvider);
  }
}
