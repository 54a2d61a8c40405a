/*
 * Assembles a RoomOfferMapper from three other mappers: one for reservation offers, one for
 * amenity groups and one for images. The factory only stores their providers. It resolves all
 * three on each get(), so the composed mapper gets whatever instances the providers yield at that
 * moment.
 */
package ru.torbetra.feed.details.hotels.data.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomOfferMapper_Factory implements Factory<RoomOfferMapper> {
  private final Provider<ReservationOfferMapper> reservationOfferMapperProvider;

  private final Provider<AmenityGroupMapper> amenityGroupMapperProvider;

  private final Provider<ImageMapper> imageMapperProvider;

  public RoomOfferMapper_Factory(Provider<ReservationOfferMapper> reservationOfferMapperProvider,
      Provider<AmenityGroupMapper> amenityGroupMapperProvider,
      Provider<ImageMapper> imageMapperProvider) {
    this.reservationOfferMapperProvider = reservationOfferMapperProvider;
    this.amenityGroupMapperProvider = amenityGroupMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public RoomOfferMapper get() {
    // Arguments follow constructor order: reservation offer, amenity group, then image mapper.
    // Adding a dependency means changing the fields, constructor, create, get and newInstance
    // together.
    return newInstance(reservationOfferMapperProvider.get(), amenityGroupMapperProvider.get(), imageMapperProvider.get());
  }

  public static RoomOfferMapper_Factory create(
      Provider<ReservationOfferMapper> reservationOfferMapperProvider,
      Provider<AmenityGroupMapper> amenityGroupMapperProvider,
      Provider<ImageMapper> imageMapperProvider) {
    return new RoomOfferMapper_Factory(reservationOfferMapperProvider, amenityGroupMapperProvider, imageMapperProvider);
  }

  public static RoomOfferMapper newInstance(ReservationOfferMapper reservationOfferMapper,
      AmenityGroupMapper amenityGroupMapper, ImageMapper imageMapper) {
    return new RoomOfferMapper(reservationOfferMapper, amenityGroupMapper, imageMapper);
  }
}
