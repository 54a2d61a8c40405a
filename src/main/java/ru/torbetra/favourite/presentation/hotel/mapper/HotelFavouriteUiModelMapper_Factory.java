/*
 * Supplies HotelFavouriteUiModelMapper, which needs no arguments, so one factory object serves
 * every create() call while get() still builds a new mapper each time.
 */
package ru.torbetra.favourite.presentation.hotel.mapper;

import dagger.internal.Factory;

public final class HotelFavouriteUiModelMapper_Factory implements Factory<HotelFavouriteUiModelMapper> {
  @Override
  public HotelFavouriteUiModelMapper get() {
    return newInstance();
  }

  public static HotelFavouriteUiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelFavouriteUiModelMapper newInstance() {
    return new HotelFavouriteUiModelMapper();
  }

  /**
   * The JVM initialises this holder only on first access to INSTANCE, giving lazy, thread-safe
   * creation of the shared factory without locking.
   */
  private static final class InstanceHolder {
    private static final HotelFavouriteUiModelMapper_Factory INSTANCE = new HotelFavouriteUiModelMapper_Factory();
  }
}
