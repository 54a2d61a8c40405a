/*
 * Assembles FeedOfferRatingValueBuilderV2 from a rating value formatter and a color gradation
 * builder, both supplied through Dagger providers. The factory keeps the providers and calls them
 * anew on each get. Whether the two dependencies are shared or fresh therefore depends on how the
 * providers are bound. newInstance bypasses the providers for callers that already hold both
 * objects.
 */
package ru.torbetra.feed.solution.foundation.presentation.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.presentation.model.formatter.OfferRatingValueFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedOfferRatingValueBuilderV2_Factory implements Factory<FeedOfferRatingValueBuilderV2> {
  private final Provider<OfferRatingValueFormatter> ratingValueFormatterProvider;

  private final Provider<FeedOfferRatingColorGradationBuilderV2> colorGradationBuilderProvider;

  public FeedOfferRatingValueBuilderV2_Factory(
      Provider<OfferRatingValueFormatter> ratingValueFormatterProvider,
      Provider<FeedOfferRatingColorGradationBuilderV2> colorGradationBuilderProvider) {
    this.ratingValueFormatterProvider = ratingValueFormatterProvider;
    this.colorGradationBuilderProvider = colorGradationBuilderProvider;
  }

  @Override
  public FeedOfferRatingValueBuilderV2 get() {
    // The formatter is obtained before the gradation builder, matching the constructor's parameter
    // order.
    return newInstance(ratingValueFormatterProvider.get(), colorGradationBuilderProvider.get());
  }

  public static FeedOfferRatingValueBuilderV2_Factory create(
      Provider<OfferRatingValueFormatter> ratingValueFormatterProvider,
      Provider<FeedOfferRatingColorGradationBuilderV2> colorGradationBuilderProvider) {
    return new FeedOfferRatingValueBuilderV2_Factory(ratingValueFormatterProvider, colorGradationBuilderProvider);
  }

  public static FeedOfferRatingValueBuilderV2 newInstance(
      OfferRatingValueFormatter ratingValueFormatter,
      FeedOfferRatingColorGradationBuilderV2 colorGradationBuilder) {
    return new FeedOfferRatingValueBuilderV2(ratingValueFormatter, colorGradationBuilder);
  }
}
