/*
 * Implements Dagger's Factory for TutuIdResetPasswordAppMetricaAnalytics. Each get() fetches an
 * Analytics from the stored provider and passes it to that class's constructor through
 * newInstance. The static create wraps a provider, and newInstance builds from an Analytics
 * already in hand. The factory keeps no instance, so repeated get() calls give distinct objects.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TutuIdResetPasswordAppMetricaAnalytics_Factory implements Factory<TutuIdResetPasswordAppMetricaAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TutuIdResetPasswordAppMetricaAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TutuIdResetPasswordAppMetricaAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static TutuIdResetPasswordAppMetricaAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new TutuIdResetPasswordAppMetricaAnalytics_Factory(analyticsProvider);
  }

  public static TutuIdResetPasswordAppMetricaAnalytics newInstance(Analytics analytics) {
    return new TutuIdResetPasswordAppMetricaAnalytics(analytics);
  }
}
