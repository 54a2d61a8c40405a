/*
 * Gives Dagger HotelDetailsGalleryViewStateBuilder, which has no constructor arguments. get() and
 * newInstance() each return a new builder, and create() makes a new factory on each call instead
 * of sharing one.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;


public final class HotelDetailsGalleryViewStateBuilder_Factory implements Factory<HotelDetailsGalleryViewStateBuilder> {
  public HotelDetailsGalleryViewStateBuilder_Factory() {
  }

  @Override
  public HotelDetailsGalleryViewStateBuilder get() {
    return newInstance();
  }

  public static HotelDetailsGalleryViewStateBuilder_Factory create() {
    return new HotelDetailsGalleryViewStateBuilder_Factory();
  }

  public static HotelDetailsGalleryViewStateBuilder newInstance() {
    return new HotelDetailsGalleryViewStateBuilder();
  }
}
