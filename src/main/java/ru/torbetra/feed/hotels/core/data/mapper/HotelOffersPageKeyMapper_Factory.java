/*
 * Dagger factory of HotelOffersPageKeyMapper: builds the mapper of page keys.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

public final class HotelOffersPageKeyMapper_Factory implements Factory<HotelOffersPageKeyMapper> {
  @Override
  public HotelOffersPageKeyMapper get() {
    return newInstance();
  }

  /**
   * The mapper is built with no arguments, so every create call returns the same factory, while
   * each get makes a new mapper.
   */
  public static HotelOffersPageKeyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelOffersPageKeyMapper newInstance() {
    return new HotelOffersPageKeyMapper();
  }

  /**
   * JVM class loading runs this on first access to INSTANCE, giving one lazily built factory.
   */
  private static final class InstanceHolder {
    private static final HotelOffersPageKeyMapper_Factory INSTANCE = new HotelOffersPageKeyMapper_Factory();
  }
}
