/*
 * Lets Dagger build AviaFeedOfferItemsListBuilder from two Providers, one for
 * FeedAviaOfferItemBuilder and one for AviaOfferItemRecommendationTextFormatter. create() stores
 * the Providers, get() resolves both and passes them to newInstance, and newInstance calls the
 * constructor, so the argument order there must match the constructor's.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.avia.FeedAviaOfferItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.recommendation.AviaOfferItemRecommendationTextFormatter;

public final class AviaFeedOfferItemsListBuilder_Factory implements Factory<AviaFeedOfferItemsListBuilder> {
  /**
   * Both Providers are kept instead of their values, so each get() resolves the dependencies at
   * that moment under whatever scope the graph gives them.
   */
  private final Provider<FeedAviaOfferItemBuilder> itemBuilderProvider;

  private final Provider<AviaOfferItemRecommendationTextFormatter> recommendationFormatterProvider;

  public AviaFeedOfferItemsListBuilder_Factory(
      Provider<FeedAviaOfferItemBuilder> itemBuilderProvider,
      Provider<AviaOfferItemRecommendationTextFormatter> recommendationFormatterProvider) {
    this.itemBuilderProvider = itemBuilderProvider;
    this.recommendationFormatterProvider = recommendationFormatterProvider;
  }

  @Override
  public AviaFeedOfferItemsListBuilder get() {
    // Makes a new list builder on every call, because this factory caches nothing.
    return newInstance(itemBuilderProvider.get(), recommendationFormatterProvider.get());
  }

  public static AviaFeedOfferItemsListBuilder_Factory create(
      Provider<FeedAviaOfferItemBuilder> itemBuilderProvider,
      Provider<AviaOfferItemRecommendationTextFormatter> recommendationFormatterProvider) {
    return new AviaFeedOfferItemsListBuilder_Factory(itemBuilderProvider, recommendationFormatterProvider);
  }

  public static AviaFeedOfferItemsListBuilder newInstance(FeedAviaOfferItemBuilder itemBuilder,
      AviaOfferItemRecommendationTextFormatter recommendationFormatter) {
    return new AviaFeedOfferItemsListBuilder(itemBuilder, recommendationFormatter);
  }
}
