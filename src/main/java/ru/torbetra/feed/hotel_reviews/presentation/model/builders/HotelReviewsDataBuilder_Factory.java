/*
 * Creates HotelReviewsDataBuilder around a HotelBookingReviewItemsBuilder, which shares its
 * package and so needs no import. get pulls the items builder from its provider and hands it to
 * newInstance. create wraps the provider in a new factory on each call, unlike the stateless
 * factories that share a single instance.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelReviewsDataBuilder_Factory implements Factory<HotelReviewsDataBuilder> {
  private final Provider<HotelBookingReviewItemsBuilder> hotelBookingReviewItemsBuilderProvider;

  public HotelReviewsDataBuilder_Factory(Provider<HotelBookingReviewItemsBuilder> hotelBookingReviewItemsBuilderProvider) {
    this.hotelBookingReviewItemsBuilderProvider = hotelBookingReviewItemsBuilderProvider;
  }

  @Override
  public HotelReviewsDataBuilder get() {
    return newInstance(hotelBookingReviewItemsBuilderProvider.get());
  }

  public static HotelReviewsDataBuilder_Factory create(Provider<HotelBookingReviewItemsBuilder> hotelBookingReviewItemsBuilderProvider) {
    return new HotelReviewsDataBuilder_Factory(hotelBookingReviewItemsBuilderProvider);
  }

  public static HotelReviewsDataBuilder newInstance(HotelBookingReviewItemsBuilder hotelBookingReviewItemsBuilder) {
    return new HotelReviewsDataBuilder(hotelBookingReviewItemsBuilder);
  }
}
