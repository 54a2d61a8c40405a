/*
 * Supplies HotelCurrentPaymentBuilder through one dependency-free factory: create() returns the
 * instance in InstanceHolder, and get() and newInstance() each build a new builder with the empty
 * constructor.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders;

import dagger.internal.Factory;

public final class HotelCurrentPaymentBuilder_Factory implements Factory<HotelCurrentPaymentBuilder> {
  @Override
  public HotelCurrentPaymentBuilder get() {
    return newInstance();
  }

  public static HotelCurrentPaymentBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelCurrentPaymentBuilder newInstance() {
    return new HotelCurrentPaymentBuilder();
  }

  private static final class InstanceHolder {
    private static final HotelCurrentPaymentBuilder_Factory INSTANCE = new HotelCurrentPaymentBuilder_Factory();
  }
}
