/*
 * Builds HotelReviewsViewStateBuilder from three builders for the detailed rating, the reviews
 * data and the footer. get resolves them in that order and passes them to newInstance. Two of the
 * three types have factories in this package, HotelDetailedRatingViewStateBuilder_Factory and
 * HotelReviewsFooterStateBuilder_Factory. When those factories are the providers used, one get
 * here also runs the rating and footer builder chains.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelReviewsViewStateBuilder_Factory implements Factory<HotelReviewsViewStateBuilder> {
  private final Provider<HotelDetailedRatingViewStateBuilder> hotelDetailedRatingViewStateBuilderProvider;

  /**
   * Read only in get, where its value becomes the second constructor argument.
   */
  private final Provider<HotelReviewsDataBuilder> hotelReviewsDataBuilderProvider;

  private final Provider<HotelReviewsFooterStateBuilder> hotelReviewsFooterStateBuilderProvider;

  public HotelReviewsViewStateBuilder_Factory(
      Provider<HotelDetailedRatingViewStateBuilder> hotelDetailedRatingViewStateBuilderProvider,
      Provider<HotelReviewsDataBuilder> hotelReviewsDataBuilderProvider,
      Provider<HotelReviewsFooterStateBuilder> hotelReviewsFooterStateBuilderProvider) {
    this.hotelDetailedRatingViewStateBuilderProvider = hotelDetailedRatingViewStateBuilderProvider;
    this.hotelReviewsDataBuilderProvider = hotelReviewsDataBuilderProvider;
    this.hotelReviewsFooterStateBuilderProvider = hotelReviewsFooterStateBuilderProvider;
  }

  @Override
  public HotelReviewsViewStateBuilder get() {
    // Each call yields a separate view state builder; the three providers are each queried once,
    // in constructor parameter order.
    return newInstance(hotelDetailedRatingViewStateBuilderProvider.get(), hotelReviewsDataBuilderProvider.get(), hotelReviewsFooterStateBuilderProvider.get());
  }

  public static HotelReviewsViewStateBuilder_Factory create(
      Provider<HotelDetailedRatingViewStateBuilder> hotelDetailedRatingViewStateBuilderProvider,
      Provider<HotelReviewsDataBuilder> hotelReviewsDataBuilderProvider,
      Provider<HotelReviewsFooterStateBuilder> hotelReviewsFooterStateBuilderProvider) {
    return new HotelReviewsViewStateBuilder_Factory(hotelDetailedRatingViewStateBuilderProvider, hotelReviewsDataBuilderProvider, hotelReviewsFooterStateBuilderProvider);
  }

  /**
   * Argument order matches the constructor: rating builder, data builder, footer builder. The
   * types all differ, so a mistaken order would not compile.
   */
  public static HotelReviewsViewStateBuilder newInstance(
      HotelDetailedRatingViewStateBuilder hotelDetailedRatingViewStateBuilder,
      HotelReviewsDataBuilder hotelReviewsDataBuilder,
      HotelReviewsFooterStateBuilder hotelReviewsFooterStateBuilder) {
    return new HotelReviewsViewStateBuilder(hotelDetailedRatingViewStateBuilder, hotelReviewsDataBuilder, hotelReviewsFooterStateBuilder);
  }
}
