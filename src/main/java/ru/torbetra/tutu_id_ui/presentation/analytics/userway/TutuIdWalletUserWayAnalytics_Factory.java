/*
 * Makes TutuIdWalletUserWayAnalytics objects, each wrapping an Analytics instance taken from the
 * stored provider. A Dagger Factory is a Provider, so this factory can serve as the provider that
 * TutuIdWalletAnalyticsImpl_Factory takes.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class TutuIdWalletUserWayAnalytics_Factory implements Factory<TutuIdWalletUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TutuIdWalletUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TutuIdWalletUserWayAnalytics get() {
    // Each call asks the provider again and builds a new object around the Analytics it returns.
    return newInstance(analyticsProvider.get());
  }

  public static TutuIdWalletUserWayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new TutuIdWalletUserWayAnalytics_Factory(analyticsProvider);
  }

  public static TutuIdWalletUserWayAnalytics newInstance(Analytics analytics) {
    return new TutuIdWalletUserWayAnalytics(analytics);
  }
}
