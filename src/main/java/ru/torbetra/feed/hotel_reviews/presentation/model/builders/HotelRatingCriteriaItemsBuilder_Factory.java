/*
 * Produces HotelRatingCriteriaItemsBuilder objects, each needing a rating formatter and a rating
 * progress style formatter. The two providers are stored at construction, and get fetches one of
 * each, formatter first, and forwards them to newInstance, which calls the constructor.
 * HotelRatingFormatter is also a dependency of HotelProviderRatingItemsBuilder_Factory and
 * HotelDetailedRatingViewStateBuilder_Factory.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelRatingFormatter;
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelRatingProgressStyleFormatter;

public final class HotelRatingCriteriaItemsBuilder_Factory implements Factory<HotelRatingCriteriaItemsBuilder> {
  private final Provider<HotelRatingFormatter> hotelRatingFormatterProvider;

  /**
   * Stored as a Provider, so nothing is resolved from it until get runs.
   */
  private final Provider<HotelRatingProgressStyleFormatter> hotelRatingProgressStyleFormatterProvider;

  public HotelRatingCriteriaItemsBuilder_Factory(
      Provider<HotelRatingFormatter> hotelRatingFormatterProvider,
      Provider<HotelRatingProgressStyleFormatter> hotelRatingProgressStyleFormatterProvider) {
    this.hotelRatingFormatterProvider = hotelRatingFormatterProvider;
    this.hotelRatingProgressStyleFormatterProvider = hotelRatingProgressStyleFormatterProvider;
  }

  @Override
  public HotelRatingCriteriaItemsBuilder get() {
    // Every call returns a new builder; neither the factory nor the builder caches anything here.
    return newInstance(hotelRatingFormatterProvider.get(), hotelRatingProgressStyleFormatterProvider.get());
  }

  public static HotelRatingCriteriaItemsBuilder_Factory create(
      Provider<HotelRatingFormatter> hotelRatingFormatterProvider,
      Provider<HotelRatingProgressStyleFormatter> hotelRatingProgressStyleFormatterProvider) {
    return new HotelRatingCriteriaItemsBuilder_Factory(hotelRatingFormatterProvider, hotelRatingProgressStyleFormatterProvider);
  }

  public static HotelRatingCriteriaItemsBuilder newInstance(
      HotelRatingFormatter hotelRatingFormatter,
      HotelRatingProgressStyleFormatter hotelRatingProgressStyleFormatter) {
    return new HotelRatingCriteriaItemsBuilder(hotelRatingFormatter, hotelRatingProgressStyleFormatter);
  }
}
