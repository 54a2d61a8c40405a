/*
 * Builds ConfirmDataAnalyticsImpl objects for Dagger from two Providers, a checkout screen
 * analytics scope and a ConfirmData UserWay source. Unlike the agreements and check-in factories,
 * it takes no AppMetrica source. create stores the Providers, and get resolves both and passes
 * them to newInstance.
 */
package ru.torbetra.checkout.analytics.feature.confirm_data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.feature.confirm_data.user_way.ConfirmDataAnalyticsUserWaySource;

public final class ConfirmDataAnalyticsImpl_Factory implements Factory<ConfirmDataAnalyticsImpl> {
  /**
   * Read only in get, so a null or failing Provider shows up there rather than at construction.
   */
  private final Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider;

  private final Provider<ConfirmDataAnalyticsUserWaySource> userWaySourceProvider;

  public ConfirmDataAnalyticsImpl_Factory(
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider,
      Provider<ConfirmDataAnalyticsUserWaySource> userWaySourceProvider) {
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.userWaySourceProvider = userWaySourceProvider;
  }

  @Override
  public ConfirmDataAnalyticsImpl get() {
    // Resolves the scope, then the source, and returns a new object on each call.
    return newInstance(analyticsScopeProvider.get(), userWaySourceProvider.get());
  }

  public static ConfirmDataAnalyticsImpl_Factory create(
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider,
      Provider<ConfirmDataAnalyticsUserWaySource> userWaySourceProvider) {
    return new ConfirmDataAnalyticsImpl_Factory(analyticsScopeProvider, userWaySourceProvider);
  }

  public static ConfirmDataAnalyticsImpl newInstance(CheckoutScreenAnalyticsScope analyticsScope,
      ConfirmDataAnalyticsUserWaySource userWaySource) {
    return new ConfirmDataAnalyticsImpl(analyticsScope, userWaySource);
  }
}
