/*
 * Implements Dagger's Factory for TutuIdRegistrationFunnelAnalytics. Each get() obtains an
 * Analytics from the stored provider and passes it to the constructor through newInstance. The
 * static create wraps a provider, and newInstance builds from a ready Analytics. The factory holds
 * no instance, so every get() gives a new object.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.funnel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TutuIdRegistrationFunnelAnalytics_Factory implements Factory<TutuIdRegistrationFunnelAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TutuIdRegistrationFunnelAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TutuIdRegistrationFunnelAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static TutuIdRegistrationFunnelAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new TutuIdRegistrationFunnelAnalytics_Factory(analyticsProvider);
  }

  public static TutuIdRegistrationFunnelAnalytics newInstance(Analytics analytics) {
    return new TutuIdRegistrationFunnelAnalytics(analytics);
  }
}
