/*
 * Dagger factory for TutuIdRegistrationAnalyticsImpl. Like the login factory, it holds three
 * providers for the appMetrica, userWay and funnel trackers. Each get resolves all three and hands
 * them to newInstance, which calls the constructor with them in that order.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdRegistrationAppMetricaAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.funnel.TutuIdRegistrationFunnelAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdRegistrationUserWayAnalytics;

public final class TutuIdRegistrationAnalyticsImpl_Factory implements Factory<TutuIdRegistrationAnalyticsImpl> {
  private final Provider<TutuIdRegistrationAppMetricaAnalytics> appMetricaAnalyticsProvider;

  private final Provider<TutuIdRegistrationUserWayAnalytics> userWayAnalyticsProvider;

  /**
   * The funnel tracker is the extra dependency that the registration and login implementations
   * have over the plain two-tracker ones.
   */
  private final Provider<TutuIdRegistrationFunnelAnalytics> funnelAnalyticsProvider;

  public TutuIdRegistrationAnalyticsImpl_Factory(Provider<TutuIdRegistrationAppMetricaAnalytics> appMetricaAnalyticsProvider, Provider<TutuIdRegistrationUserWayAnalytics> userWayAnalyticsProvider, Provider<TutuIdRegistrationFunnelAnalytics> funnelAnalyticsProvider) {
    this.appMetricaAnalyticsProvider = appMetricaAnalyticsProvider;
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
    this.funnelAnalyticsProvider = funnelAnalyticsProvider;
  }

  @Override
  public TutuIdRegistrationAnalyticsImpl get() {
    // One value is taken from each provider per call. Swapping arguments here would not compile,
    // because each parameter has its own type.
    return newInstance(appMetricaAnalyticsProvider.get(), userWayAnalyticsProvider.get(), funnelAnalyticsProvider.get());
  }

  /**
   * Keeps the providers without resolving them, so tracker creation waits until get.
   */
  public static TutuIdRegistrationAnalyticsImpl_Factory create(Provider<TutuIdRegistrationAppMetricaAnalytics> appMetricaAnalyticsProvider, Provider<TutuIdRegistrationUserWayAnalytics> userWayAnalyticsProvider, Provider<TutuIdRegistrationFunnelAnalytics> funnelAnalyticsProvider) {
    return new TutuIdRegistrationAnalyticsImpl_Factory(appMetricaAnalyticsProvider, userWayAnalyticsProvider, funnelAnalyticsProvider);
  }

  /**
   * Used by get, and usable alone when the three trackers are already in hand.
   */
  public static TutuIdRegistrationAnalyticsImpl newInstance(TutuIdRegistrationAppMetricaAnalytics appMetricaAnalytics, TutuIdRegistrationUserWayAnalytics userWayAnalytics, TutuIdRegistrationFunnelAnalytics funnelAnalytics) {
    return new TutuIdRegistrationAnalyticsImpl(appMetricaAnalytics, userWayAnalytics, funnelAnalytics);
  }
}
