/*
 * Assembles HotelOfferMapper from five collaborators: the image, star rating, hotel type, room
 * offer and nearest place mappers. One provider per collaborator is stored at construction. get
 * resolves all five in constructor order and hands them to newInstance, which builds a new mapper
 * on every call. The room offer mapper in turn has its own factory, which resolves a partner
 * mapper and a price mapper.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelOfferMapper_Factory implements Factory<HotelOfferMapper> {
  private final Provider<ImageMapper> imageMapperProvider;

  private final Provider<StarRatingMapper> starRatingMapperProvider;

  private final Provider<HotelTypeMapper> hotelTypeMapperProvider;

  private final Provider<HotelRoomOfferMapper> roomOfferMapperProvider;

  private final Provider<HotelNearestPlaceMapper> nearestPlaceMapperProvider;

  public HotelOfferMapper_Factory(Provider<ImageMapper> imageMapperProvider,
      Provider<StarRatingMapper> starRatingMapperProvider,
      Provider<HotelTypeMapper> hotelTypeMapperProvider,
      Provider<HotelRoomOfferMapper> roomOfferMapperProvider,
      Provider<HotelNearestPlaceMapper> nearestPlaceMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.starRatingMapperProvider = starRatingMapperProvider;
    this.hotelTypeMapperProvider = hotelTypeMapperProvider;
    this.roomOfferMapperProvider = roomOfferMapperProvider;
    this.nearestPlaceMapperProvider = nearestPlaceMapperProvider;
  }

  @Override
  public HotelOfferMapper get() {
    // All five providers are invoked on every call, so any unscoped collaborator is created anew
    // along with the mapper.
    return newInstance(imageMapperProvider.get(), starRatingMapperProvider.get(), hotelTypeMapperProvider.get(), roomOfferMapperProvider.get(), nearestPlaceMapperProvider.get());
  }

  public static HotelOfferMapper_Factory create(Provider<ImageMapper> imageMapperProvider,
      Provider<StarRatingMapper> starRatingMapperProvider,
      Provider<HotelTypeMapper> hotelTypeMapperProvider,
      Provider<HotelRoomOfferMapper> roomOfferMapperProvider,
      Provider<HotelNearestPlaceMapper> nearestPlaceMapperProvider) {
    return new HotelOfferMapper_Factory(imageMapperProvider, starRatingMapperProvider, hotelTypeMapperProvider, roomOfferMapperProvider, nearestPlaceMapperProvider);
  }

  /**
   * Parameter order mirrors the HotelOfferMapper constructor. Every parameter type is distinct, so
   * a wrong order fails to compile instead of wiring the wrong mapper.
   */
  public static HotelOfferMapper newInstance(ImageMapper imageMapper,
      StarRatingMapper starRatingMapper, HotelTypeMapper hotelTypeMapper,
      HotelRoomOfferMapper roomOfferMapper, HotelNearestPlaceMapper nearestPlaceMapper) {
    return new HotelOfferMapper(imageMapper, starRatingMapper, hotelTypeMapper, roomOfferMapper, nearestPlaceMapper);
  }
}
