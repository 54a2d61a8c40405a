/*
 * Creates PaymentSuccessUserWayAnalyticsTracker from Analytics, an AnalyticParamsProvider, a
 * SearchIdProvider and the payment success screen config. It mirrors the payment fail tracker
 * factory and differs only in taking PaymentSuccessScreenConfig, so each screen's tracker is built
 * with its own config type. Providers are held until get(), which resolves all four in declaration
 * order and calls newInstance. No instance is cached, so each call returns a new tracker.
 */
package ru.torbetra.checkout.analytics.payment_success.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.AnalyticParamsProvider;
import ru.torbetra.checkout.core.domain.provider.SearchIdProvider;
import ru.torbetra.checkout.di.payment_success.PaymentSuccessScreenConfig;
import ru.torbetra.foundation.solution.analytics.Analytics;

public final class PaymentSuccessUserWayAnalyticsTracker_Factory implements Factory<PaymentSuccessUserWayAnalyticsTracker> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * This field is a Provider wrapping an AnalyticParamsProvider. Calling get() on it returns the
   * params provider that the tracker receives.
   */
  private final Provider<AnalyticParamsProvider> analyticParamsProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<PaymentSuccessScreenConfig> configProvider;

  public PaymentSuccessUserWayAnalyticsTracker_Factory(Provider<Analytics> analyticsProvider,
      Provider<AnalyticParamsProvider> analyticParamsProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<PaymentSuccessScreenConfig> configProvider) {
    this.analyticsProvider = analyticsProvider;
    this.analyticParamsProvider = analyticParamsProvider;
    this.searchIdProvider = searchIdProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PaymentSuccessUserWayAnalyticsTracker get() {
    // config is resolved last, so if building it throws, the three earlier providers have already
    // been called.
    return newInstance(analyticsProvider.get(), analyticParamsProvider.get(), searchIdProvider.get(), configProvider.get());
  }

  public static PaymentSuccessUserWayAnalyticsTracker_Factory create(
      Provider<Analytics> analyticsProvider, Provider<AnalyticParamsProvider> analyticParamsProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<PaymentSuccessScreenConfig> configProvider) {
    return new PaymentSuccessUserWayAnalyticsTracker_Factory(analyticsProvider, analyticParamsProvider, searchIdProvider, configProvider);
  }

  /**
   * Builds the tracker from already resolved values. Keep the parameter order in step with get()
   * and the tracker's constructor whenever a dependency is added or removed.
   */
  public static PaymentSuccessUserWayAnalyticsTracker newInstance(Analytics analytics,
      AnalyticParamsProvider analyticParamsProvider, SearchIdProvider searchIdProvider,
      PaymentSuccessScreenConfig config) {
    return new PaymentSuccessUserWayAnalyticsTracker(analytics, analyticParamsProvider, searchIdProvider, config);
  }
}
