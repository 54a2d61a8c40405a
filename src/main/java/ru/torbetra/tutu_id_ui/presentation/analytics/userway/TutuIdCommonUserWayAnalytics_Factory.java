/*
 * Dagger factory that builds a TutuIdCommonUserWayAnalytics from a provider of Analytics. get()
 * reads the provider on every call and hands the value to newInstance, so each call yields a new
 * tracker; this class caches nothing itself.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TutuIdCommonUserWayAnalytics_Factory implements Factory<TutuIdCommonUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TutuIdCommonUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TutuIdCommonUserWayAnalytics get() {
    // The provider is read here rather than in the constructor, so the Analytics value is resolved
    // only when a tracker is requested.
    return newInstance(analyticsProvider.get());
  }

  public static TutuIdCommonUserWayAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new TutuIdCommonUserWayAnalytics_Factory(analyticsProvider);
  }

  public static TutuIdCommonUserWayAnalytics newInstance(Analytics analytics) {
    return new TutuIdCommonUserWayAnalytics(analytics);
  }
}
