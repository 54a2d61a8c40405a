/*
 * Gives Dagger HotelDetailsGalleryStateReducer without any arguments. Every get() or newInstance()
 * call returns a new reducer, and the factory keeps nothing between calls.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.reducers;

import dagger.internal.Factory;

import javax.inject.Provider;


public final class HotelDetailsGalleryStateReducer_Factory implements Factory<HotelDetailsGalleryStateReducer> {
  public HotelDetailsGalleryStateReducer_Factory() {
  }

  @Override
  public HotelDetailsGalleryStateReducer get() {
    return newInstance();
  }

  public static HotelDetailsGalleryStateReducer_Factory create() {
    return new HotelDetailsGalleryStateReducer_Factory();
  }

  public static HotelDetailsGalleryStateReducer newInstance() {
    return new HotelDetailsGalleryStateReducer();
  }
}
