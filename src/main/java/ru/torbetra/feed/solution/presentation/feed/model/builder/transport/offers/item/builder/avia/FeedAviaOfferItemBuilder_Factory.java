/*
 * Supplies FeedAviaOfferItemBuilder instances whose only dependency is a
 * FeedAviaOfferItemBuilderV2. That dependency is obtained from a provider on every get() call and
 * passed straight to the constructor.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.avia;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedAviaOfferItemBuilder_Factory implements Factory<FeedAviaOfferItemBuilder> {
  private final Provider<FeedAviaOfferItemBuilderV2> itemV2BuilderProvider;

  public FeedAviaOfferItemBuilder_Factory(
      Provider<FeedAviaOfferItemBuilderV2> itemV2BuilderProvider) {
    this.itemV2BuilderProvider = itemV2BuilderProvider;
  }

  @Override
  public FeedAviaOfferItemBuilder get() {
    // Each call asks the provider again, so every FeedAviaOfferItemBuilder gets whatever V2
    // builder the graph binding yields at that moment.
    return newInstance(itemV2BuilderProvider.get());
  }

  public static FeedAviaOfferItemBuilder_Factory create(
      Provider<FeedAviaOfferItemBuilderV2> itemV2BuilderProvider) {
    return new FeedAviaOfferItemBuilder_Factory(itemV2BuilderProvider);
  }

  public static FeedAviaOfferItemBuilder newInstance(FeedAviaOfferItemBuilderV2 itemV2Builder) {
    return new FeedAviaOfferItemBuilder(itemV2Builder);
  }
}
