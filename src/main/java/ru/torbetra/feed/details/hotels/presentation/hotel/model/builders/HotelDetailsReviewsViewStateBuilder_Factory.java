/*
 * Produces HotelDetailsReviewsViewStateBuilder instances from four helpers imported from the
 * hotel_reviews presentation package: a rating-criteria item builder, a provider-rating item
 * builder, a general-details text builder and a rating formatter. The providers are stored on
 * construction and queried only in get, in that order. Their results go through newInstance to the
 * constructor.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelGeneralDetailsTextBuilder;
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelProviderRatingItemsBuilder;
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelRatingCriteriaItemsBuilder;
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelRatingFormatter;

public final class HotelDetailsReviewsViewStateBuilder_Factory implements Factory<HotelDetailsReviewsViewStateBuilder> {
  private final Provider<HotelRatingCriteriaItemsBuilder> criteriaItemsBuilderProvider;

  private final Provider<HotelProviderRatingItemsBuilder> ratingItemBuilderProvider;

  private final Provider<HotelGeneralDetailsTextBuilder> hotelGeneralDetailsTextBuilderProvider;

  /**
   * Each field is final and assigned once, so a factory instance always resolves from the same
   * four providers.
   */
  private final Provider<HotelRatingFormatter> ratingValueFormatterProvider;

  public HotelDetailsReviewsViewStateBuilder_Factory(
      Provider<HotelRatingCriteriaItemsBuilder> criteriaItemsBuilderProvider,
      Provider<HotelProviderRatingItemsBuilder> ratingItemBuilderProvider,
      Provider<HotelGeneralDetailsTextBuilder> hotelGeneralDetailsTextBuilderProvider,
      Provider<HotelRatingFormatter> ratingValueFormatterProvider) {
    this.criteriaItemsBuilderProvider = criteriaItemsBuilderProvider;
    this.ratingItemBuilderProvider = ratingItemBuilderProvider;
    this.hotelGeneralDetailsTextBuilderProvider = hotelGeneralDetailsTextBuilderProvider;
    this.ratingValueFormatterProvider = ratingValueFormatterProvider;
  }

  @Override
  public HotelDetailsReviewsViewStateBuilder get() {
    // Queries the providers left to right on every call. If one throws, the ones after it are not
    // queried and no builder is returned.
    return newInstance(criteriaItemsBuilderProvider.get(), ratingItemBuilderProvider.get(), hotelGeneralDetailsTextBuilderProvider.get(), ratingValueFormatterProvider.get());
  }

  public static HotelDetailsReviewsViewStateBuilder_Factory create(
      Provider<HotelRatingCriteriaItemsBuilder> criteriaItemsBuilderProvider,
      Provider<HotelProviderRatingItemsBuilder> ratingItemBuilderProvider,
      Provider<HotelGeneralDetailsTextBuilder> hotelGeneralDetailsTextBuilderProvider,
      Provider<HotelRatingFormatter> ratingValueFormatterProvider) {
    // Same as the constructor, offered as a static entry point; it resolves nothing.
    return new HotelDetailsReviewsViewStateBuilder_Factory(criteriaItemsBuilderProvider, ratingItemBuilderProvider, hotelGeneralDetailsTextBuilderProvider, ratingValueFormatterProvider);
  }

  public static HotelDetailsReviewsViewStateBuilder newInstance(
      HotelRatingCriteriaItemsBuilder criteriaItemsBuilder,
      HotelProviderRatingItemsBuilder ratingItemBuilder,
      HotelGeneralDetailsTextBuilder hotelGeneralDetailsTextBuilder,
      HotelRatingFormatter ratingValueFormatter) {
    // Bypasses the providers for callers that hold the four helpers directly. All four types
    // differ, so argument order is checked at compile time.
    return new HotelDetailsReviewsViewStateBuilder(criteriaItemsBuilder, ratingItemBuilder, hotelGeneralDetailsTextBuilder, ratingValueFormatter);
  }
}
