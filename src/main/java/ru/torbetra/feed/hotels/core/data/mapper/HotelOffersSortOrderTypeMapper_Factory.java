/*
 * Dagger factory of HotelOffersSortOrderTypeMapper: builds the mapper of order types.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

/**
 * Has no fields, so create hands every caller the same factory, while get still builds a new
 * mapper on each call, just as newInstance does.
 */
public final class HotelOffersSortOrderTypeMapper_Factory implements Factory<HotelOffersSortOrderTypeMapper> {
  @Override
  public HotelOffersSortOrderTypeMapper get() {
    return newInstance();
  }

  public static HotelOffersSortOrderTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelOffersSortOrderTypeMapper newInstance() {
    return new HotelOffersSortOrderTypeMapper();
  }

  /**
   * INSTANCE is made once, on first use of this holder, under the JVM's class-initialisation lock.
   */
  private static final class InstanceHolder {
    private static final HotelOffersSortOrderTypeMapper_Factory INSTANCE = new HotelOffersSortOrderTypeMapper_Factory();
  }
}
