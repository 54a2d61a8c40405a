/*
 * Supplies PaymentWaitingAnalyticsImpl instances to Dagger by pairing an AnalyticsScope with a
 * PaymentWaitingUserWaySource. The factory keeps both providers from construction. get asks each
 * provider for a value and hands both to newInstance, which runs the constructor. create is the
 * static way to build the factory itself from the two providers.
 */
package ru.torbetra.wallet.solution.analytics.payment_waiting;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.AnalyticsScope;
import ru.torbetra.wallet.solution.analytics.payment_waiting.user_way.PaymentWaitingUserWaySource;

public final class PaymentWaitingAnalyticsImpl_Factory implements Factory<PaymentWaitingAnalyticsImpl> {
  private final Provider<AnalyticsScope> coroutineScopeProvider;

  private final Provider<PaymentWaitingUserWaySource> userWaySourceProvider;

  public PaymentWaitingAnalyticsImpl_Factory(Provider<AnalyticsScope> coroutineScopeProvider,
      Provider<PaymentWaitingUserWaySource> userWaySourceProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.userWaySourceProvider = userWaySourceProvider;
  }

  @Override
  public PaymentWaitingAnalyticsImpl get() {
    // The scope is resolved before the user-way source. Both are fetched again on every call, so
    // this factory caches nothing and each call returns a new object.
    return newInstance(coroutineScopeProvider.get(), userWaySourceProvider.get());
  }

  public static PaymentWaitingAnalyticsImpl_Factory create(
      Provider<AnalyticsScope> coroutineScopeProvider,
      Provider<PaymentWaitingUserWaySource> userWaySourceProvider) {
    return new PaymentWaitingAnalyticsImpl_Factory(coroutineScopeProvider, userWaySourceProvider);
  }

  public static PaymentWaitingAnalyticsImpl newInstance(AnalyticsScope coroutineScope,
      PaymentWaitingUserWaySource userWaySource) {
    return new PaymentWaitingAnalyticsImpl(coroutineScope, userWaySource);
  }
}
