/*
 * Builds OrderPriceAnalyticsImpl for Dagger from two providers: a checkout screen analytics scope
 * and an order price user way source. The constructor and create only store the providers. Each
 * later get call asks both providers for a value and passes the pair to newInstance, which runs
 * the constructor.
 */
package ru.torbetra.checkout.analytics.feature.order_price;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope;
import ru.torbetra.checkout.analytics.feature.order_price.userway.OrderPriceAnalyticsUserWaySource;

public final class OrderPriceAnalyticsImpl_Factory implements Factory<OrderPriceAnalyticsImpl> {
  /**
   * This is read only inside get, so the scope is looked up on each request, not when this factory
   * is built.
   */
  private final Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider;

  private final Provider<OrderPriceAnalyticsUserWaySource> userWaySourceProvider;

  public OrderPriceAnalyticsImpl_Factory(Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider,
      Provider<OrderPriceAnalyticsUserWaySource> userWaySourceProvider) {
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.userWaySourceProvider = userWaySourceProvider;
  }

  @Override
  public OrderPriceAnalyticsImpl get() {
    // The scope provider is called before the user way source provider, because Java evaluates
    // arguments left to right. Any side effects of resolving them happen in that order.
    return newInstance(analyticsScopeProvider.get(), userWaySourceProvider.get());
  }

  public static OrderPriceAnalyticsImpl_Factory create(
      Provider<CheckoutScreenAnalyticsScope> analyticsScopeProvider,
      Provider<OrderPriceAnalyticsUserWaySource> userWaySourceProvider) {
    return new OrderPriceAnalyticsImpl_Factory(analyticsScopeProvider, userWaySourceProvider);
  }

  public static OrderPriceAnalyticsImpl newInstance(CheckoutScreenAnalyticsScope analyticsScope,
      OrderPriceAnalyticsUserWaySource userWaySource) {
    return new OrderPriceAnalyticsImpl(analyticsScope, userWaySource);
  }
}
