/*
 * Dagger factory for TutuIdLoginAnalyticsImpl, whose constructor takes three trackers: appMetrica,
 * userWay and a funnel tracker. It stores a provider for each and, on every get, reads all three
 * and passes them to newInstance in that order.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdLoginAppMetricaAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.funnel.TutuIdLoginFunnelAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdLoginUserWayAnalytics;

public final class TutuIdLoginAnalyticsImpl_Factory implements Factory<TutuIdLoginAnalyticsImpl> {
  private final Provider<TutuIdLoginAppMetricaAnalytics> appMetricaAnalyticsProvider;

  private final Provider<TutuIdLoginUserWayAnalytics> userWayAnalyticsProvider;

  /**
   * The login implementation takes this third, funnel tracker, which the actions and common
   * implementations do not.
   */
  private final Provider<TutuIdLoginFunnelAnalytics> funnelAnalyticsProvider;

  public TutuIdLoginAnalyticsImpl_Factory(Provider<TutuIdLoginAppMetricaAnalytics> appMetricaAnalyticsProvider, Provider<TutuIdLoginUserWayAnalytics> userWayAnalyticsProvider, Provider<TutuIdLoginFunnelAnalytics> funnelAnalyticsProvider) {
    this.appMetricaAnalyticsProvider = appMetricaAnalyticsProvider;
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
    this.funnelAnalyticsProvider = funnelAnalyticsProvider;
  }

  @Override
  public TutuIdLoginAnalyticsImpl get() {
    // Each get reads every provider once, and the argument order must match the constructor's
    // parameter order.
    return newInstance(appMetricaAnalyticsProvider.get(), userWayAnalyticsProvider.get(), funnelAnalyticsProvider.get());
  }

  /**
   * Stores the three providers only, so no tracker is requested here.
   */
  public static TutuIdLoginAnalyticsImpl_Factory create(Provider<TutuIdLoginAppMetricaAnalytics> appMetricaAnalyticsProvider, Provider<TutuIdLoginUserWayAnalytics> userWayAnalyticsProvider, Provider<TutuIdLoginFunnelAnalytics> funnelAnalyticsProvider) {
    return new TutuIdLoginAnalyticsImpl_Factory(appMetricaAnalyticsProvider, userWayAnalyticsProvider, funnelAnalyticsProvider);
  }

  /**
   * Builds from trackers that are already resolved, without providers.
   */
  public static TutuIdLoginAnalyticsImpl newInstance(TutuIdLoginAppMetricaAnalytics appMetricaAnalytics, TutuIdLoginUserWayAnalytics userWayAnalytics, TutuIdLoginFunnelAnalytics funnelAnalytics) {
    return new TutuIdLoginAnalyticsImpl(appMetricaAnalytics, userWayAnalytics, funnelAnalytics);
  }
}
