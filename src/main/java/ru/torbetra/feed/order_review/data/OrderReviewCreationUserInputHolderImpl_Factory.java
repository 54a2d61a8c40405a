/*
 * Supplies OrderReviewCreationUserInputHolderImpl through Dagger's Factory interface. The holder
 * takes no dependencies, so one shared factory object serves every caller, and each get call
 * builds a new holder.
 */
package ru.torbetra.feed.order_review.data;

import dagger.internal.Factory;

public final class OrderReviewCreationUserInputHolderImpl_Factory implements Factory<OrderReviewCreationUserInputHolderImpl> {
  @Override
  public OrderReviewCreationUserInputHolderImpl get() {
    return newInstance();
  }

  public static OrderReviewCreationUserInputHolderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderReviewCreationUserInputHolderImpl newInstance() {
    return new OrderReviewCreationUserInputHolderImpl();
  }

  /**
   * The JVM creates INSTANCE the first time create touches this nested class, and class
   * initialization is thread-safe, so create needs no locking.
   */
  private static final class InstanceHolder {
    private static final OrderReviewCreationUserInputHolderImpl_Factory INSTANCE = new OrderReviewCreationUserInputHolderImpl_Factory();
  }
}
