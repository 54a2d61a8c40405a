/*
 * Supplies HotelReviewsSortingPickerStateBuilder objects to Dagger. The factory holds a provider
 * of HotelReviewsSortingFormatter, and each get() asks that provider for a formatter and hands it
 * to newInstance, which calls the builder's constructor. create() wraps a provider into a factory,
 * while newInstance serves callers that already hold a formatter.
 */
package ru.torbetra.feed.hotel_reviews.presentation.sortings.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelReviewsSortingFormatter;

public final class HotelReviewsSortingPickerStateBuilder_Factory implements Factory<HotelReviewsSortingPickerStateBuilder> {
  private final Provider<HotelReviewsSortingFormatter> hotelReviewsSortingFormatterProvider;

  public HotelReviewsSortingPickerStateBuilder_Factory(
      Provider<HotelReviewsSortingFormatter> hotelReviewsSortingFormatterProvider) {
    this.hotelReviewsSortingFormatterProvider = hotelReviewsSortingFormatterProvider;
  }

  @Override
  public HotelReviewsSortingPickerStateBuilder get() {
    // The formatter is fetched on every call, so the provider's scope decides whether several
    // builders share one formatter.
    return newInstance(hotelReviewsSortingFormatterProvider.get());
  }

  public static HotelReviewsSortingPickerStateBuilder_Factory create(
      Provider<HotelReviewsSortingFormatter> hotelReviewsSortingFormatterProvider) {
    return new HotelReviewsSortingPickerStateBuilder_Factory(hotelReviewsSortingFormatterProvider);
  }

  public static HotelReviewsSortingPickerStateBuilder newInstance(
      HotelReviewsSortingFormatter hotelReviewsSortingFormatter) {
    return new HotelReviewsSortingPickerStateBuilder(hotelReviewsSortingFormatter);
  }
}
