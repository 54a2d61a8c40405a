/*
 * Supplies FeedHotelOfferItemRoomInfoBuilder objects, each wired with a PriceFormatter and a
 * FeedHotelOfferRoomFeaturesBuilder. The two providers are kept as fields and queried on every
 * get(), and the values go in constructor order through newInstance. Whether the formatter is
 * shared with the other price-formatting builders depends on how its provider is bound.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.offer;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedHotelOfferItemRoomInfoBuilder_Factory implements Factory<FeedHotelOfferItemRoomInfoBuilder> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  // The room features builder has its own no-dependency factory, so this provider is typically
  // backed by it.
  private final Provider<FeedHotelOfferRoomFeaturesBuilder> roomFeaturesBuilderProvider;

  public FeedHotelOfferItemRoomInfoBuilder_Factory(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<FeedHotelOfferRoomFeaturesBuilder> roomFeaturesBuilderProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.roomFeaturesBuilderProvider = roomFeaturesBuilderProvider;
  }

  @Override
  public FeedHotelOfferItemRoomInfoBuilder get() {
    // Formatter is fetched before the room features builder, matching argument order; each call
    // yields a new room info builder.
    return newInstance(priceFormatterProvider.get(), roomFeaturesBuilderProvider.get());
  }

  public static FeedHotelOfferItemRoomInfoBuilder_Factory create(
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<FeedHotelOfferRoomFeaturesBuilder> roomFeaturesBuilderProvider) {
    return new FeedHotelOfferItemRoomInfoBuilder_Factory(priceFormatterProvider, roomFeaturesBuilderProvider);
  }

  public static FeedHotelOfferItemRoomInfoBuilder newInstance(PriceFormatter priceFormatter,
      FeedHotelOfferRoomFeaturesBuilder roomFeaturesBuilder) {
    return new FeedHotelOfferItemRoomInfoBuilder(priceFormatter, roomFeaturesBuilder);
  }
}
