/*
 * Supplies FeedOfferRatingBuilderV2 to Dagger from a FeedOfferRatingValueBuilderV2 and a
 * ReviewsCountFormatter, the latter from a separate ratings package. Both arrive as Providers
 * through create(). get() resolves them in that order and passes them to newInstance, which calls
 * the constructor.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.ratings.presentation.model.formatters.ReviewsCountFormatter;
import ru.torbetra.feed.solution.foundation.presentation.model.builder.FeedOfferRatingValueBuilderV2;

public final class FeedOfferRatingBuilderV2_Factory implements Factory<FeedOfferRatingBuilderV2> {
  private final Provider<FeedOfferRatingValueBuilderV2> offerRatingValueBuilderProvider;

  /**
   * Typed as ReviewsCountFormatter and passed as the constructor's second argument.
   */
  private final Provider<ReviewsCountFormatter> offerReviewsFormatterProvider;

  public FeedOfferRatingBuilderV2_Factory(
      Provider<FeedOfferRatingValueBuilderV2> offerRatingValueBuilderProvider,
      Provider<ReviewsCountFormatter> offerReviewsFormatterProvider) {
    this.offerRatingValueBuilderProvider = offerRatingValueBuilderProvider;
    this.offerReviewsFormatterProvider = offerReviewsFormatterProvider;
  }

  @Override
  public FeedOfferRatingBuilderV2 get() {
    return newInstance(offerRatingValueBuilderProvider.get(), offerReviewsFormatterProvider.get());
  }

  public static FeedOfferRatingBuilderV2_Factory create(
      Provider<FeedOfferRatingValueBuilderV2> offerRatingValueBuilderProvider,
      Provider<ReviewsCountFormatter> offerReviewsFormatterProvider) {
    return new FeedOfferRatingBuilderV2_Factory(offerRatingValueBuilderProvider, offerReviewsFormatterProvider);
  }

  /**
   * Takes ready objects instead of Providers and makes no checks of its own before calling the
   * constructor.
   */
  public static FeedOfferRatingBuilderV2 newInstance(
      FeedOfferRatingValueBuilderV2 offerRatingValueBuilder, ReviewsCountFormatter offerReviewsFormatter) {
    return new FeedOfferRatingBuilderV2(offerRatingValueBuilder, offerReviewsFormatter);
  }
}
