/*
 * Supplies LoginFeatureAnalyticsImpl objects from a checkout screen analytics scope and a login
 * user-way source. Both providers are held untouched until get(), which resolves them in that
 * order and passes the results to newInstance. A new implementation is built on each call.
 */
package ru.torbetra.checkout.analytics.feature.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.feature.login.userway.LoginAnalyticsUserWaySource;

public final class LoginFeatureAnalyticsImpl_Factory implements Factory<LoginFeatureAnalyticsImpl> {
  private final Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider;

  /**
   * This provider is resolved on every get(). If it builds new objects each time, as
   * LoginAnalyticsUserWaySource_Factory does, each login analytics instance gets its own user-way
   * source.
   */
  private final Provider<LoginAnalyticsUserWaySource> userWaySourceProvider;

  public LoginFeatureAnalyticsImpl_Factory(
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider,
      Provider<LoginAnalyticsUserWaySource> userWaySourceProvider) {
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.userWaySourceProvider = userWaySourceProvider;
  }

  @Override
  public LoginFeatureAnalyticsImpl get() {
    return newInstance(analyticsScopeProvider.get(), userWaySourceProvider.get());
  }

  public static LoginFeatureAnalyticsImpl_Factory create(
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider,
      Provider<LoginAnalyticsUserWaySource> userWaySourceProvider) {
    return new LoginFeatureAnalyticsImpl_Factory(analyticsScopeProvider, userWaySourceProvider);
  }

  public static LoginFeatureAnalyticsImpl newInstance(CheckoutScreenAnalyticsScope analyticsScope,
      LoginAnalyticsUserWaySource userWaySource) {
    return new LoginFeatureAnalyticsImpl(analyticsScope, userWaySource);
  }
}
