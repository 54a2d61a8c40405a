/*
 * Dagger factory for OrderReviewGuestsViewStateBuilder, which takes no arguments. create() always
 * returns one shared factory, held in InstanceHolder and initialised on first access. get() and
 * newInstance() build a new builder on every call.
 */
package ru.torbetra.feed.order_review.presentation.guests.model;

import dagger.internal.Factory;

public final class OrderReviewGuestsViewStateBuilder_Factory implements Factory<OrderReviewGuestsViewStateBuilder> {
  @Override
  public OrderReviewGuestsViewStateBuilder get() {
    return newInstance();
  }

  public static OrderReviewGuestsViewStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderReviewGuestsViewStateBuilder newInstance() {
    return new OrderReviewGuestsViewStateBuilder();
  }

  private static final class InstanceHolder {
    private static final OrderReviewGuestsViewStateBuilder_Factory INSTANCE = new OrderReviewGuestsViewStateBuilder_Factory();
  }
}
