/*
 * Produces HotelToolbarViewStateBuilder instances from a ShareUrlBuilder, taken from the rooms
 * presentation package, and the hotel details screen config. Both are held as providers and
 * resolved only when get runs.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenConfig;
import ru.torbetra.feed.details.hotels.presentation.rooms.model.builder.ShareUrlBuilder;

public final class HotelToolbarViewStateBuilder_Factory implements Factory<HotelToolbarViewStateBuilder> {
  private final Provider<ShareUrlBuilder> shareUrlBuilderProvider;

  private final Provider<HotelDetailsScreenConfig> configProvider;

  public HotelToolbarViewStateBuilder_Factory(Provider<ShareUrlBuilder> shareUrlBuilderProvider,
      Provider<HotelDetailsScreenConfig> configProvider) {
    this.shareUrlBuilderProvider = shareUrlBuilderProvider;
    this.configProvider = configProvider;
  }

  @Override
  public HotelToolbarViewStateBuilder get() {
    // Queries the share-URL provider first, then the config provider, on every call. An exception
    // from the first means the second is never queried.
    return newInstance(shareUrlBuilderProvider.get(), configProvider.get());
  }

  public static HotelToolbarViewStateBuilder_Factory create(
      Provider<ShareUrlBuilder> shareUrlBuilderProvider,
      Provider<HotelDetailsScreenConfig> configProvider) {
    return new HotelToolbarViewStateBuilder_Factory(shareUrlBuilderProvider, configProvider);
  }

  public static HotelToolbarViewStateBuilder newInstance(ShareUrlBuilder shareUrlBuilder,
      HotelDetailsScreenConfig config) {
    // Direct construction path; the arguments go to the constructor in the same order as in get.
    return new HotelToolbarViewStateBuilder(shareUrlBuilder, config);
  }
}
