/*
 * Builds DetailedInfoAnalyticsImpl for Dagger from two Providers, the checkout-screen analytics
 * scope and the detailed-info user-way source. get resolves the scope first and then the source,
 * and passes both to newInstance, which calls the constructor. The source's own factory appears
 * below, so resolving it here in turn pulls in a tracker and a screen config.
 */
package ru.torbetra.checkout.analytics.detailed_info;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.detailed_info.userway.DetailedInfoAnalyticsUserWaySource;

public final class DetailedInfoAnalyticsImpl_Factory implements Factory<DetailedInfoAnalyticsImpl> {
  private final Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider;

  private final Provider<DetailedInfoAnalyticsUserWaySource> userWaySourceProvider;

  /**
   * Only stores the providers, so neither the scope nor the user-way source is built until get
   * runs.
   */
  public DetailedInfoAnalyticsImpl_Factory(
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider,
      Provider<DetailedInfoAnalyticsUserWaySource> userWaySourceProvider) {
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.userWaySourceProvider = userWaySourceProvider;
  }

  /**
   * The scope is resolved before the source. A failure while building the source still leaves the
   * scope provider already called.
   */
  @Override
  public DetailedInfoAnalyticsImpl get() {
    return newInstance(analyticsScopeProvider.get(), userWaySourceProvider.get());
  }

  public static DetailedInfoAnalyticsImpl_Factory create(
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider,
      Provider<DetailedInfoAnalyticsUserWaySource> userWaySourceProvider) {
    return new DetailedInfoAnalyticsImpl_Factory(analyticsScopeProvider, userWaySourceProvider);
  }

  public static DetailedInfoAnalyticsImpl newInstance(CheckoutScreenAnalyticsScope analyticsScope,
      DetailedInfoAnalyticsUserWaySource userWaySource) {
    return new DetailedInfoAnalyticsImpl(analyticsScope, userWaySource);
  }
}
