/*
 * Lets Dagger build BusFeedOfferItemsListBuilder by combining a FeedBusOfferItemBuilder and a
 * BusOfferItemRecommendationTextFormatter, each reached through its own Provider. The Providers
 * are fixed at construction through create(). Each get() resolves them and delegates to
 * newInstance, the only place the constructor is called.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.bus.FeedBusOfferItemBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.recommendation.BusOfferItemRecommendationTextFormatter;

public final class BusFeedOfferItemsListBuilder_Factory implements Factory<BusFeedOfferItemsListBuilder> {
  private final Provider<FeedBusOfferItemBuilder> itemBuilderProvider;

  /**
   * Held as a Provider rather than a value, so the formatter is looked up on every get() instead
   * of once when the factory is made.
   */
  private final Provider<BusOfferItemRecommendationTextFormatter> recommendationTextFormatterProvider;

  public BusFeedOfferItemsListBuilder_Factory(Provider<FeedBusOfferItemBuilder> itemBuilderProvider,
      Provider<BusOfferItemRecommendationTextFormatter> recommendationTextFormatterProvider) {
    this.itemBuilderProvider = itemBuilderProvider;
    this.recommendationTextFormatterProvider = recommendationTextFormatterProvider;
  }

  @Override
  public BusFeedOfferItemsListBuilder get() {
    return newInstance(itemBuilderProvider.get(), recommendationTextFormatterProvider.get());
  }

  public static BusFeedOfferItemsListBuilder_Factory create(
      Provider<FeedBusOfferItemBuilder> itemBuilderProvider,
      Provider<BusOfferItemRecommendationTextFormatter> recommendationTextFormatterProvider) {
    return new BusFeedOfferItemsListBuilder_Factory(itemBuilderProvider, recommendationTextFormatterProvider);
  }

  /**
   * Builds the list builder from objects that are already made, with no Providers involved. This
   * method adds no checks, so a null argument reaches the constructor as it is.
   */
  public static BusFeedOfferItemsListBuilder newInstance(FeedBusOfferItemBuilder itemBuilder,
      BusOfferItemRecommendationTextFormatter recommendationTextFormatter) {
    return new BusFeedOfferItemsListBuilder(itemBuilder, recommendationTextFormatter);
  }
}
