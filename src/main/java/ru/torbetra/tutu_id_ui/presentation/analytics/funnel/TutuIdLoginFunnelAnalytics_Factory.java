/*
 * Implements Dagger's Factory for TutuIdLoginFunnelAnalytics. Each get() pulls an Analytics from
 * the held provider and constructs the class via newInstance. The static create wraps a provider,
 * and newInstance takes a ready Analytics. Nothing is cached, so each get() yields a new object.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.funnel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TutuIdLoginFunnelAnalytics_Factory implements Factory<TutuIdLoginFunnelAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TutuIdLoginFunnelAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TutuIdLoginFunnelAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static TutuIdLoginFunnelAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new TutuIdLoginFunnelAnalytics_Factory(analyticsProvider);
  }

  public static TutuIdLoginFunnelAnalytics newInstance(Analytics analytics) {
    return new TutuIdLoginFunnelAnalytics(analytics);
  }
}
