/*
 * Implements Dagger's Factory for TutuIdLoginAppMetricaAnalytics. Each get() takes an Analytics
 * from the held provider and constructs the tracker through newInstance. The static create wraps a
 * provider, and newInstance builds from a ready Analytics. No instance is cached, so each get()
 * returns a new one.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TutuIdLoginAppMetricaAnalytics_Factory implements Factory<TutuIdLoginAppMetricaAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TutuIdLoginAppMetricaAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TutuIdLoginAppMetricaAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static TutuIdLoginAppMetricaAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new TutuIdLoginAppMetricaAnalytics_Factory(analyticsProvider);
  }

  public static TutuIdLoginAppMetricaAnalytics newInstance(Analytics analytics) {
    return new TutuIdLoginAppMetricaAnalytics(analytics);
  }
}
