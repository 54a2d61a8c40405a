/*
 * Produces FeedHotelOfferShimmerItemBuilder objects, which take no dependencies, so one stateless
 * factory is reused while every get() calls the no-argument constructor.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedHotelOfferShimmerItemBuilder_Factory implements Factory<FeedHotelOfferShimmerItemBuilder> {
  @Override
  public FeedHotelOfferShimmerItemBuilder get() {
    return newInstance();
  }

  public static FeedHotelOfferShimmerItemBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedHotelOfferShimmerItemBuilder newInstance() {
    return new FeedHotelOfferShimmerItemBuilder();
  }

  // Holder idiom: INSTANCE is built when create() first touches this class, and JVM class
  // initialization makes that happen once, even across threads.
  private static final class InstanceHolder {
    private static final FeedHotelOfferShimmerItemBuilder_Factory INSTANCE = new FeedHotelOfferShimmerItemBuilder_Factory();
  }
}
