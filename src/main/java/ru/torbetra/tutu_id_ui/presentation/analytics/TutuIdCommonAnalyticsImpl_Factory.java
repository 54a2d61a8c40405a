/*
 * Dagger factory for TutuIdCommonAnalyticsImpl. It keeps a provider for each of the two trackers
 * and builds a new implementation on every get. Any reuse of one instance comes from the scope,
 * not from this class.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdCommonAppMetricaAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdCommonUserWayAnalytics;

public final class TutuIdCommonAnalyticsImpl_Factory implements Factory<TutuIdCommonAnalyticsImpl> {
  private final Provider<TutuIdCommonAppMetricaAnalytics> appMetricaAnalyticsProvider;

  private final Provider<TutuIdCommonUserWayAnalytics> userWayAnalyticsProvider;

  public TutuIdCommonAnalyticsImpl_Factory(Provider<TutuIdCommonAppMetricaAnalytics> appMetricaAnalyticsProvider, Provider<TutuIdCommonUserWayAnalytics> userWayAnalyticsProvider) {
    this.appMetricaAnalyticsProvider = appMetricaAnalyticsProvider;
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
  }

  @Override
  public TutuIdCommonAnalyticsImpl get() {
    // Pulls one value from each provider per call, in the constructor's parameter order.
    return newInstance(appMetricaAnalyticsProvider.get(), userWayAnalyticsProvider.get());
  }

  /**
   * Wraps the providers only; nothing is created until get is called.
   */
  public static TutuIdCommonAnalyticsImpl_Factory create(Provider<TutuIdCommonAppMetricaAnalytics> appMetricaAnalyticsProvider, Provider<TutuIdCommonUserWayAnalytics> userWayAnalyticsProvider) {
    return new TutuIdCommonAnalyticsImpl_Factory(appMetricaAnalyticsProvider, userWayAnalyticsProvider);
  }

  /**
   * Direct construction from trackers that are already built, bypassing the providers.
   */
  public static TutuIdCommonAnalyticsImpl newInstance(TutuIdCommonAppMetricaAnalytics appMetricaAnalytics, TutuIdCommonUserWayAnalytics userWayAnalytics) {
    return new TutuIdCommonAnalyticsImpl(appMetricaAnalytics, userWayAnalytics);
  }
}
