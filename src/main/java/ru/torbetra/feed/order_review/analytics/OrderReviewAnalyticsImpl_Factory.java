/*
 * Builds OrderReviewAnalyticsImpl from an analytics coroutine scope, a user-way analytics object
 * and the flow config, each fetched lazily through a javax.inject Provider stored at construction.
 * Dagger's Factory contract is met by get(), which resolves all three providers and hands them to
 * newInstance; create() and newInstance() let callers build either the factory or the product
 * directly.
 */
package ru.torbetra.feed.order_review.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.order_review.analytics.userway.OrderReviewCreationUserWayAnalytics;
import ru.torbetra.feed.order_review.solution.order_review.OrderReviewFlowConfig;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;

public final class OrderReviewAnalyticsImpl_Factory implements Factory<OrderReviewAnalyticsImpl> {
  private final Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider;

  /**
   * The type this provider yields is the one OrderReviewCreationUserWayAnalytics_Factory builds.
   */
  private final Provider<OrderReviewCreationUserWayAnalytics> userWayAnalyticsProvider;

  private final Provider<OrderReviewFlowConfig> flowConfigProvider;

  public OrderReviewAnalyticsImpl_Factory(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<OrderReviewCreationUserWayAnalytics> userWayAnalyticsProvider,
      Provider<OrderReviewFlowConfig> flowConfigProvider) {
    this.analyticsCoroutineScopeProvider = analyticsCoroutineScopeProvider;
    this.userWayAnalyticsProvider = userWayAnalyticsProvider;
    this.flowConfigProvider = flowConfigProvider;
  }

  @Override
  public OrderReviewAnalyticsImpl get() {
    // Each call asks every provider afresh, left to right as Java evaluates arguments, and
    // constructs a new instance; nothing is cached here, so two calls give two objects unless the
    // providers themselves share results.
    return newInstance(analyticsCoroutineScopeProvider.get(), userWayAnalyticsProvider.get(), flowConfigProvider.get());
  }

  public static OrderReviewAnalyticsImpl_Factory create(
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<OrderReviewCreationUserWayAnalytics> userWayAnalyticsProvider,
      Provider<OrderReviewFlowConfig> flowConfigProvider) {
    return new OrderReviewAnalyticsImpl_Factory(analyticsCoroutineScopeProvider, userWayAnalyticsProvider, flowConfigProvider);
  }

  public static OrderReviewAnalyticsImpl newInstance(AnalyticsCoroutineScope analyticsCoroutineScope,
      OrderReviewCreationUserWayAnalytics userWayAnalytics, OrderReviewFlowConfig flowConfig) {
    return new OrderReviewAnalyticsImpl(analyticsCoroutineScope, userWayAnalytics, flowConfig);
  }
}
