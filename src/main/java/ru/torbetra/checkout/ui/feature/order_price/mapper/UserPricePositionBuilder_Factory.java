/*
 * Supplies UserPricePositionBuilder to Dagger through one shared factory object that holds no
 * state. Each get() builds a fresh builder with its no-argument constructor.
 * PriceListStateReducer_Factory consumes that builder.
 */
package ru.torbetra.checkout.ui.feature.order_price.mapper;

import dagger.internal.Factory;

public final class UserPricePositionBuilder_Factory implements Factory<UserPricePositionBuilder> {
  @Override
  public UserPricePositionBuilder get() {
    return newInstance();
  }

  public static UserPricePositionBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserPricePositionBuilder newInstance() {
    return new UserPricePositionBuilder();
  }

  /**
   * The holder is initialized on the first create() call, and the JVM's class-initialization
   * guarantee keeps that thread-safe.
   */
  private static final class InstanceHolder {
    private static final UserPricePositionBuilder_Factory INSTANCE = new UserPricePositionBuilder_Factory();
  }
}
