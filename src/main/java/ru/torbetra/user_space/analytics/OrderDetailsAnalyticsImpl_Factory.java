/*
 * Supplies OrderDetailsAnalyticsImpl to the Dagger graph from three providers: an AnalyticsScope,
 * an AppMetrica order-details source and a UserWay order-details source. create() wraps the
 * providers once, and get() pulls one value from each and passes them to newInstance, which calls
 * the constructor directly.
 */
package ru.torbetra.user_space.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.AnalyticsScope;
import ru.torbetra.user_space.analytics.appmetrica.OrderDetailsAppMetricaAnalyticsSource;
import ru.torbetra.user_space.analytics.userway.OrderDetailsUserWayAnalyticsSource;

public final class OrderDetailsAnalyticsImpl_Factory implements Factory<OrderDetailsAnalyticsImpl> {
  private final Provider<AnalyticsScope> analyticsScopeProvider;

  private final Provider<OrderDetailsAppMetricaAnalyticsSource> appMetricaSourceProvider;

  private final Provider<OrderDetailsUserWayAnalyticsSource> userWaySourceProvider;

  public OrderDetailsAnalyticsImpl_Factory(
      Provider<AnalyticsScope> analyticsScopeProvider,
      Provider<OrderDetailsAppMetricaAnalyticsSource> appMetricaSourceProvider,
      Provider<OrderDetailsUserWayAnalyticsSource> userWaySourceProvider) {
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.appMetricaSourceProvider = appMetricaSourceProvider;
    this.userWaySourceProvider = userWaySourceProvider;
  }

  @Override
  public OrderDetailsAnalyticsImpl get() {
    // Each call builds a new OrderDetailsAnalyticsImpl. Java evaluates the provider calls left to
    // right, so the scope is fetched before either source. Whether calls share dependencies
    // depends only on what the providers return.
    return newInstance(analyticsScopeProvider.get(), appMetricaSourceProvider.get(), userWaySourceProvider.get());
  }

  public static OrderDetailsAnalyticsImpl_Factory create(
      Provider<AnalyticsScope> analyticsScopeProvider,
      Provider<OrderDetailsAppMetricaAnalyticsSource> appMetricaSourceProvider,
      Provider<OrderDetailsUserWayAnalyticsSource> userWaySourceProvider) {
    return new OrderDetailsAnalyticsImpl_Factory(analyticsScopeProvider, appMetricaSourceProvider, userWaySourceProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies build the object without any
   * providers.
   */
  public static OrderDetailsAnalyticsImpl newInstance(AnalyticsScope analyticsScope,
      OrderDetailsAppMetricaAnalyticsSource appMetricaSource,
      OrderDetailsUserWayAnalyticsSource userWaySource) {
    return new OrderDetailsAnalyticsImpl(analyticsScope, appMetricaSource, userWaySource);
  }
}
