/*
 * Makes TutuIdWalletAnalyticsImpl objects from a TutuIdWalletUserWayAnalytics. create() wraps the
 * provider for that dependency, and get() fetches it and passes it to newInstance().
 */
package ru.torbetra.tutu_id_ui.presentation.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdWalletUserWayAnalytics;

public final class TutuIdWalletAnalyticsImpl_Factory implements Factory<TutuIdWalletAnalyticsImpl> {
  private final Provider<TutuIdWalletUserWayAnalytics> userWayAnalyticsProvider;

  public TutuIdWalletAnalyticsImpl_Factory(
      Provider<TutuIdWalletUserWayAnalytics> userWayAnalyticsProvider) {
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
  }

  @Override
  public TutuIdWalletAnalyticsImpl get() {
    // The provider is asked again on every call, and a new TutuIdWalletAnalyticsImpl is returned
    // each time. Whether the user-way object is shared depends on that provider.
    return newInstance(userWayAnalyticsProvider.get());
  }

  public static TutuIdWalletAnalyticsImpl_Factory create(
      Provider<TutuIdWalletUserWayAnalytics> userWayAnalyticsProvider) {
    return new TutuIdWalletAnalyticsImpl_Factory(userWayAnalyticsProvider);
  }

  public static TutuIdWalletAnalyticsImpl newInstance(
      TutuIdWalletUserWayAnalytics userWayAnalytics) {
    return new TutuIdWalletAnalyticsImpl(userWayAnalytics);
  }
}
