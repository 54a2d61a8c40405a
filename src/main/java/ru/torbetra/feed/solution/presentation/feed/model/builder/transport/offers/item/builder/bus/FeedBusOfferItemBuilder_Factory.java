/*
 * Produces a FeedBusOfferItemBuilder that wraps a FeedBusOfferItemBuilderV2 taken from a single
 * provider. get resolves that provider on every call and hands the result to newInstance, so a new
 * wrapper is made each time around whatever V2 builder the provider returns.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBusOfferItemBuilder_Factory implements Factory<FeedBusOfferItemBuilder> {
  private final Provider<FeedBusOfferItemBuilderV2> itemV2BuilderProvider;

  public FeedBusOfferItemBuilder_Factory(
      Provider<FeedBusOfferItemBuilderV2> itemV2BuilderProvider) {
    this.itemV2BuilderProvider = itemV2BuilderProvider;
  }

  @Override
  public FeedBusOfferItemBuilder get() {
    return newInstance(itemV2BuilderProvider.get());
  }

  public static FeedBusOfferItemBuilder_Factory create(
      Provider<FeedBusOfferItemBuilderV2> itemV2BuilderProvider) {
    return new FeedBusOfferItemBuilder_Factory(itemV2BuilderProvider);
  }

  public static FeedBusOfferItemBuilder newInstance(FeedBusOfferItemBuilderV2 itemV2Builder) {
    return new FeedBusOfferItemBuilder(itemV2Builder);
  }
}
