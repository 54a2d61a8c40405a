/*
 * Dagger factory for RoomAmenitiesViewModel. get() pulls a RoomAmenitiesScreenViewStateBuilder
 * from its provider and passes it to newInstance, so each call yields a new view model.
 * newInstance builds one from a builder already in hand without touching the provider.
 */
package ru.torbetra.feed.details.hotels.presentation.info.room.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.presentation.info.room.model.builder.RoomAmenitiesScreenViewStateBuilder;

public final class RoomAmenitiesViewModel_Factory implements Factory<RoomAmenitiesViewModel> {
  private final Provider<RoomAmenitiesScreenViewStateBuilder> builderProvider;

  public RoomAmenitiesViewModel_Factory(
      Provider<RoomAmenitiesScreenViewStateBuilder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public RoomAmenitiesViewModel get() {
    return newInstance(builderProvider.get());
  }

  public static RoomAmenitiesViewModel_Factory create(
      Provider<RoomAmenitiesScreenViewStateBuilder> builderProvider) {
    return new RoomAmenitiesViewModel_Factory(builderProvider);
  }

  public static RoomAmenitiesViewModel newInstance(
      RoomAmenitiesScreenViewStateBuilder builder) {
    return new RoomAmenitiesViewModel(builder);
  }
}
