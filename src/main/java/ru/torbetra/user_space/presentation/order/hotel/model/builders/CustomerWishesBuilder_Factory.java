/*
 * Hands out new CustomerWishesBuilder objects, which take no dependencies, through one shared
 * factory.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.builders;

import dagger.internal.Factory;

public final class CustomerWishesBuilder_Factory implements Factory<CustomerWishesBuilder> {
  @Override
  public CustomerWishesBuilder get() {
    return newInstance();
  }

  public static CustomerWishesBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerWishesBuilder newInstance() {
    return new CustomerWishesBuilder();
  }

  /**
   * The nested class is initialized on first access, so the shared factory is created lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final CustomerWishesBuilder_Factory INSTANCE = new CustomerWishesBuilder_Factory();
  }
}
