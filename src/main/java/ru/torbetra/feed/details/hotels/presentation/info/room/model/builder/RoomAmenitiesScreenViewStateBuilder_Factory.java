/*
 * Dagger factory for RoomAmenitiesScreenViewStateBuilder, which is built from the room amenities
 * screen config. get() fetches the config from its provider on every call and passes it to
 * newInstance, so each call creates a fresh builder. Whether those builders share one config
 * depends on that provider.
 */
package ru.torbetra.feed.details.hotels.presentation.info.room.model.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.presentation.info.room.RoomAmenitiesScreenConfig;

public final class RoomAmenitiesScreenViewStateBuilder_Factory implements Factory<RoomAmenitiesScreenViewStateBuilder> {
  private final Provider<RoomAmenitiesScreenConfig> configProvider;

  public RoomAmenitiesScreenViewStateBuilder_Factory(
      Provider<RoomAmenitiesScreenConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public RoomAmenitiesScreenViewStateBuilder get() {
    return newInstance(configProvider.get());
  }

  public static RoomAmenitiesScreenViewStateBuilder_Factory create(
      Provider<RoomAmenitiesScreenConfig> configProvider) {
    return new RoomAmenitiesScreenViewStateBuilder_Factory(configProvider);
  }

  public static RoomAmenitiesScreenViewStateBuilder newInstance(RoomAmenitiesScreenConfig config) {
    return new RoomAmenitiesScreenViewStateBuilder(config);
  }
}
