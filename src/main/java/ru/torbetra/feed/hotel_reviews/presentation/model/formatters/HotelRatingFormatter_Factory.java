/*
 * Builds HotelRatingFormatter from three collaborators: a rating color formatter, a rating value
 * formatter and a text color formatter. A provider for each is stored at construction. On every
 * get, one instance is pulled from each provider in turn and passed to newInstance, which calls
 * the formatter's constructor in the same order. Whether the collaborators are shared or new
 * depends on the providers, not on this class.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.formatters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelRatingFormatter_Factory implements Factory<HotelRatingFormatter> {
  private final Provider<HotelRatingColorFormatter> ratingColorFormatterProvider;

  private final Provider<HotelRatingValueFormatter> ratingValueFormatterProvider;

  private final Provider<HotelRatingTextColorFormatter> ratingTextColorFormatterProvider;

  public HotelRatingFormatter_Factory(
      Provider<HotelRatingColorFormatter> ratingColorFormatterProvider,
      Provider<HotelRatingValueFormatter> ratingValueFormatterProvider,
      Provider<HotelRatingTextColorFormatter> ratingTextColorFormatterProvider) {
    this.ratingColorFormatterProvider = ratingColorFormatterProvider;
    this.ratingValueFormatterProvider = ratingValueFormatterProvider;
    this.ratingTextColorFormatterProvider = ratingTextColorFormatterProvider;
  }

  @Override
  public HotelRatingFormatter get() {
    // Each provider is asked anew on every call, so two gets give two HotelRatingFormatter
    // objects, possibly sharing collaborators if their providers cache.
    return newInstance(ratingColorFormatterProvider.get(), ratingValueFormatterProvider.get(), ratingTextColorFormatterProvider.get());
  }

  public static HotelRatingFormatter_Factory create(
      Provider<HotelRatingColorFormatter> ratingColorFormatterProvider,
      Provider<HotelRatingValueFormatter> ratingValueFormatterProvider,
      Provider<HotelRatingTextColorFormatter> ratingTextColorFormatterProvider) {
    // Unlike the factories that take no arguments, this one cannot be a single shared object
    // because it captures the providers its caller supplies.
    return new HotelRatingFormatter_Factory(ratingColorFormatterProvider, ratingValueFormatterProvider, ratingTextColorFormatterProvider);
  }

  public static HotelRatingFormatter newInstance(HotelRatingColorFormatter ratingColorFormatter,
      HotelRatingValueFormatter ratingValueFormatter,
      HotelRatingTextColorFormatter ratingTextColorFormatter) {
    return new HotelRatingFormatter(ratingColorFormatter, ratingValueFormatter, ratingTextColorFormatter);
  }
}
