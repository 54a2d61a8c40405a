/*
 * Builds HotelFavouritesInteractorImpl for dependency injection. On each get() it reads both
 * stored providers and hands their results to newInstance, which calls the constructor. No
 * instance is cached here, so every get() yields a new interactor and asks both providers again.
 * Whether the dispatchers or repository are shared depends only on how those providers were built.
 */
package ru.torbetra.favourite.domain.hotel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.favourite.domain.hotel.repo.HotelFavouritesRepository;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class HotelFavouritesInteractorImpl_Factory implements Factory<HotelFavouritesInteractorImpl> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<HotelFavouritesRepository> favouritesRepositoryProvider;

  public HotelFavouritesInteractorImpl_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<HotelFavouritesRepository> favouritesRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
  }

  @Override
  public HotelFavouritesInteractorImpl get() {
    // Providers are read in the constructor's parameter order, dispatchers first and then the
    // repository.
    return newInstance(dispatchersProvider.get(), favouritesRepositoryProvider.get());
  }

  public static HotelFavouritesInteractorImpl_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<HotelFavouritesRepository> favouritesRepositoryProvider) {
    return new HotelFavouritesInteractorImpl_Factory(dispatchersProvider, favouritesRepositoryProvider);
  }

  public static HotelFavouritesInteractorImpl newInstance(DispatchersProvider dispatchersProvider,
      HotelFavouritesRepository favouritesRepository) {
    return new HotelFavouritesInteractorImpl(dispatchersProvider, favouritesRepository);
  }
}
