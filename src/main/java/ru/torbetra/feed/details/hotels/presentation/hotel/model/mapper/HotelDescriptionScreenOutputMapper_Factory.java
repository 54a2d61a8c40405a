/*
 * Gives Dagger HotelDescriptionScreenOutputMapper, which has no constructor arguments. get() and
 * newInstance() return a new mapper on every call, and create() makes a new factory instead of
 * reusing a shared one.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;


public final class HotelDescriptionScreenOutputMapper_Factory implements Factory<HotelDescriptionScreenOutputMapper> {
  public HotelDescriptionScreenOutputMapper_Factory() {
  }

  @Override
  public HotelDescriptionScreenOutputMapper get() {
    return newInstance();
  }

  public static HotelDescriptionScreenOutputMapper_Factory create() {
    return new HotelDescriptionScreenOutputMapper_Factory();
  }

  public static HotelDescriptionScreenOutputMapper newInstance() {
    return new HotelDescriptionScreenOutputMapper();
  }
}
