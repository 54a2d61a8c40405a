/*
 * Supplies HotelOfferRatingDataFormatter instances for dependency injection. create wraps
 * providers for a rating value formatter and a rating color formatter, and get pulls one of each
 * and passes them to newInstance, which calls the constructor. newInstance can also be called
 * directly with ready-made formatters, bypassing the providers.
 */
package ru.torbetra.feed.ratings.presentation.model.formatters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelRatingColorFormatter;
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelRatingValueFormatter;

public final class HotelOfferRatingDataFormatter_Factory implements Factory<HotelOfferRatingDataFormatter> {
  private final Provider<HotelRatingValueFormatter> ratingValueFormatterProvider;

  private final Provider<HotelRatingColorFormatter> hotelRatingColorFormatterProvider;

  public HotelOfferRatingDataFormatter_Factory(
      Provider<HotelRatingValueFormatter> ratingValueFormatterProvider,
      Provider<HotelRatingColorFormatter> hotelRatingColorFormatterProvider) {
    this.ratingValueFormatterProvider = ratingValueFormatterProvider;
    this.hotelRatingColorFormatterProvider = hotelRatingColorFormatterProvider;
  }

  @Override
  public HotelOfferRatingDataFormatter get() {
    // Both providers are queried on every call, in constructor-argument order, so each get builds
    // a new formatter from whatever the providers return at that moment; nothing is cached here.
    return newInstance(ratingValueFormatterProvider.get(), hotelRatingColorFormatterProvider.get());
  }

  public static HotelOfferRatingDataFormatter_Factory create(
      Provider<HotelRatingValueFormatter> ratingValueFormatterProvider,
      Provider<HotelRatingColorFormatter> hotelRatingColorFormatterProvider) {
    return new HotelOfferRatingDataFormatter_Factory(ratingValueFormatterProvider, hotelRatingColorFormatterProvider);
  }

  public static HotelOfferRatingDataFormatter newInstance(
      HotelRatingValueFormatter ratingValueFormatter, HotelRatingColorFormatter hotelRatingColorFormatter) {
    return new HotelOfferRatingDataFormatter(ratingValueFormatter, hotelRatingColorFormatter);
  }
}
