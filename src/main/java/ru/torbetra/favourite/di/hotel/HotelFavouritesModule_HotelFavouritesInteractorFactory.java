/*
 * Turns the hotelFavouritesInteractor method of HotelFavouritesModule into a Dagger factory,
 * exposing a concrete HotelFavouritesInteractorImpl as the HotelFavouritesInteractor binding.
 * get() takes an impl from the provider and hands it to the module instance captured at
 * construction.
 */
package ru.torbetra.favourite.di.hotel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.favourite.domain.hotel.HotelFavouritesInteractor;
import ru.torbetra.favourite.domain.hotel.HotelFavouritesInteractorImpl;

public final class HotelFavouritesModule_HotelFavouritesInteractorFactory implements Factory<HotelFavouritesInteractor> {
  private final HotelFavouritesModule module;

  private final Provider<HotelFavouritesInteractorImpl> implProvider;

  public HotelFavouritesModule_HotelFavouritesInteractorFactory(HotelFavouritesModule module,
      Provider<HotelFavouritesInteractorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public HotelFavouritesInteractor get() {
    // Nothing is cached here; DaggerHotelFavouritesComponent wraps this factory in DoubleCheck to
    // reuse the result.
    return hotelFavouritesInteractor(module, implProvider.get());
  }

  public static HotelFavouritesModule_HotelFavouritesInteractorFactory create(
      HotelFavouritesModule module, Provider<HotelFavouritesInteractorImpl> implProvider) {
    return new HotelFavouritesModule_HotelFavouritesInteractorFactory(module, implProvider);
  }

  public static HotelFavouritesInteractor hotelFavouritesInteractor(HotelFavouritesModule instance,
      HotelFavouritesInteractorImpl impl) {
    // The module method must not return null, and checkNotNullFromProvides throws
    // NullPointerException rather than let null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.hotelFavouritesInteractor(impl));
  }
}
