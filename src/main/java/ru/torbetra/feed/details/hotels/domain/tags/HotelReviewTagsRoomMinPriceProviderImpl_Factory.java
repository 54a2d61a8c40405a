/*
 * Supplies HotelReviewTagsRoomMinPriceProviderImpl to Dagger; its only input is a
 * RoomOffersInteractor, which get pulls from its provider and passes to newInstance, which calls
 * the constructor.
 */
package ru.torbetra.feed.details.hotels.domain.tags;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.domain.room.RoomOffersInteractor;

public final class HotelReviewTagsRoomMinPriceProviderImpl_Factory implements Factory<HotelReviewTagsRoomMinPriceProviderImpl> {
  private final Provider<RoomOffersInteractor> roomOffersInteractorProvider;

  public HotelReviewTagsRoomMinPriceProviderImpl_Factory(
      Provider<RoomOffersInteractor> roomOffersInteractorProvider) {
    this.roomOffersInteractorProvider = roomOffersInteractorProvider;
  }

  @Override
  public HotelReviewTagsRoomMinPriceProviderImpl get() {
    // Which interactor arrives depends on how that provider is scoped: an unwrapped
    // RoomOffersInteractor_Factory would give each new impl its own interactor.
    return newInstance(roomOffersInteractorProvider.get());
  }

  public static HotelReviewTagsRoomMinPriceProviderImpl_Factory create(
      Provider<RoomOffersInteractor> roomOffersInteractorProvider) {
    return new HotelReviewTagsRoomMinPriceProviderImpl_Factory(roomOffersInteractorProvider);
  }

  public static HotelReviewTagsRoomMinPriceProviderImpl newInstance(
      RoomOffersInteractor roomOffersInteractor) {
    return new HotelReviewTagsRoomMinPriceProviderImpl(roomOffersInteractor);
  }
}
