/*
 * Implements Dagger's Factory for TutuIdActionsAppMetricaAnalytics. On each get() it asks the held
 * Provider<Analytics> for an Analytics and passes it to the constructor through newInstance. The
 * static create wraps a provider, and newInstance builds straight from a ready Analytics. The
 * factory caches nothing, so every get() returns a new object.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TutuIdActionsAppMetricaAnalytics_Factory implements Factory<TutuIdActionsAppMetricaAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TutuIdActionsAppMetricaAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TutuIdActionsAppMetricaAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static TutuIdActionsAppMetricaAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new TutuIdActionsAppMetricaAnalytics_Factory(analyticsProvider);
  }

  public static TutuIdActionsAppMetricaAnalytics newInstance(Analytics analytics) {
    return new TutuIdActionsAppMetricaAnalytics(analytics);
  }
}
