/*
 * Assembles HotelDetailsFlowCoordinator for Dagger from thirteen providers: a coroutine scope, the
 * search params holder, corrector and mapper, and one coordinator delegate per screen or widget of
 * the hotel details flow. The constructor and create only store the providers. Each get() resolves
 * all thirteen in the fixed constructor order and passes them to newInstance, which invokes the
 * coordinator's constructor. Nothing is resolved before get(), so a null provider surfaces only on
 * the first build. The map and street view delegates are typed with HotelDetailsFlowOutput, which
 * keeps them apart from the same delegate classes bound for the map flow.
 */
package ru.torbetra.feed.details.hotels.coordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.feed.details.hotels.coordinator.delegate.FavouritesWidgetCoordinatorDelegate;
import ru.torbetra.feed.details.hotels.coordinator.delegate.GalleryScreenCoordinatorDelegate;
import ru.torbetra.feed.details.hotels.coordinator.delegate.HotelDescriptionScreenCoordinatorDelegate;
import ru.torbetra.feed.details.hotels.coordinator.delegate.HotelDetailsMapScreenCoordinatorDelegate;
import ru.torbetra.feed.details.hotels.coordinator.delegate.HotelDetailsScreenCoordinatorDelegate;
import ru.torbetra.feed.details.hotels.coordinator.delegate.HotelReviewsScreenCoordinatorDelegate;
import ru.torbetra.feed.details.hotels.coordinator.delegate.HotelReviewsSortingPickerCoordinatorDelegate;
import ru.torbetra.feed.details.hotels.coordinator.delegate.RoomsScreenCoordinatorDelegate;
import ru.torbetra.feed.details.hotels.coordinator.delegate.StreetViewScreenCoordinatorDelegate;
import ru.torbetra.feed.details.hotels.data.mappers.HotelDetailsSearchParamsMapper;
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder;
import ru.torbetra.feed.details.hotels.domain.hotel.HotelDetailsSearchParamsCorrector;
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowOutput;

public final class HotelDetailsFlowCoordinator_Factory implements Factory<HotelDetailsFlowCoordinator> {
  /**
   * Supplies the CoroutineScope that the coordinator receives. The scope's lifetime and dispatcher
   * come from its binding, not from this factory.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Holder, corrector and mapper for the search params are resolved as three independent objects.
   * This factory does not link them to one another.
   */
  private final Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider;

  private final Provider<HotelDetailsSearchParamsCorrector> searchParamsCorrectorProvider;

  private final Provider<HotelDetailsSearchParamsMapper> searchParamsMapperProvider;

  /**
   * The screen delegates from here down each come from their own provider. None of them is handed
   * another delegate through this factory.
   */
  private final Provider<HotelDetailsScreenCoordinatorDelegate> hotelDetailsScreenCoordinatorDelegateProvider;

  private final Provider<HotelDescriptionScreenCoordinatorDelegate> hotelDescriptionScreenCoordinatorDelegateProvider;

  private final Provider<HotelReviewsScreenCoordinatorDelegate> hotelReviewsScreenCoordinatorDelegateProvider;

  private final Provider<GalleryScreenCoordinatorDelegate> galleryScreenCoordinatorDelegateProvider;

  /**
   * Parameterised with HotelDetailsFlowOutput, so only a binding for that type argument satisfies
   * this field. The map flow's factory asks for the same delegate class with
   * HotelDetailsMapFlowOutput, which Dagger treats as a separate key.
   */
  private final Provider<HotelDetailsMapScreenCoordinatorDelegate<HotelDetailsFlowOutput>> hotelDetailsMapScreenCoordinatorDelegateProvider;

  /**
   * The same type-argument rule applies as for the map delegate: the street view delegate bound
   * here must be the HotelDetailsFlowOutput variant.
   */
  private final Provider<StreetViewScreenCoordinatorDelegate<HotelDetailsFlowOutput>> streetViewScreenCoordinatorDelegateProvider;

  private final Provider<RoomsScreenCoordinatorDelegate> roomsScreenCoordinatorDelegateProvider;

  private final Provider<HotelReviewsSortingPickerCoordinatorDelegate> hotelReviewsSortingPickerCoordinatorDelegateProvider;

  /**
   * Last of the thirteen providers; its position must match the final constructor parameter of
   * HotelDetailsFlowCoordinator.
   */
  private final Provider<FavouritesWidgetCoordinatorDelegate> favouritesWidgetCoordinatorDelegateProvider;

  /**
   * Stores each provider without calling it, so constructing the factory triggers no dependency
   * work and performs no null checks.
   */
  public HotelDetailsFlowCoordinator_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider,
      Provider<HotelDetailsSearchParamsCorrector> searchParamsCorrectorProvider,
      Provider<HotelDetailsSearchParamsMapper> searchParamsMapperProvider,
      Provider<HotelDetailsScreenCoordinatorDelegate> hotelDetailsScreenCoordinatorDelegateProvider,
      Provider<HotelDescriptionScreenCoordinatorDelegate> hotelDescriptionScreenCoordinatorDelegateProvider,
      Provider<HotelReviewsScreenCoordinatorDelegate> hotelReviewsScreenCoordinatorDelegateProvider,
      Provider<GalleryScreenCoordinatorDelegate> galleryScreenCoordinatorDelegateProvider,
      Provider<HotelDetailsMapScreenCoordinatorDelegate<HotelDetailsFlowOutput>> hotelDetailsMapScreenCoordinatorDelegateProvider,
      Provider<StreetViewScreenCoordinatorDelegate<HotelDetailsFlowOutput>> streetViewScreenCoordinatorDelegateProvider,
      Provider<RoomsScreenCoordinatorDelegate> roomsScreenCoordinatorDelegateProvider,
      Provider<HotelReviewsSortingPickerCoordinatorDelegate> hotelReviewsSortingPickerCoordinatorDelegateProvider,
      Provider<FavouritesWidgetCoordinatorDelegate> favouritesWidgetCoordinatorDelegateProvider) {
    // Assignments only. Every provider reference is kept for the life of the factory so that later
    // get() calls can resolve values through it.
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.searchParamsHolderProvider = searchParamsHolderProvider;
    this.searchParamsCorrectorProvider = searchParamsCorrectorProvider;
    this.searchParamsMapperProvider = searchParamsMapperProvider;
    this.hotelDetailsScreenCoordinatorDelegateProvider = hotelDetailsScreenCoordinatorDelegateProvider;
    this.hotelDescriptionScreenCoordinatorDelegateProvider = hotelDescriptionScreenCoordinatorDelegateProvider;
    this.hotelReviewsScreenCoordinatorDelegateProvider = hotelReviewsScreenCoordinatorDelegateProvider;
    this.galleryScreenCoordinatorDelegateProvider = galleryScreenCoordinatorDelegateProvider;
    this.hotelDetailsMapScreenCoordinatorDelegateProvider = hotelDetailsMapScreenCoordinatorDelegateProvider;
    this.streetViewScreenCoordinatorDelegateProvider = streetViewScreenCoordinatorDelegateProvider;
    this.roomsScreenCoordinatorDelegateProvider = roomsScreenCoordinatorDelegateProvider;
    this.hotelReviewsSortingPickerCoordinatorDelegateProvider = hotelReviewsSortingPickerCoordinatorDelegateProvider;
    this.favouritesWidgetCoordinatorDelegateProvider = favouritesWidgetCoordinatorDelegateProvider;
  }

  @Override
  public HotelDetailsFlowCoordinator get() {
    // Resolves all thirteen providers on every call, in the order the arguments appear, and
    // returns a new coordinator each time. For example, two get() calls build two coordinators,
    // and whether they share the scope or the holder depends only on how those providers are
    // scoped. Every parameter type here differs, including the two generic delegates, so a
    // reordering that disagrees with the constructor fails to compile instead of swapping
    // arguments.
    return newInstance(coroutineScopeProvider.get(), searchParamsHolderProvider.get(), searchParamsCorrectorProvider.get(), searchParamsMapperProvider.get(), hotelDetailsScreenCoordinatorDelegateProvider.get(), hotelDescriptionScreenCoordinatorDelegateProvider.get(), hotelReviewsScreenCoordinatorDelegateProvider.get(), galleryScreenCoordinatorDelegateProvider.get(), hotelDetailsMapScreenCoordinatorDelegateProvider.get(), streetViewScreenCoordinatorDelegateProvider.get(), roomsScreenCoordinatorDelegateProvider.get(), hotelReviewsSortingPickerCoordinatorDelegateProvider.get(), favouritesWidgetCoordinatorDelegateProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a factory. It calls none of them, so it
   * can be used before the dependencies they supply are ready.
   */
  public static HotelDetailsFlowCoordinator_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider,
      Provider<HotelDetailsSearchParamsCorrector> searchParamsCorrectorProvider,
      Provider<HotelDetailsSearchParamsMapper> searchParamsMapperProvider,
      Provider<HotelDetailsScreenCoordinatorDelegate> hotelDetailsScreenCoordinatorDelegateProvider,
      Provider<HotelDescriptionScreenCoordinatorDelegate> hotelDescriptionScreenCoordinatorDelegateProvider,
      Provider<HotelReviewsScreenCoordinatorDelegate> hotelReviewsScreenCoordinatorDelegateProvider,
      Provider<GalleryScreenCoordinatorDelegate> galleryScreenCoordinatorDelegateProvider,
      Provider<HotelDetailsMapScreenCoordinatorDelegate<HotelDetailsFlowOutput>> hotelDetailsMapScreenCoordinatorDelegateProvider,
      Provider<StreetViewScreenCoordinatorDelegate<HotelDetailsFlowOutput>> streetViewScreenCoordinatorDelegateProvider,
      Provider<RoomsScreenCoordinatorDelegate> roomsScreenCoordinatorDelegateProvider,
      Provider<HotelReviewsSortingPickerCoordinatorDelegate> hotelReviewsSortingPickerCoordinatorDelegateProvider,
      Provider<FavouritesWidgetCoordinatorDelegate> favouritesWidgetCoordinatorDelegateProvider) {
    return new HotelDetailsFlowCoordinator_Factory(coroutineScopeProvider, searchParamsHolderProvider, searchParamsCorrectorProvider, searchParamsMapperProvider, hotelDetailsScreenCoordinatorDelegateProvider, hotelDescriptionScreenCoordinatorDelegateProvider, hotelReviewsScreenCoordinatorDelegateProvider, galleryScreenCoordinatorDelegateProvider, hotelDetailsMapScreenCoordinatorDelegateProvider, streetViewScreenCoordinatorDelegateProvider, roomsScreenCoordinatorDelegateProvider, hotelReviewsSortingPickerCoordinatorDelegateProvider, favouritesWidgetCoordinatorDelegateProvider);
  }

  /**
   * Builds the coordinator from values already resolved, bypassing the providers. A caller must
   * pass them in this parameter order, which mirrors the coordinator constructor one to one.
   */
  public static HotelDetailsFlowCoordinator newInstance(CoroutineScope coroutineScope,
      HotelDetailsSearchParamsHolder searchParamsHolder,
      HotelDetailsSearchParamsCorrector searchParamsCorrector,
      HotelDetailsSearchParamsMapper searchParamsMapper,
      HotelDetailsScreenCoordinatorDelegate hotelDetailsScreenCoordinatorDelegate,
      HotelDescriptionScreenCoordinatorDelegate hotelDescriptionScreenCoordinatorDelegate,
      HotelReviewsScreenCoordinatorDelegate hotelReviewsScreenCoordinatorDelegate,
      GalleryScreenCoordinatorDelegate galleryScreenCoordinatorDelegate,
      HotelDetailsMapScreenCoordinatorDelegate<HotelDetailsFlowOutput> hotelDetailsMapScreenCoordinatorDelegate,
      StreetViewScreenCoordinatorDelegate<HotelDetailsFlowOutput> streetViewScreenCoordinatorDelegate,
      RoomsScreenCoordinatorDelegate roomsScreenCoordinatorDelegate,
      HotelReviewsSortingPickerCoordinatorDelegate hotelReviewsSortingPickerCoordinatorDelegate,
      FavouritesWidgetCoordinatorDelegate favouritesWidgetCoordinatorDelegate) {
    // The thirteen arguments are forwarded unchanged; no defaulting or validation happens between
    // this call and the constructor.
    return new HotelDetailsFlowCoordinator(coroutineScope, searchParamsHolder, searchParamsCorrector, searchParamsMapper, hotelDetailsScreenCoordinatorDelegate, hotelDescriptionScreenCoordinatorDelegate, hotelReviewsScreenCoordinatorDelegate, galleryScreenCoordinatorDelegate, hotelDetailsMapScreenCoordinatorDelegate, streetViewScreenCoordinatorDelegate, roomsScreenCoordinatorDelegate, hotelReviewsSortingPickerCoordinatorDelegate, favouritesWidgetCoordinatorDelegate);
  }
}
