/*
 * Dagger factory of TutuIdCoreUserWayAnalytics: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.analytics.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

/**
 * Builds TutuIdCoreUserWayAnalytics through the single Analytics provider it keeps.
 */
public final class TutuIdCoreUserWayAnalytics_Factory implements Factory<TutuIdCoreUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TutuIdCoreUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TutuIdCoreUserWayAnalytics get() {
    // Resolves Analytics from the provider on every call, so whether instances share one Analytics
    // depends on how that provider is bound, not on this factory.
    return newInstance(analyticsProvider.get());
  }

  /**
   * Only wraps the given provider and does not call it, so no Analytics is resolved until get()
   * runs.
   */
  public static TutuIdCoreUserWayAnalytics_Factory create(javax.inject.Provider<Analytics> analyticsProvider) {
    return new TutuIdCoreUserWayAnalytics_Factory(analyticsProvider);
  }

  /**
   * Builds straight from a ready Analytics without any provider; get() also goes through here.
   */
  public static TutuIdCoreUserWayAnalytics newInstance(Analytics analytics) {
    return new TutuIdCoreUserWayAnalytics(analytics);
  }
}
