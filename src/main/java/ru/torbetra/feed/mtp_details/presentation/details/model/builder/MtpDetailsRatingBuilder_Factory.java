/*
 * Creates MtpDetailsRatingBuilder for Dagger by combining a rating-value builder and a
 * reviews-count formatter. Both are held as providers and resolved only inside get(), and all
 * construction funnels through newInstance.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.ratings.presentation.model.formatters.ReviewsCountFormatter;
import ru.torbetra.feed.solution.foundation.presentation.model.builder.FeedOfferRatingValueBuilderV2;

public final class MtpDetailsRatingBuilder_Factory implements Factory<MtpDetailsRatingBuilder> {
  private final Provider<FeedOfferRatingValueBuilderV2> offerRatingValueBuilderProvider;

  private final Provider<ReviewsCountFormatter> offerReviewsFormatterProvider;

  public MtpDetailsRatingBuilder_Factory(
      Provider<FeedOfferRatingValueBuilderV2> offerRatingValueBuilderProvider,
      Provider<ReviewsCountFormatter> offerReviewsFormatterProvider) {
    this.offerRatingValueBuilderProvider = offerRatingValueBuilderProvider;
    this.offerReviewsFormatterProvider = offerReviewsFormatterProvider;
  }

  @Override
  public MtpDetailsRatingBuilder get() {
    // Resolves the rating-value builder before the reviews formatter, matching the constructor's
    // parameter order, and produces a new MtpDetailsRatingBuilder on every call.
    return newInstance(offerRatingValueBuilderProvider.get(), offerReviewsFormatterProvider.get());
  }

  public static MtpDetailsRatingBuilder_Factory create(
      Provider<FeedOfferRatingValueBuilderV2> offerRatingValueBuilderProvider,
      Provider<ReviewsCountFormatter> offerReviewsFormatterProvider) {
    return new MtpDetailsRatingBuilder_Factory(offerRatingValueBuilderProvider, offerReviewsFormatterProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies; it performs no checks and passes
   * them through in the same order.
   */
  public static MtpDetailsRatingBuilder newInstance(
      FeedOfferRatingValueBuilderV2 offerRatingValueBuilder,
      ReviewsCountFormatter offerReviewsFormatter) {
    return new MtpDetailsRatingBuilder(offerRatingValueBuilder, offerReviewsFormatter);
  }
}
