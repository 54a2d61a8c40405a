/*
 * Supplies FeedHotelOfferShimmerItemListBuilder objects, each wired with a
 * FeedHotelOfferShimmerItemBuilder taken from the stored provider. get() fetches that builder and
 * hands it to newInstance, which runs the constructor.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedHotelOfferShimmerItemListBuilder_Factory implements Factory<FeedHotelOfferShimmerItemListBuilder> {
  // A null provider passed in here is not rejected and only surfaces as a NullPointerException on
  // the first get().
  private final Provider<FeedHotelOfferShimmerItemBuilder> shimmerItemBuilderProvider;

  public FeedHotelOfferShimmerItemListBuilder_Factory(
      Provider<FeedHotelOfferShimmerItemBuilder> shimmerItemBuilderProvider) {
    this.shimmerItemBuilderProvider = shimmerItemBuilderProvider;
  }

  @Override
  public FeedHotelOfferShimmerItemListBuilder get() {
    // Returns a new list builder per call; the provider is asked for an item builder each time.
    return newInstance(shimmerItemBuilderProvider.get());
  }

  public static FeedHotelOfferShimmerItemListBuilder_Factory create(
      Provider<FeedHotelOfferShimmerItemBuilder> shimmerItemBuilderProvider) {
    return new FeedHotelOfferShimmerItemListBuilder_Factory(shimmerItemBuilderProvider);
  }

  public static FeedHotelOfferShimmerItemListBuilder newInstance(FeedHotelOfferShimmerItemBuilder shimmerItemBuilder) {
    return new FeedHotelOfferShimmerItemListBuilder(shimmerItemBuilder);
  }
}
