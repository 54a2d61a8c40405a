/*
 * Builds HotelFavouritesDependencies from four providers: analytics, the dispatchers provider, the
 * output callback and the hotel favourites repository. The providers are stored at construction
 * and resolved only inside get(). get() asks each one once, in that order, and passes the results
 * to a new HotelFavouritesDependencies. Nothing is cached, so each get() yields a separate object.
 * DaggerHotelFavouritesComponent reads all its external bindings from this same type through its
 * getters.
 */
package ru.torbetra.favourite.di.hotel;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.torbetra.favourite.domain.hotel.repo.HotelFavouritesRepository;
import ru.torbetra.favourite.solution.FavouritesSolutionOutput;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class HotelFavouritesDependencies_Factory implements Factory<HotelFavouritesDependencies> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<Function1<FavouritesSolutionOutput, Unit>> ioProvider;

  private final Provider<HotelFavouritesRepository> hotelFavouritesRepositoryProvider;

  public HotelFavouritesDependencies_Factory(Provider<Analytics> analyticsProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<Function1<FavouritesSolutionOutput, Unit>> ioProvider,
      Provider<HotelFavouritesRepository> hotelFavouritesRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.ioProvider = ioProvider;
    this.hotelFavouritesRepositoryProvider = hotelFavouritesRepositoryProvider;
  }

  @Override
  public HotelFavouritesDependencies get() {
    // Java evaluates arguments left to right, so if an earlier provider throws, the later
    // providers are never queried.
    return newInstance(analyticsProvider.get(), dispatchersProvider.get(), ioProvider.get(), hotelFavouritesRepositoryProvider.get());
  }

  public static HotelFavouritesDependencies_Factory create(
      Provider<Analytics> analyticsProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<Function1<FavouritesSolutionOutput, Unit>> ioProvider,
      Provider<HotelFavouritesRepository> hotelFavouritesRepositoryProvider) {
    // The factory only stores the four providers, and none of them is called until get().
    return new HotelFavouritesDependencies_Factory(analyticsProvider, dispatchersProvider, ioProvider, hotelFavouritesRepositoryProvider);
  }

  /**
   * The parameter order must match the HotelFavouritesDependencies constructor, and the values are
   * passed through without null checks.
   */
  public static HotelFavouritesDependencies newInstance(Analytics analytics,
      DispatchersProvider dispatchersProvider,
      Function1<FavouritesSolutionOutput, Unit> io,
      HotelFavouritesRepository hotelFavouritesRepository) {
    return new HotelFavouritesDependencies(analytics, dispatchersProvider, io, hotelFavouritesRepository);
  }
}
