/*
 * Produces FeedHotelOfferImageItemsBuilder objects, which need no dependencies, so a single
 * factory is shared and every get() returns a new builder.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.offer;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedHotelOfferImageItemsBuilder_Factory implements Factory<FeedHotelOfferImageItemsBuilder> {
  @Override
  public FeedHotelOfferImageItemsBuilder get() {
    return newInstance();
  }

  public static FeedHotelOfferImageItemsBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedHotelOfferImageItemsBuilder newInstance() {
    return new FeedHotelOfferImageItemsBuilder();
  }

  // The nested class delays creating INSTANCE until create() is first called, and the JVM runs
  // that initialization exactly once.
  private static final class InstanceHolder {
    private static final FeedHotelOfferImageItemsBuilder_Factory INSTANCE = new FeedHotelOfferImageItemsBuilder_Factory();
  }
}
