/*
 * Dagger factory for TutuIdSocialLoginUserWayAnalytics. get() fetches an Analytics from the
 * provider and builds a new tracker with newInstance on every call; create() wraps a provider and
 * keeps nothing else.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TutuIdSocialLoginUserWayAnalytics_Factory implements Factory<TutuIdSocialLoginUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TutuIdSocialLoginUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TutuIdSocialLoginUserWayAnalytics get() {
    // A new tracker is made per get() call; no instance is held here.
    return newInstance(analyticsProvider.get());
  }

  public static TutuIdSocialLoginUserWayAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new TutuIdSocialLoginUserWayAnalytics_Factory(analyticsProvider);
  }

  public static TutuIdSocialLoginUserWayAnalytics newInstance(Analytics analytics) {
    return new TutuIdSocialLoginUserWayAnalytics(analytics);
  }
}
