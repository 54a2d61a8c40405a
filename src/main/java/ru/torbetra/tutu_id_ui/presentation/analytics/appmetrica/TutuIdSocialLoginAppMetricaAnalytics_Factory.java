/*
 * Implements Dagger's Factory for TutuIdSocialLoginAppMetricaAnalytics. Each get() fetches an
 * Analytics from the stored provider and passes it to that class's constructor through
 * newInstance. The static create wraps a provider, and newInstance builds from an Analytics
 * already in hand. The factory keeps no instance, so repeated get() calls give distinct objects.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TutuIdSocialLoginAppMetricaAnalytics_Factory implements Factory<TutuIdSocialLoginAppMetricaAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TutuIdSocialLoginAppMetricaAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TutuIdSocialLoginAppMetricaAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static TutuIdSocialLoginAppMetricaAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new TutuIdSocialLoginAppMetricaAnalytics_Factory(analyticsProvider);
  }

  public static TutuIdSocialLoginAppMetricaAnalytics newInstance(Analytics analytics) {
    return new TutuIdSocialLoginAppMetricaAnalytics(analytics);
  }
}
