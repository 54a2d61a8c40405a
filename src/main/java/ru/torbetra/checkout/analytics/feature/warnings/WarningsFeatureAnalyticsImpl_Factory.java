/*
 * Produces WarningsFeatureAnalyticsImpl for Dagger by combining a checkout screen analytics scope
 * with the warnings UserWay source. get resolves both providers and passes them to newInstance,
 * which calls the constructor, so every get yields a new instance.
 */
package ru.torbetra.checkout.analytics.feature.warnings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.feature.warnings.userway.WarningsAnalyticsUserWaySource;

public final class WarningsFeatureAnalyticsImpl_Factory implements Factory<WarningsFeatureAnalyticsImpl> {
  private final Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider;

  private final Provider<WarningsAnalyticsUserWaySource> userWaySourceProvider;

  public WarningsFeatureAnalyticsImpl_Factory(
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider,
      Provider<WarningsAnalyticsUserWaySource> userWaySourceProvider) {
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.userWaySourceProvider = userWaySourceProvider;
  }

  @Override
  public WarningsFeatureAnalyticsImpl get() {
    // The scope is resolved first and the UserWay source second, matching the constructor's
    // parameter order. Both are fetched again on each call, because the factory holds only
    // providers.
    return newInstance(analyticsScopeProvider.get(), userWaySourceProvider.get());
  }

  public static WarningsFeatureAnalyticsImpl_Factory create(
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider,
      Provider<WarningsAnalyticsUserWaySource> userWaySourceProvider) {
    return new WarningsFeatureAnalyticsImpl_Factory(analyticsScopeProvider, userWaySourceProvider);
  }

  public static WarningsFeatureAnalyticsImpl newInstance(
      CheckoutScreenAnalyticsScope analyticsScope, WarningsAnalyticsUserWaySource userWaySource) {
    return new WarningsFeatureAnalyticsImpl(analyticsScope, userWaySource);
  }
}
