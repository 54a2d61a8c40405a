/*
 * Dagger factory for TutuIdRegistrationUserWayAnalytics. get() takes an Analytics from the
 * provider and passes it to newInstance, so each call constructs a new tracker; create() and
 * newInstance() are the static entry points.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TutuIdRegistrationUserWayAnalytics_Factory implements Factory<TutuIdRegistrationUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TutuIdRegistrationUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TutuIdRegistrationUserWayAnalytics get() {
    // The provider is queried on each get(), not once at construction.
    return newInstance(analyticsProvider.get());
  }

  public static TutuIdRegistrationUserWayAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new TutuIdRegistrationUserWayAnalytics_Factory(analyticsProvider);
  }

  public static TutuIdRegistrationUserWayAnalytics newInstance(Analytics analytics) {
    return new TutuIdRegistrationUserWayAnalytics(analytics);
  }
}
