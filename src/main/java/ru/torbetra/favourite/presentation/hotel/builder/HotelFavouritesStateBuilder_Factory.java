/*
 * Creates HotelFavouritesStateBuilder around a HotelFavouriteUiModelMapper taken from the single
 * stored provider. Each get() asks that provider again and builds a new state builder, so whether
 * builders share one mapper depends only on the provider.
 */
package ru.torbetra.favourite.presentation.hotel.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.favourite.presentation.hotel.mapper.HotelFavouriteUiModelMapper;

public final class HotelFavouritesStateBuilder_Factory implements Factory<HotelFavouritesStateBuilder> {
  private final Provider<HotelFavouriteUiModelMapper> favouriteMapperProvider;

  public HotelFavouritesStateBuilder_Factory(
      Provider<HotelFavouriteUiModelMapper> favouriteMapperProvider) {
    this.favouriteMapperProvider = favouriteMapperProvider;
  }

  @Override
  public HotelFavouritesStateBuilder get() {
    // No null check is done on the mapper; the provider's result goes straight to the constructor.
    return newInstance(favouriteMapperProvider.get());
  }

  public static HotelFavouritesStateBuilder_Factory create(
      Provider<HotelFavouriteUiModelMapper> favouriteMapperProvider) {
    return new HotelFavouritesStateBuilder_Factory(favouriteMapperProvider);
  }

  public static HotelFavouritesStateBuilder newInstance(
      HotelFavouriteUiModelMapper favouriteMapper) {
    return new HotelFavouritesStateBuilder(favouriteMapper);
  }
}
