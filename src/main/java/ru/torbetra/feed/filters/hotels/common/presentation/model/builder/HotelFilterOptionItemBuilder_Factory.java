/*
 * Supplies HotelFilterOptionItemBuilder objects, which need no dependencies; create() always
 * returns one shared stateless factory, while every get() builds a new builder.
 */
package ru.torbetra.feed.filters.hotels.common.presentation.model.builder;

import dagger.internal.Factory;

public final class HotelFilterOptionItemBuilder_Factory implements Factory<HotelFilterOptionItemBuilder> {
  @Override
  public HotelFilterOptionItemBuilder get() {
    return newInstance();
  }

  public static HotelFilterOptionItemBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelFilterOptionItemBuilder newInstance() {
    return new HotelFilterOptionItemBuilder();
  }

  /**
   * The JVM initializes INSTANCE lazily and thread-safely on the first create() call.
   */
  private static final class InstanceHolder {
    private static final HotelFilterOptionItemBuilder_Factory INSTANCE = new HotelFilterOptionItemBuilder_Factory();
  }
}
