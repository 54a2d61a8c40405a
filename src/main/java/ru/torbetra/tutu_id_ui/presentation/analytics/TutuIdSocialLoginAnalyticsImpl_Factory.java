/*
 * Dagger factory for TutuIdSocialLoginAnalyticsImpl. It stores a provider for each of its two
 * trackers and, on every get, resolves both and passes them to newInstance, which returns a new
 * implementation.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdSocialLoginAppMetricaAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdSocialLoginUserWayAnalytics;

public final class TutuIdSocialLoginAnalyticsImpl_Factory implements Factory<TutuIdSocialLoginAnalyticsImpl> {
  private final Provider<TutuIdSocialLoginAppMetricaAnalytics> appMetricaAnalyticsProvider;

  private final Provider<TutuIdSocialLoginUserWayAnalytics> userWayAnalyticsProvider;

  public TutuIdSocialLoginAnalyticsImpl_Factory(Provider<TutuIdSocialLoginAppMetricaAnalytics> appMetricaAnalyticsProvider, Provider<TutuIdSocialLoginUserWayAnalytics> userWayAnalyticsProvider) {
    this.appMetricaAnalyticsProvider = appMetricaAnalyticsProvider;
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
  }

  @Override
  public TutuIdSocialLoginAnalyticsImpl get() {
    // Each call asks both providers again, so any reuse of tracker objects depends on how the
    // providers are bound.
    return newInstance(appMetricaAnalyticsProvider.get(), userWayAnalyticsProvider.get());
  }

  /**
   * Stores the providers without calling them, so trackers are created only when get runs.
   */
  public static TutuIdSocialLoginAnalyticsImpl_Factory create(Provider<TutuIdSocialLoginAppMetricaAnalytics> appMetricaAnalyticsProvider, Provider<TutuIdSocialLoginUserWayAnalytics> userWayAnalyticsProvider) {
    return new TutuIdSocialLoginAnalyticsImpl_Factory(appMetricaAnalyticsProvider, userWayAnalyticsProvider);
  }

  /**
   * Builds from trackers that are already resolved, and get uses it as well.
   */
  public static TutuIdSocialLoginAnalyticsImpl newInstance(TutuIdSocialLoginAppMetricaAnalytics appMetricaAnalytics, TutuIdSocialLoginUserWayAnalytics userWayAnalytics) {
    return new TutuIdSocialLoginAnalyticsImpl(appMetricaAnalytics, userWayAnalytics);
  }
}
