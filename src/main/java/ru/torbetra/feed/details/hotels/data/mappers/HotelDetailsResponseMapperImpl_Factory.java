/*
 * Builds HotelDetailsResponseMapperImpl from the providers of its constructor's dependencies; each get() makes a new one.
 */
package ru.torbetra.feed.details.hotels.data.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for HotelDetailsResponseMapperImpl; its state is the two providers, for the image
 * mapper and the hotel type mapper.
 */
public final class HotelDetailsResponseMapperImpl_Factory implements Factory<HotelDetailsResponseMapperImpl> {
  private final Provider<ImageMapper> imageMapperProvider;

  private final Provider<HotelTypeMapper> hotelTypeMapperProvider;

  public HotelDetailsResponseMapperImpl_Factory(Provider<ImageMapper> imageMapperProvider, Provider<HotelTypeMapper> hotelTypeMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.hotelTypeMapperProvider = hotelTypeMapperProvider;
  }

  @Override
  public HotelDetailsResponseMapperImpl get() {
    // Reads both providers once per call and builds a new mapper; whether the two mappers are
    // shared depends on their bindings. ImageMapper and HotelTypeMapper themselves have no
    // dependencies.
    return newInstance(imageMapperProvider.get(), hotelTypeMapperProvider.get());
  }

  public static HotelDetailsResponseMapperImpl_Factory create(Provider<ImageMapper> imageMapperProvider, Provider<HotelTypeMapper> hotelTypeMapperProvider) {
    return new HotelDetailsResponseMapperImpl_Factory(imageMapperProvider, hotelTypeMapperProvider);
  }

  /**
   * Argument order matches the constructor: image mapper first, hotel type mapper second.
   */
  public static HotelDetailsResponseMapperImpl newInstance(ImageMapper imageMapper, HotelTypeMapper hotelTypeMapper) {
    return new HotelDetailsResponseMapperImpl(imageMapper, hotelTypeMapper);
  }
}
