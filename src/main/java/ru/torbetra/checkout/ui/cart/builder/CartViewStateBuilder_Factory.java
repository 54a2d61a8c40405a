/*
 * Supplies CartViewStateBuilder objects, which need no dependencies.
 */
package ru.torbetra.checkout.ui.cart.builder;

import dagger.internal.Factory;

public final class CartViewStateBuilder_Factory implements Factory<CartViewStateBuilder> {
  /**
   * With no providers to hold, one shared factory serves every caller.
   */
  private static final CartViewStateBuilder_Factory INSTANCE = new CartViewStateBuilder_Factory();

  @Override
  public CartViewStateBuilder get() {
    return newInstance();
  }

  /**
   * Always returns the same INSTANCE, yet each get() still builds a new builder.
   */
  public static CartViewStateBuilder_Factory create() {
    return INSTANCE;
  }

  public static CartViewStateBuilder newInstance() {
    return new CartViewStateBuilder();
  }
}
