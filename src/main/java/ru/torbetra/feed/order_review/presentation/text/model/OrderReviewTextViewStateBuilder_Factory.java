/*
 * Supplies OrderReviewTextViewStateBuilder instances, which need no dependencies, through one
 * shared factory object.
 */
package ru.torbetra.feed.order_review.presentation.text.model;

import dagger.internal.Factory;

public final class OrderReviewTextViewStateBuilder_Factory implements Factory<OrderReviewTextViewStateBuilder> {
  @Override
  public OrderReviewTextViewStateBuilder get() {
    // Every get() still builds a new builder. Only the factory itself is shared.
    return newInstance();
  }

  public static OrderReviewTextViewStateBuilder_Factory create() {
    // The factory has no state, so create always returns the single instance held in
    // InstanceHolder. The JVM initializes that holder lazily, on first access.
    return InstanceHolder.INSTANCE;
  }

  public static OrderReviewTextViewStateBuilder newInstance() {
    return new OrderReviewTextViewStateBuilder();
  }

  private static final class InstanceHolder {
    private static final OrderReviewTextViewStateBuilder_Factory INSTANCE = new OrderReviewTextViewStateBuilder_Factory();
  }
}
