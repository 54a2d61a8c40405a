/*
 * Supplies OrderReviewCreationUserWayAnalytics wrapping a single Analytics dependency, which get()
 * pulls from the held provider on every call.
 */
package ru.torbetra.feed.order_review.analytics.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;

public final class OrderReviewCreationUserWayAnalytics_Factory implements Factory<OrderReviewCreationUserWayAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public OrderReviewCreationUserWayAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OrderReviewCreationUserWayAnalytics get() {
    // No null check or caching happens here: each call yields a new object around whatever the
    // provider returns at that moment.
    return newInstance(analyticsProvider.get());
  }

  public static OrderReviewCreationUserWayAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new OrderReviewCreationUserWayAnalytics_Factory(analyticsProvider);
  }

  public static OrderReviewCreationUserWayAnalytics newInstance(Analytics analytics) {
    return new OrderReviewCreationUserWayAnalytics(analytics);
  }
}
