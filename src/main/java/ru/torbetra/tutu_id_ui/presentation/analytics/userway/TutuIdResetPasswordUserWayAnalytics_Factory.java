/*
 * Dagger factory for TutuIdResetPasswordUserWayAnalytics. get() reads an Analytics from the
 * provider each time and passes it to newInstance, so every call builds a new tracker; this class
 * keeps no instance of its own.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TutuIdResetPasswordUserWayAnalytics_Factory implements Factory<TutuIdResetPasswordUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TutuIdResetPasswordUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TutuIdResetPasswordUserWayAnalytics get() {
    // Each get() reads the provider again instead of reusing an earlier value.
    return newInstance(analyticsProvider.get());
  }

  public static TutuIdResetPasswordUserWayAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new TutuIdResetPasswordUserWayAnalytics_Factory(analyticsProvider);
  }

  public static TutuIdResetPasswordUserWayAnalytics newInstance(Analytics analytics) {
    return new TutuIdResetPasswordUserWayAnalytics(analytics);
  }
}
