/*
 * Assembles HotelDetailedRatingViewStateBuilder from four parts: a criteria items builder, a
 * provider rating items builder, a rating formatter and a general details text builder. The
 * factory stores one provider per part. get asks each in field order and passes the results to
 * newInstance, which only calls the constructor. When the sibling factories in this package are
 * supplied as these providers, one get here also runs their get methods.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelRatingFormatter;

public final class HotelDetailedRatingViewStateBuilder_Factory implements Factory<HotelDetailedRatingViewStateBuilder> {
  private final Provider<HotelRatingCriteriaItemsBuilder> itemsBuilderProvider;

  /**
   * Despite the field name, this provider returns HotelProviderRatingItemsBuilder, and its value
   * goes in as the second constructor argument.
   */
  private final Provider<HotelProviderRatingItemsBuilder> ratingItemBuilderProvider;

  private final Provider<HotelRatingFormatter> ratingFormatterProvider;

  private final Provider<HotelGeneralDetailsTextBuilder> hotelGeneralDetailsBuilderProvider;

  public HotelDetailedRatingViewStateBuilder_Factory(
      Provider<HotelRatingCriteriaItemsBuilder> itemsBuilderProvider,
      Provider<HotelProviderRatingItemsBuilder> ratingItemBuilderProvider,
      Provider<HotelRatingFormatter> ratingFormatterProvider,
      Provider<HotelGeneralDetailsTextBuilder> hotelGeneralDetailsBuilderProvider) {
    this.itemsBuilderProvider = itemsBuilderProvider;
    this.ratingItemBuilderProvider = ratingItemBuilderProvider;
    this.ratingFormatterProvider = ratingFormatterProvider;
    this.hotelGeneralDetailsBuilderProvider = hotelGeneralDetailsBuilderProvider;
  }

  @Override
  public HotelDetailedRatingViewStateBuilder get() {
    // Each call makes a new builder and calls each of the four providers exactly once.
    return newInstance(itemsBuilderProvider.get(), ratingItemBuilderProvider.get(), ratingFormatterProvider.get(), hotelGeneralDetailsBuilderProvider.get());
  }

  public static HotelDetailedRatingViewStateBuilder_Factory create(
      Provider<HotelRatingCriteriaItemsBuilder> itemsBuilderProvider,
      Provider<HotelProviderRatingItemsBuilder> ratingItemBuilderProvider,
      Provider<HotelRatingFormatter> ratingFormatterProvider,
      Provider<HotelGeneralDetailsTextBuilder> hotelGeneralDetailsBuilderProvider) {
    return new HotelDetailedRatingViewStateBuilder_Factory(itemsBuilderProvider, ratingItemBuilderProvider, ratingFormatterProvider, hotelGeneralDetailsBuilderProvider);
  }

  /**
   * Usable without the factory; the argument order is criteria items builder, provider rating
   * items builder, formatter, general details text builder.
   */
  public static HotelDetailedRatingViewStateBuilder newInstance(
      HotelRatingCriteriaItemsBuilder itemsBuilder,
      HotelProviderRatingItemsBuilder ratingItemBuilder, HotelRatingFormatter ratingFormatter,
      HotelGeneralDetailsTextBuilder hotelGeneralDetailsBuilder) {
    return new HotelDetailedRatingViewStateBuilder(itemsBuilder, ratingItemBuilder, ratingFormatter, hotelGeneralDetailsBuilder);
  }
}
