/*
 * Supplies HotelReviewsFooterStateBuilder with a PriceFormatter. The provider is kept from
 * construction and read on every get call, and newInstance builds the footer state builder around
 * that formatter.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.formatter.PriceFormatter;

public final class HotelReviewsFooterStateBuilder_Factory implements Factory<HotelReviewsFooterStateBuilder> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  public HotelReviewsFooterStateBuilder_Factory(
      Provider<PriceFormatter> priceFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public HotelReviewsFooterStateBuilder get() {
    // A fresh builder is made on each call, and the formatter it receives is whatever the provider
    // returns at that moment.
    return newInstance(priceFormatterProvider.get());
  }

  public static HotelReviewsFooterStateBuilder_Factory create(
      Provider<PriceFormatter> priceFormatterProvider) {
    return new HotelReviewsFooterStateBuilder_Factory(priceFormatterProvider);
  }

  public static HotelReviewsFooterStateBuilder newInstance(PriceFormatter priceFormatter) {
    return new HotelReviewsFooterStateBuilder(priceFormatter);
  }
}
