/*
 * Dagger factory that builds HotelDetailsBduiStateReducer from a HotelDetailsContentListBuilder.
 * get() resolves the builder provider on each call and hands the result to newInstance, so every
 * call yields a fresh reducer rather than a shared one.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.reducers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelDetailsContentListBuilder;

public final class HotelDetailsBduiStateReducer_Factory implements Factory<HotelDetailsBduiStateReducer> {
  private final Provider<HotelDetailsContentListBuilder> contentListBuilderProvider;

  public HotelDetailsBduiStateReducer_Factory(
      Provider<HotelDetailsContentListBuilder> contentListBuilderProvider) {
    this.contentListBuilderProvider = contentListBuilderProvider;
  }

  @Override
  public HotelDetailsBduiStateReducer get() {
    // Nothing is cached here, so whether reducers share one content list builder depends only on
    // what the provider returns.
    return newInstance(contentListBuilderProvider.get());
  }

  public static HotelDetailsBduiStateReducer_Factory create(
      Provider<HotelDetailsContentListBuilder> contentListBuilderProvider) {
    return new HotelDetailsBduiStateReducer_Factory(contentListBuilderProvider);
  }

  public static HotelDetailsBduiStateReducer newInstance(
      HotelDetailsContentListBuilder contentListBuilder) {
    return new HotelDetailsBduiStateReducer(contentListBuilder);
  }
}
