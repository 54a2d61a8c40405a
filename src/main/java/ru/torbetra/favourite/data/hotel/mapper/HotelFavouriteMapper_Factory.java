/*
 * Supplies HotelFavouriteMapper instances to Dagger; the mapper has no dependencies, so every
 * get() or newInstance() call builds a new one.
 */
package ru.torbetra.favourite.data.hotel.mapper;

import dagger.internal.Factory;

public final class HotelFavouriteMapper_Factory implements Factory<HotelFavouriteMapper> {
  @Override
  public HotelFavouriteMapper get() {
    return newInstance();
  }

  public static HotelFavouriteMapper_Factory create() {
    // One stateless factory is shared, and the holder class delays creating it until create() is
    // first called.
    return InstanceHolder.INSTANCE;
  }

  public static HotelFavouriteMapper newInstance() {
    return new HotelFavouriteMapper();
  }

  private static final class InstanceHolder {
    private static final HotelFavouriteMapper_Factory INSTANCE = new HotelFavouriteMapper_Factory();
  }
}
