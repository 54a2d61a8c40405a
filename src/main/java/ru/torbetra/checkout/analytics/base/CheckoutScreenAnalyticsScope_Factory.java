/*
 * Dagger factory for CheckoutScreenAnalyticsScope. Each get takes a DispatchersProvider and
 * constructs a new scope with its own SupervisorJob on that provider's io dispatcher. Scopes from
 * separate calls are independent, so whoever holds each one must close it to cancel its pending
 * sends.
 */
package ru.torbetra.checkout.analytics.base;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class CheckoutScreenAnalyticsScope_Factory implements Factory<CheckoutScreenAnalyticsScope> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  public CheckoutScreenAnalyticsScope_Factory(Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CheckoutScreenAnalyticsScope get() {
    return newInstance(dispatchersProvider.get());
  }

  public static CheckoutScreenAnalyticsScope_Factory create(
      Provider<DispatchersProvider> dispatchersProvider) {
    return new CheckoutScreenAnalyticsScope_Factory(dispatchersProvider);
  }

  public static CheckoutScreenAnalyticsScope newInstance(DispatchersProvider dispatchersProvider) {
    return new CheckoutScreenAnalyticsScope(dispatchersProvider);
  }
}
