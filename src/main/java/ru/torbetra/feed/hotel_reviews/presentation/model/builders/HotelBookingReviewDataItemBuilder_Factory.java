/*
 * Supplies HotelBookingReviewDataItemBuilder instances to a Dagger graph. The factory holds four
 * providers, and get resolves a content view state builder, a review date formatter, a rating
 * value formatter and a rating color formatter, then hands them in that order to newInstance,
 * which calls the builder constructor. create and the public constructor do the same wiring.
 * newInstance can also be called directly with ready objects, bypassing the providers.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelBookingReviewDateFormatter;
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelRatingColorFormatter;
import ru.torbetra.feed.solution.foundation.presentation.model.formatter.OfferRatingValueFormatter;

public final class HotelBookingReviewDataItemBuilder_Factory implements Factory<HotelBookingReviewDataItemBuilder> {
  /**
   * The four provider fields are set once in the constructor and never reassigned, so one factory
   * always draws from the same sources.
   */
  private final Provider<HotelBookingReviewContentViewStateBuilder> contentViewStateBuilderProvider;

  private final Provider<HotelBookingReviewDateFormatter> dateFormatterProvider;

  private final Provider<OfferRatingValueFormatter> ratingValueFormatterProvider;

  private final Provider<HotelRatingColorFormatter> hotelRatingColorFormatterProvider;

  public HotelBookingReviewDataItemBuilder_Factory(
      Provider<HotelBookingReviewContentViewStateBuilder> contentViewStateBuilderProvider,
      Provider<HotelBookingReviewDateFormatter> dateFormatterProvider,
      Provider<OfferRatingValueFormatter> ratingValueFormatterProvider,
      Provider<HotelRatingColorFormatter> hotelRatingColorFormatterProvider) {
    this.contentViewStateBuilderProvider = contentViewStateBuilderProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.ratingValueFormatterProvider = ratingValueFormatterProvider;
    this.hotelRatingColorFormatterProvider = hotelRatingColorFormatterProvider;
  }

  @Override
  public HotelBookingReviewDataItemBuilder get() {
    // A new builder is created on every call; the providers are asked in argument order, from the
    // content view state builder to the hotel rating color formatter.
    return newInstance(contentViewStateBuilderProvider.get(), dateFormatterProvider.get(), ratingValueFormatterProvider.get(), hotelRatingColorFormatterProvider.get());
  }

  public static HotelBookingReviewDataItemBuilder_Factory create(
      Provider<HotelBookingReviewContentViewStateBuilder> contentViewStateBuilderProvider,
      Provider<HotelBookingReviewDateFormatter> dateFormatterProvider,
      Provider<OfferRatingValueFormatter> ratingValueFormatterProvider,
      Provider<HotelRatingColorFormatter> hotelRatingColorFormatterProvider) {
    return new HotelBookingReviewDataItemBuilder_Factory(contentViewStateBuilderProvider, dateFormatterProvider, ratingValueFormatterProvider, hotelRatingColorFormatterProvider);
  }

  /**
   * Parameter order must match the builder constructor; all four types differ, so a swapped
   * argument fails to compile rather than passing the wrong object.
   */
  public static HotelBookingReviewDataItemBuilder newInstance(
      HotelBookingReviewContentViewStateBuilder contentViewStateBuilder,
      HotelBookingReviewDateFormatter dateFormatter, OfferRatingValueFormatter ratingValueFormatter,
      HotelRatingColorFormatter hotelRatingColorFormatter) {
    return new HotelBookingReviewDataItemBuilder(contentViewStateBuilder, dateFormatter, ratingValueFormatter, hotelRatingColorFormatter);
  }
}
