/*
 * Implements Dagger's Factory for TutuIdCommonAppMetricaAnalytics. Each get() pulls an Analytics
 * from the held provider and hands it to the constructor through newInstance. The static create
 * wraps a provider, and newInstance builds from a ready Analytics. Nothing is cached here, so
 * every get() yields a new instance.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TutuIdCommonAppMetricaAnalytics_Factory implements Factory<TutuIdCommonAppMetricaAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TutuIdCommonAppMetricaAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TutuIdCommonAppMetricaAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static TutuIdCommonAppMetricaAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new TutuIdCommonAppMetricaAnalytics_Factory(analyticsProvider);
  }

  public static TutuIdCommonAppMetricaAnalytics newInstance(Analytics analytics) {
    return new TutuIdCommonAppMetricaAnalytics(analytics);
  }
}
