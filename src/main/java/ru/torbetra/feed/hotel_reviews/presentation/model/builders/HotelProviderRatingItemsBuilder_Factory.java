/*
 * Creates HotelProviderRatingItemsBuilder from a single HotelRatingFormatter provider. create or
 * the constructor stores the provider, and every get call fetches a formatter and builds a new
 * instance through newInstance.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelRatingFormatter;

public final class HotelProviderRatingItemsBuilder_Factory implements Factory<HotelProviderRatingItemsBuilder> {
  private final Provider<HotelRatingFormatter> ratingFormatterProvider;

  public HotelProviderRatingItemsBuilder_Factory(
      Provider<HotelRatingFormatter> ratingFormatterProvider) {
    this.ratingFormatterProvider = ratingFormatterProvider;
  }

  @Override
  public HotelProviderRatingItemsBuilder get() {
    // The formatter is fetched per call, so whether builders share one formatter depends on the
    // provider passed in.
    return newInstance(ratingFormatterProvider.get());
  }

  public static HotelProviderRatingItemsBuilder_Factory create(
      Provider<HotelRatingFormatter> ratingFormatterProvider) {
    return new HotelProviderRatingItemsBuilder_Factory(ratingFormatterProvider);
  }

  public static HotelProviderRatingItemsBuilder newInstance(HotelRatingFormatter ratingFormatter) {
    return new HotelProviderRatingItemsBuilder(ratingFormatter);
  }
}
