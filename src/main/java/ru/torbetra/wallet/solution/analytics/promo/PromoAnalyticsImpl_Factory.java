/*
 * Supplies PromoAnalyticsImpl instances to Dagger by combining an AnalyticsScope with a
 * PromoAnalyticsUserWaySource. The factory holds both providers from construction. get pulls one
 * value from each and passes them to newInstance, which runs the constructor. create is the static
 * route for wiring the factory.
 */
package ru.torbetra.wallet.solution.analytics.promo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.AnalyticsScope;
import ru.torbetra.wallet.solution.analytics.promo.user_way.PromoAnalyticsUserWaySource;

public final class PromoAnalyticsImpl_Factory implements Factory<PromoAnalyticsImpl> {
  private final Provider<AnalyticsScope> coroutineScopeProvider;

  private final Provider<PromoAnalyticsUserWaySource> userWaySourceProvider;

  public PromoAnalyticsImpl_Factory(Provider<AnalyticsScope> coroutineScopeProvider,
      Provider<PromoAnalyticsUserWaySource> userWaySourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.userWaySourceProvider = userWaySourceProvider;
  }

  @Override
  public PromoAnalyticsImpl get() {
    // Both dependencies are fetched on every call, scope first, so each call builds a separate
    // PromoAnalyticsImpl.
    return newInstance(coroutineScopeProvider.get(), userWaySourceProvider.get());
  }

  public static PromoAnalyticsImpl_Factory create(Provider<AnalyticsScope> coroutineScopeProvider,
      Provider<PromoAnalyticsUserWaySource> userWaySourceProvider) {
    return new PromoAnalyticsImpl_Factory(coroutineScopeProvider, userWaySourceProvider);
  }

  public static PromoAnalyticsImpl newInstance(AnalyticsScope coroutineScope,
      PromoAnalyticsUserWaySource userWaySource) {
    return new PromoAnalyticsImpl(coroutineScope, userWaySource);
  }
}
