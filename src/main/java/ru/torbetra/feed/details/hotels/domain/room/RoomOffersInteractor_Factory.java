/*
 * Builds RoomOffersInteractor instances for Dagger from four providers: the search params holder,
 * the room offers repo, the offer filter state repo and the dispatchers. create wraps the
 * providers into a factory, and get resolves each one and hands the values to newInstance.
 * newInstance is the only place that calls the constructor, so the graph and direct callers share
 * one construction path.
 */
package ru.torbetra.feed.details.hotels.domain.room;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder;
import ru.torbetra.feed.details.hotels.domain.hotel.repo.RoomOffersRepo;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class RoomOffersInteractor_Factory implements Factory<RoomOffersInteractor> {
  private final Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider;

  private final Provider<RoomOffersRepo> roomOffersRepoProvider;

  private final Provider<ReservationOfferFilterStateRepo> filterStateRepoProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public RoomOffersInteractor_Factory(
      Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider,
      Provider<RoomOffersRepo> roomOffersRepoProvider,
      Provider<ReservationOfferFilterStateRepo> filterStateRepoProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.searchParamsHolderProvider = searchParamsHolderProvider;
    this.roomOffersRepoProvider = roomOffersRepoProvider;
    this.filterStateRepoProvider = filterStateRepoProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RoomOffersInteractor get() {
    // Every call resolves all four providers again and constructs a fresh interactor. Nothing is
    // cached here, so sharing one instance depends on a scoping wrapper such as DoubleCheck around
    // this factory. The argument order must match the constructor's.
    return newInstance(searchParamsHolderProvider.get(), roomOffersRepoProvider.get(), filterStateRepoProvider.get(), dispatchersProvider.get());
  }

  public static RoomOffersInteractor_Factory create(
      Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider,
      Provider<RoomOffersRepo> roomOffersRepoProvider,
      Provider<ReservationOfferFilterStateRepo> filterStateRepoProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new RoomOffersInteractor_Factory(searchParamsHolderProvider, roomOffersRepoProvider, filterStateRepoProvider, dispatchersProvider);
  }

  /**
   * Takes values that are already resolved, so a caller holding the four objects can build an
   * interactor without any Provider.
   */
  public static RoomOffersInteractor newInstance(
      HotelDetailsSearchParamsHolder searchParamsHolder, RoomOffersRepo roomOffersRepo,
      ReservationOfferFilterStateRepo filterStateRepo, DispatchersProvider dispatchersProvider) {
    return new RoomOffersInteractor(searchParamsHolder, roomOffersRepo, filterStateRepo, dispatchersProvider);
  }
}
