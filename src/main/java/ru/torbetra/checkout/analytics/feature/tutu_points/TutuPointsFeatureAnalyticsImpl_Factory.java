/*
 * Produces TutuPointsFeatureAnalyticsImpl objects for Dagger by pairing a
 * CheckoutScreenAnalyticsScope with a TutuPointsAnalyticsUserWaySource. create() records the two
 * providers, get() draws one value from each, and newInstance() is the single place that invokes
 * the constructor.
 */
package ru.torbetra.checkout.analytics.feature.tutu_points;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.feature.tutu_points.user_way.TutuPointsAnalyticsUserWaySource;

public final class TutuPointsFeatureAnalyticsImpl_Factory implements Factory<TutuPointsFeatureAnalyticsImpl> {
  private final Provider<CheckoutScreenAnalyticsScope> scopeProvider;

  private final Provider<TutuPointsAnalyticsUserWaySource> userWaySourceProvider;

  public TutuPointsFeatureAnalyticsImpl_Factory(Provider<CheckoutScreenAnalyticsScope> scopeProvider,
      Provider<TutuPointsAnalyticsUserWaySource> userWaySourceProvider) {
    this.scopeProvider = scopeProvider;
    this.userWaySourceProvider = userWaySourceProvider;
  }

  @Override
  public TutuPointsFeatureAnalyticsImpl get() {
    // Builds a new impl per call, resolving the scope first; if either provider throws, nothing is
    // built.
    return newInstance(scopeProvider.get(), userWaySourceProvider.get());
  }

  public static TutuPointsFeatureAnalyticsImpl_Factory create(
      Provider<CheckoutScreenAnalyticsScope> scopeProvider,
      Provider<TutuPointsAnalyticsUserWaySource> userWaySourceProvider) {
    return new TutuPointsFeatureAnalyticsImpl_Factory(scopeProvider, userWaySourceProvider);
  }

  /**
   * Usable without providers when both collaborators already exist; the values are passed through
   * as given.
   */
  public static TutuPointsFeatureAnalyticsImpl newInstance(CheckoutScreenAnalyticsScope scope,
      TutuPointsAnalyticsUserWaySource userWaySource) {
    return new TutuPointsFeatureAnalyticsImpl(scope, userWaySource);
  }
}
