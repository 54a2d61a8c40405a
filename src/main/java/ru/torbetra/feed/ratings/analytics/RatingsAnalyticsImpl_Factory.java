/*
 * Builds RatingsAnalyticsImpl from the providers of its constructor's dependencies; each get() makes a new one.
 */
package ru.torbetra.feed.ratings.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.ratings.analytics.appmetrica.RatingsAppMetricaAnalytics;
import ru.torbetra.feed.ratings.analytics.userway.RatingsUserWayAnalytics;
import ru.torbetra.feed.ratings.contract.RatingsConfig;

/**
 * Implements dagger.internal.Factory with three providers kept in fields. get() pulls one value
 * from each provider, in the order config, UserWay analytics, AppMetrica analytics, and hands them
 * to newInstance, which calls the constructor. create() wraps the providers in a new factory
 * without calling any of them, so no dependency is resolved until get() runs.
 */
public final class RatingsAnalyticsImpl_Factory implements Factory<RatingsAnalyticsImpl> {
  private final Provider<RatingsConfig> configProvider;

  private final Provider<RatingsUserWayAnalytics> userWayAnalyticsProvider;

  private final Provider<RatingsAppMetricaAnalytics> appMetricaAnalyticsProvider;

  public RatingsAnalyticsImpl_Factory(Provider<RatingsConfig> configProvider, Provider<RatingsUserWayAnalytics> userWayAnalyticsProvider, Provider<RatingsAppMetricaAnalytics> appMetricaAnalyticsProvider) {
    this.configProvider = configProvider;
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
    this.appMetricaAnalyticsProvider = appMetricaAnalyticsProvider;
  }

  @Override
  public RatingsAnalyticsImpl get() {
    // The providers are asked again on every call, so whether two built objects share a config or
    // analytics instance depends on those providers and not on this factory.
    return newInstance(configProvider.get(), userWayAnalyticsProvider.get(), appMetricaAnalyticsProvider.get());
  }

  public static RatingsAnalyticsImpl_Factory create(Provider<RatingsConfig> configProvider, Provider<RatingsUserWayAnalytics> userWayAnalyticsProvider, Provider<RatingsAppMetricaAnalytics> appMetricaAnalyticsProvider) {
    return new RatingsAnalyticsImpl_Factory(configProvider, userWayAnalyticsProvider, appMetricaAnalyticsProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the object without providers;
   * the parameter order matches the constructor.
   */
  public static RatingsAnalyticsImpl newInstance(RatingsConfig config, RatingsUserWayAnalytics userWayAnalytics, RatingsAppMetricaAnalytics appMetricaAnalytics) {
    return new RatingsAnalyticsImpl(config, userWayAnalytics, appMetricaAnalytics);
  }
}
