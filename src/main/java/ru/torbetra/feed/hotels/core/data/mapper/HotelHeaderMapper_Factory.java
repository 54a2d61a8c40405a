/*
 * Supplies HotelHeaderMapper, which has no dependencies, through one shared stateless factory;
 * each get still constructs a new mapper.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

public final class HotelHeaderMapper_Factory implements Factory<HotelHeaderMapper> {
  @Override
  public HotelHeaderMapper get() {
    return newInstance();
  }

  public static HotelHeaderMapper_Factory create() {
    // The holder class defers creating the shared factory until create is first called.
    return InstanceHolder.INSTANCE;
  }

  public static HotelHeaderMapper newInstance() {
    return new HotelHeaderMapper();
  }

  private static final class InstanceHolder {
    private static final HotelHeaderMapper_Factory INSTANCE = new HotelHeaderMapper_Factory();
  }
}
