/*
 * Implements Dagger's Factory for TutuIdRegistrationAppMetricaAnalytics. Each get() fetches an
 * Analytics from the stored provider and passes it to the constructor via newInstance. The static
 * create wraps a provider, and newInstance builds from an Analytics already in hand. The factory
 * keeps no instance, so repeated get() calls give distinct objects.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TutuIdRegistrationAppMetricaAnalytics_Factory implements Factory<TutuIdRegistrationAppMetricaAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TutuIdRegistrationAppMetricaAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TutuIdRegistrationAppMetricaAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static TutuIdRegistrationAppMetricaAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new TutuIdRegistrationAppMetricaAnalytics_Factory(analyticsProvider);
  }

  public static TutuIdRegistrationAppMetricaAnalytics newInstance(Analytics analytics) {
    return new TutuIdRegistrationAppMetricaAnalytics(analytics);
  }
}
