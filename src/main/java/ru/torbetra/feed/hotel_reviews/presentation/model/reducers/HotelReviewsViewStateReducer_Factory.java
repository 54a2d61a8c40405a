/*
 * Produces HotelReviewsViewStateReducer for Dagger by combining a detailed-rating view state
 * builder with a reviews data reducer. Both providers are stored at construction; each get
 * resolves them and hands the results to newInstance, which passes them to the reducer's
 * constructor in that order.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.reducers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelDetailedRatingViewStateBuilder;

public final class HotelReviewsViewStateReducer_Factory implements Factory<HotelReviewsViewStateReducer> {
  private final Provider<HotelDetailedRatingViewStateBuilder> detailedRatingViewStateBuilderProvider;

  private final Provider<HotelReviewsDataReducer> reviewsDataReducerProvider;

  public HotelReviewsViewStateReducer_Factory(
      Provider<HotelDetailedRatingViewStateBuilder> detailedRatingViewStateBuilderProvider,
      Provider<HotelReviewsDataReducer> reviewsDataReducerProvider) {
    this.detailedRatingViewStateBuilderProvider = detailedRatingViewStateBuilderProvider;
    this.reviewsDataReducerProvider = reviewsDataReducerProvider;
  }

  @Override
  public HotelReviewsViewStateReducer get() {
    // Nothing is cached here: two gets yield two distinct reducers, each wired to whatever the two
    // providers return at that moment.
    return newInstance(detailedRatingViewStateBuilderProvider.get(), reviewsDataReducerProvider.get());
  }

  public static HotelReviewsViewStateReducer_Factory create(
      Provider<HotelDetailedRatingViewStateBuilder> detailedRatingViewStateBuilderProvider,
      Provider<HotelReviewsDataReducer> reviewsDataReducerProvider) {
    return new HotelReviewsViewStateReducer_Factory(detailedRatingViewStateBuilderProvider, reviewsDataReducerProvider);
  }

  /**
   * Static entry point that builds the reducer straight from ready instances, bypassing the
   * providers entirely.
   */
  public static HotelReviewsViewStateReducer newInstance(
      HotelDetailedRatingViewStateBuilder detailedRatingViewStateBuilder,
      HotelReviewsDataReducer reviewsDataReducer) {
    return new HotelReviewsViewStateReducer(detailedRatingViewStateBuilder, reviewsDataReducer);
  }
}
