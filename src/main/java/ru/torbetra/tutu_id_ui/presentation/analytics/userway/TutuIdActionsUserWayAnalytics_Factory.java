/*
 * Implements Dagger's Factory for TutuIdActionsUserWayAnalytics. Each get() asks the held provider
 * for an Analytics and constructs the class through newInstance. The static create wraps a
 * provider, and newInstance builds from a ready Analytics. No instance is cached, so each get()
 * returns a new one.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TutuIdActionsUserWayAnalytics_Factory implements Factory<TutuIdActionsUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TutuIdActionsUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TutuIdActionsUserWayAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static TutuIdActionsUserWayAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new TutuIdActionsUserWayAnalytics_Factory(analyticsProvider);
  }

  public static TutuIdActionsUserWayAnalytics newInstance(Analytics analytics) {
    return new TutuIdActionsUserWayAnalytics(analytics);
  }
}
