/*
 * Supplies HotelCancellationReasonsStateBuilder objects to Dagger through one shared factory, and
 * every get() call builds a fresh builder that takes no arguments.
 */
package ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.builders;

import dagger.internal.Factory;

public final class HotelCancellationReasonsStateBuilder_Factory implements Factory<HotelCancellationReasonsStateBuilder> {
  @Override
  public HotelCancellationReasonsStateBuilder get() {
    return newInstance();
  }

  public static HotelCancellationReasonsStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelCancellationReasonsStateBuilder newInstance() {
    return new HotelCancellationReasonsStateBuilder();
  }

  /**
   * The JVM initializes this holder class once, the first time create() touches it, so every
   * caller of create() receives the same factory object.
   */
  private static final class InstanceHolder {
    private static final HotelCancellationReasonsStateBuilder_Factory INSTANCE = new HotelCancellationReasonsStateBuilder_Factory();
  }
}
