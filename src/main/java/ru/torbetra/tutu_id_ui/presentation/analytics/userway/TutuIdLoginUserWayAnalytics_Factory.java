/*
 * Dagger factory for TutuIdLoginUserWayAnalytics. get() pulls an Analytics from the provider on
 * each call and passes it to newInstance, so each call builds a fresh tracker.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TutuIdLoginUserWayAnalytics_Factory implements Factory<TutuIdLoginUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TutuIdLoginUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TutuIdLoginUserWayAnalytics get() {
    // Nothing is cached here; two get() calls give two distinct tracker objects.
    return newInstance(analyticsProvider.get());
  }

  public static TutuIdLoginUserWayAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new TutuIdLoginUserWayAnalytics_Factory(analyticsProvider);
  }

  public static TutuIdLoginUserWayAnalytics newInstance(Analytics analytics) {
    return new TutuIdLoginUserWayAnalytics(analytics);
  }
}
