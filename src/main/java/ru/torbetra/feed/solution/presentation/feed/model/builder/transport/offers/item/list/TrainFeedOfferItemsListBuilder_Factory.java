/*
 * Lets Dagger build TrainFeedOfferItemsListBuilder, which needs three collaborators: a
 * FeedTrainOfferItemBuilder, plus a text formatter and a colour formatter for recommendations.
 * Each comes through a Provider stored at construction. get() resolves all three and forwards them
 * to newInstance, which calls the constructor. Unlike the avia and bus list factories above, train
 * items also take a colour formatter, so the constructor, create() and newInstance must change
 * together if that dependency list changes.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.train.FeedTrainOfferItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.recommendation.TrainOfferItemRecommendationColorFormatter;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.recommendation.TrainOfferItemRecommendationTextFormatter;

public final class TrainFeedOfferItemsListBuilder_Factory implements Factory<TrainFeedOfferItemsListBuilder> {
  private final Provider<FeedTrainOfferItemBuilder> itemBuilderProvider;

  private final Provider<TrainOfferItemRecommendationTextFormatter> recommendationTextFormatterProvider;

  /**
   * This extra dependency has no counterpart in the other transport list factories here; removing
   * it means editing the constructor, create(), get() and newInstance alike.
   */
  private final Provider<TrainOfferItemRecommendationColorFormatter> recommendationColorFormatterProvider;

  public TrainFeedOfferItemsListBuilder_Factory(
      Provider<FeedTrainOfferItemBuilder> itemBuilderProvider,
      Provider<TrainOfferItemRecommendationTextFormatter> recommendationTextFormatterProvider,
      Provider<TrainOfferItemRecommendationColorFormatter> recommendationColorFormatterProvider) {
    this.itemBuilderProvider = itemBuilderProvider;
    this.recommendationTextFormatterProvider = recommendationTextFormatterProvider;
    this.recommendationColorFormatterProvider = recommendationColorFormatterProvider;
  }

  @Override
  public TrainFeedOfferItemsListBuilder get() {
    // Resolves the Providers in parameter order: item builder, then text formatter, then colour
    // formatter. The two formatter types differ, so a swapped order fails to compile rather than
    // passing the wrong object.
    return newInstance(itemBuilderProvider.get(), recommendationTextFormatterProvider.get(), recommendationColorFormatterProvider.get());
  }

  public static TrainFeedOfferItemsListBuilder_Factory create(
      Provider<FeedTrainOfferItemBuilder> itemBuilderProvider,
      Provider<TrainOfferItemRecommendationTextFormatter> recommendationTextFormatterProvider,
      Provider<TrainOfferItemRecommendationColorFormatter> recommendationColorFormatterProvider) {
    return new TrainFeedOfferItemsListBuilder_Factory(itemBuilderProvider, recommendationTextFormatterProvider, recommendationColorFormatterProvider);
  }

  public static TrainFeedOfferItemsListBuilder newInstance(FeedTrainOfferItemBuilder itemBuilder,
      TrainOfferItemRecommendationTextFormatter recommendationTextFormatter,
      TrainOfferItemRecommendationColorFormatter recommendationColorFormatter) {
    return new TrainFeedOfferItemsListBuilder(itemBuilder, recommendationTextFormatter, recommendationColorFormatter);
  }
}
