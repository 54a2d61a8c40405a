/*
 * Dagger factory of TutuIdCoreAppMetricaAnalytics: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.analytics.appmetrica;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TutuIdCoreAppMetricaAnalytics_Factory implements Factory<TutuIdCoreAppMetricaAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TutuIdCoreAppMetricaAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TutuIdCoreAppMetricaAnalytics get() {
    // Asks the provider on each get, so every call builds a new instance around whatever Analytics
    // the provider returns then.
    return newInstance(analyticsProvider.get());
  }

  public static TutuIdCoreAppMetricaAnalytics_Factory create(javax.inject.Provider<Analytics> analyticsProvider) {
    return new TutuIdCoreAppMetricaAnalytics_Factory(analyticsProvider);
  }

  /**
   * Builds straight from an Analytics with no provider; get goes through it.
   */
  public static TutuIdCoreAppMetricaAnalytics newInstance(Analytics analytics) {
    return new TutuIdCoreAppMetricaAnalytics(analytics);
  }
}
