/*
 * Makes SubmittedUserDataFeatureAnalyticsImpl objects from a checkout screen analytics scope and a
 * submitted user data user way source. Both providers are captured by create or the constructor
 * and called only in get. get passes the scope first and the source second to newInstance, and so
 * on to the constructor.
 */
package ru.torbetra.checkout.analytics.feature.submitted_user_data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.feature.submitted_user_data.user_way.SubmittedUserDataAnalyticsUserWaySource;

public final class SubmittedUserDataFeatureAnalyticsImpl_Factory implements Factory<SubmittedUserDataFeatureAnalyticsImpl> {
  /**
   * This is final and set once. get calls it without a null check, so a null provider given at
   * construction fails only when get first runs.
   */
  private final Provider<CheckoutScreenAnalyticsScope> scopeProvider;

  private final Provider<SubmittedUserDataAnalyticsUserWaySource> userWaySourceProvider;

  public SubmittedUserDataFeatureAnalyticsImpl_Factory(Provider<CheckoutScreenAnalyticsScope> scopeProvider,
      Provider<SubmittedUserDataAnalyticsUserWaySource> userWaySourceProvider) {
    this.scopeProvider = scopeProvider;
    this.userWaySourceProvider = userWaySourceProvider;
  }

  @Override
  public SubmittedUserDataFeatureAnalyticsImpl get() {
    // Every call yields a new instance, because newInstance always runs the constructor.
    return newInstance(scopeProvider.get(), userWaySourceProvider.get());
  }

  public static SubmittedUserDataFeatureAnalyticsImpl_Factory create(
      Provider<CheckoutScreenAnalyticsScope> scopeProvider,
      Provider<SubmittedUserDataAnalyticsUserWaySource> userWaySourceProvider) {
    return new SubmittedUserDataFeatureAnalyticsImpl_Factory(scopeProvider, userWaySourceProvider);
  }

  public static SubmittedUserDataFeatureAnalyticsImpl newInstance(CheckoutScreenAnalyticsScope scope,
      SubmittedUserDataAnalyticsUserWaySource userWaySource) {
    return new SubmittedUserDataFeatureAnalyticsImpl(scope, userWaySource);
  }
}
