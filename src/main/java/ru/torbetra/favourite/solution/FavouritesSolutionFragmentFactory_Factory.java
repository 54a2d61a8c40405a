/*
 * Builds FavouritesSolutionFragmentFactory and gives it the hotel favourites dependencies as a
 * Lazy value, so they are not fetched until the fragment factory first asks for them.
 */
package ru.torbetra.favourite.solution;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.favourite.di.hotel.HotelFavouritesDependencies;

public final class FavouritesSolutionFragmentFactory_Factory implements Factory<FavouritesSolutionFragmentFactory> {
  private final Provider<HotelFavouritesDependencies> hotelFavouritesDependenciesProvider;

  public FavouritesSolutionFragmentFactory_Factory(
      Provider<HotelFavouritesDependencies> hotelFavouritesDependenciesProvider) {
    this.hotelFavouritesDependenciesProvider = hotelFavouritesDependenciesProvider;
  }

  @Override
  public FavouritesSolutionFragmentFactory get() {
    // DoubleCheck.lazy resolves the provider on the first Lazy.get() and returns that same
    // instance afterwards. Each call here creates a new Lazy and a new fragment factory.
    return newInstance(DoubleCheck.lazy(hotelFavouritesDependenciesProvider));
  }

  public static FavouritesSolutionFragmentFactory_Factory create(
      Provider<HotelFavouritesDependencies> hotelFavouritesDependenciesProvider) {
    return new FavouritesSolutionFragmentFactory_Factory(hotelFavouritesDependenciesProvider);
  }

  public static FavouritesSolutionFragmentFactory newInstance(
      Lazy<HotelFavouritesDependencies> hotelFavouritesDependencies) {
    return new FavouritesSolutionFragmentFactory(hotelFavouritesDependencies);
  }
}
