package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.offer;

import dagger.internal.Factory;

/**
 * Produces FeedHotelOfferRoomFeaturesBuilder objects with no dependencies, sharing one factory
 * instance while each get() constructs a new builder.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedHotelOfferRoomFeaturesBuilder_Factory implements Factory<FeedHotelOfferRoomFeaturesBuilder> {
  @Override
  public FeedHotelOfferRoomFeaturesBuilder get() {
    return newInstance();
  }

  public static FeedHotelOfferRoomFeaturesBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedHotelOfferRoomFeaturesBuilder newInstance() {
    return new FeedHotelOfferRoomFeaturesBuilder();
  }

  // Lazily created on first create() call; JVM class initialization keeps it to one instance.
  private static final class InstanceHolder {
    private static final FeedHotelOfferRoomFeaturesBuilder_Factory INSTANCE = new FeedHotelOfferRoomFeaturesBuilder_Factory();
  }
}
