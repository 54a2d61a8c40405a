/*
 * Dagger factory for TutuIdActionsAnalyticsImpl. It keeps one provider per constructor argument
 * and, on each get, asks both providers for a tracker and passes them to the constructor.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdActionsAppMetricaAnalytics;
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdActionsUserWayAnalytics;

public final class TutuIdActionsAnalyticsImpl_Factory implements Factory<TutuIdActionsAnalyticsImpl> {
  private final Provider<TutuIdActionsAppMetricaAnalytics> appMetricaAnalyticsProvider;

  private final Provider<TutuIdActionsUserWayAnalytics> userWayAnalyticsProvider;

  public TutuIdActionsAnalyticsImpl_Factory(Provider<TutuIdActionsAppMetricaAnalytics> appMetricaAnalyticsProvider, Provider<TutuIdActionsUserWayAnalytics> userWayAnalyticsProvider) {
    this.appMetricaAnalyticsProvider = appMetricaAnalyticsProvider;
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
  }

  @Override
  public TutuIdActionsAnalyticsImpl get() {
    // Arguments are read in constructor order, appMetrica first. Whether the same tracker objects
    // come back each time depends on the providers.
    return newInstance(appMetricaAnalyticsProvider.get(), userWayAnalyticsProvider.get());
  }

  /**
   * Only stores the providers, so no tracker is requested until get is called.
   */
  public static TutuIdActionsAnalyticsImpl_Factory create(Provider<TutuIdActionsAppMetricaAnalytics> appMetricaAnalyticsProvider, Provider<TutuIdActionsUserWayAnalytics> userWayAnalyticsProvider) {
    return new TutuIdActionsAnalyticsImpl_Factory(appMetricaAnalyticsProvider, userWayAnalyticsProvider);
  }

  /**
   * Builds directly from ready trackers, without going through providers.
   */
  public static TutuIdActionsAnalyticsImpl newInstance(TutuIdActionsAppMetricaAnalytics appMetricaAnalytics, TutuIdActionsUserWayAnalytics userWayAnalytics) {
    return new TutuIdActionsAnalyticsImpl(appMetricaAnalytics, userWayAnalytics);
  }
}
