/*
 * Supplies HotelGeneralDetailsTextBuilder, which needs no dependencies. create returns one shared
 * factory held in a lazily loaded holder class, while get still returns a new builder on every
 * call.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.builders;

import dagger.internal.Factory;

public final class HotelGeneralDetailsTextBuilder_Factory implements Factory<HotelGeneralDetailsTextBuilder> {
  @Override
  public HotelGeneralDetailsTextBuilder get() {
    return newInstance();
  }

  public static HotelGeneralDetailsTextBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelGeneralDetailsTextBuilder newInstance() {
    return new HotelGeneralDetailsTextBuilder();
  }

  private static final class InstanceHolder {
    private static final HotelGeneralDetailsTextBuilder_Factory INSTANCE = new HotelGeneralDetailsTextBuilder_Factory();
  }
}
