/*
 * Supplies HotelTextWithImageMapper, which takes no dependencies, through a single shared factory.
 * The factory itself is reused, but every get creates a new mapper.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

public final class HotelTextWithImageMapper_Factory implements Factory<HotelTextWithImageMapper> {
  @Override
  public HotelTextWithImageMapper get() {
    return newInstance();
  }

  public static HotelTextWithImageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelTextWithImageMapper newInstance() {
    return new HotelTextWithImageMapper();
  }

  private static final class InstanceHolder {
    private static final HotelTextWithImageMapper_Factory INSTANCE = new HotelTextWithImageMapper_Factory();
  }
}
