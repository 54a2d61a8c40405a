/*
 * Dagger factory for the dependency-free HotelReviewStatusBuilder. create() returns one shared
 * factory from a lazily loaded holder class, yet each get() still makes a new builder.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders;

import dagger.internal.Factory;

public final class HotelReviewStatusBuilder_Factory implements Factory<HotelReviewStatusBuilder> {
  @Override
  public HotelReviewStatusBuilder get() {
    return newInstance();
  }

  public static HotelReviewStatusBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelReviewStatusBuilder newInstance() {
    return new HotelReviewStatusBuilder();
  }

  private static final class InstanceHolder {
    private static final HotelReviewStatusBuilder_Factory INSTANCE = new HotelReviewStatusBuilder_Factory();
  }
}
