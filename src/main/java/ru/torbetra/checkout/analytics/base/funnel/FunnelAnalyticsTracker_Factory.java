/*
 * Creates FunnelAnalyticsTracker objects for Dagger from the Analytics service, an
 * AnalyticParamsProvider and a FunnelProductMapper. It has the same shape as the AppMetrica
 * tracker factory and differs only in the product mapper. The same path applies: create keeps the
 * providers, get resolves them, and newInstance constructs the tracker.
 */
package ru.torbetra.checkout.analytics.base.funnel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider;
import ru.torbetra.checkout.analytics.base.funnel.mappers.FunnelProductMapper;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class FunnelAnalyticsTracker_Factory implements Factory<FunnelAnalyticsTracker> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<AnalyticParamsProvider> analyticParamsProvider;

  private final Provider<FunnelProductMapper> funnelProductMapperProvider;

  public FunnelAnalyticsTracker_Factory(Provider<Analytics> analyticsProvider,
      Provider<AnalyticParamsProvider> analyticParamsProvider,
      Provider<FunnelProductMapper> funnelProductMapperProvider) {
    this.analyticsProvider = analyticsProvider;
    this.analyticParamsProvider = analyticParamsProvider;
    this.funnelProductMapperProvider = funnelProductMapperProvider;
  }

  @Override
  public FunnelAnalyticsTracker get() {
    // Dependencies are resolved here rather than in the constructor, so they are requested only
    // when a tracker is asked for, once per call. Every call returns a new tracker.
    return newInstance(analyticsProvider.get(), analyticParamsProvider.get(), funnelProductMapperProvider.get());
  }

  public static FunnelAnalyticsTracker_Factory create(Provider<Analytics> analyticsProvider,
      Provider<AnalyticParamsProvider> analyticParamsProvider,
      Provider<FunnelProductMapper> funnelProductMapperProvider) {
    return new FunnelAnalyticsTracker_Factory(analyticsProvider, analyticParamsProvider, funnelProductMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies; it takes no
   * providers.
   */
  public static FunnelAnalyticsTracker newInstance(Analytics analytics,
      AnalyticParamsProvider analyticParamsProvider,
      FunnelProductMapper funnelProductMapper) {
    return new FunnelAnalyticsTracker(analytics, analyticParamsProvider, funnelProductMapper);
  }
}
