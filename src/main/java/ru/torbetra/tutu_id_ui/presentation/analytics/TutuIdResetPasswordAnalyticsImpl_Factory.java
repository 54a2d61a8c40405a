/*
 * Dagger factory for TutuIdResetPasswordAnalyticsImpl. It holds providers for the two reset
 * password trackers, and each get resolves both and builds a new implementation through
 * newInstance.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdResetPasswordAppMetricaAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdResetPasswordUserWayAnalytics;

public final class TutuIdResetPasswordAnalyticsImpl_Factory implements Factory<TutuIdResetPasswordAnalyticsImpl> {
  private final Provider<TutuIdResetPasswordAppMetricaAnalytics> appMetricaAnalyticsProvider;

  private final Provider<TutuIdResetPasswordUserWayAnalytics> userWayAnalyticsProvider;

  public TutuIdResetPasswordAnalyticsImpl_Factory(Provider<TutuIdResetPasswordAppMetricaAnalytics> appMetricaAnalyticsProvider, Provider<TutuIdResetPasswordUserWayAnalytics> userWayAnalyticsProvider) {
    this.appMetricaAnalyticsProvider = appMetricaAnalyticsProvider;
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
  }

  @Override
  public TutuIdResetPasswordAnalyticsImpl get() {
    // Resolves appMetrica first, then userWay, matching the constructor's parameter order.
    return newInstance(appMetricaAnalyticsProvider.get(), userWayAnalyticsProvider.get());
  }

  /**
   * Only wraps the providers, so nothing is resolved until get.
   */
  public static TutuIdResetPasswordAnalyticsImpl_Factory create(Provider<TutuIdResetPasswordAppMetricaAnalytics> appMetricaAnalyticsProvider, Provider<TutuIdResetPasswordUserWayAnalytics> userWayAnalyticsProvider) {
    return new TutuIdResetPasswordAnalyticsImpl_Factory(appMetricaAnalyticsProvider, userWayAnalyticsProvider);
  }

  /**
   * Direct construction from ready trackers. get routes through here too, so both paths build the
   * object the same way.
   */
  public static TutuIdResetPasswordAnalyticsImpl newInstance(TutuIdResetPasswordAppMetricaAnalytics appMetricaAnalytics, TutuIdResetPasswordUserWayAnalytics userWayAnalytics) {
    return new TutuIdResetPasswordAnalyticsImpl(appMetricaAnalytics, userWayAnalytics);
  }
}
