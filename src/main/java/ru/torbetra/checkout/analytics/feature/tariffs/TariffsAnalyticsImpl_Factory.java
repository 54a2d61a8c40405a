/*
 * Supplies TariffsAnalyticsImpl objects to Dagger by combining a CheckoutScreenAnalyticsScope with
 * a TariffsAnalyticsUserWaySource, each taken from its own provider when get() runs.
 */
package ru.torbetra.checkout.analytics.feature.tariffs;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.feature.tariffs.user_way.TariffsAnalyticsUserWaySource;

public final class TariffsAnalyticsImpl_Factory implements Factory<TariffsAnalyticsImpl> {
  private final Provider<CheckoutScreenAnalyticsScope> scopeProvider;

  private final Provider<TariffsAnalyticsUserWaySource> userWaySourceProvider;

  public TariffsAnalyticsImpl_Factory(Provider<CheckoutScreenAnalyticsScope> scopeProvider,
      Provider<TariffsAnalyticsUserWaySource> userWaySourceProvider) {
    this.scopeProvider = scopeProvider;
    this.userWaySourceProvider = userWaySourceProvider;
  }

  @Override
  public TariffsAnalyticsImpl get() {
    // Resolves the scope before the user-way source and builds a new TariffsAnalyticsImpl each
    // time; an exception from either provider propagates out unchanged.
    return newInstance(scopeProvider.get(), userWaySourceProvider.get());
  }

  /**
   * Only wraps the providers; neither one is called until get() runs.
   */
  public static TariffsAnalyticsImpl_Factory create(
      Provider<CheckoutScreenAnalyticsScope> scopeProvider,
      Provider<TariffsAnalyticsUserWaySource> userWaySourceProvider) {
    return new TariffsAnalyticsImpl_Factory(scopeProvider, userWaySourceProvider);
  }

  /**
   * Lets code that already has both values build the object without providers.
   */
  public static TariffsAnalyticsImpl newInstance(CheckoutScreenAnalyticsScope scope,
      TariffsAnalyticsUserWaySource userWaySource) {
    return new TariffsAnalyticsImpl(scope, userWaySource);
  }
}
