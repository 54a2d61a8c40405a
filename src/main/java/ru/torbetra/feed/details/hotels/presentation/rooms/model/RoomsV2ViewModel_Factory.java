/*
 * Creates RoomsV2ViewModel through Dagger's Factory contract from fourteen Providers, covering
 * analytics, configuration, room-offer data, date, BDUI and view-state collaborators. The
 * providers are kept as given, and nothing is resolved until get() runs. get() then pulls one
 * instance from each provider and passes them to newInstance, which calls the constructor.
 * Compared with RoomsScreenViewModel_Factory, this one adds RoomsConfig, an interactor, a
 * view-state builder and reducer, a date source, a BDUI provider and gallery analytics.
 * RoomsConfig and HotelDetailsSearchParamsHolder are also parameters of RoomsViewStateBuilder, so
 * the view model can reach them both directly and through that builder.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.analytics.gallery.GalleryPreviewScreenAnalytics;
import ru.torbetra.feed.details.hotels.analytics.rooms.RoomsScreenAnalytics;
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder;
import ru.torbetra.feed.details.hotels.domain.hotel.repo.RoomOffersRepo;
import ru.torbetra.feed.details.hotels.domain.room.RoomOffersInteractor;
import ru.torbetra.feed.details.hotels.presentation.rooms.RoomsConfig;
import ru.torbetra.feed.details.hotels.presentation.rooms.RoomsScreenInput;
import ru.torbetra.feed.details.hotels.presentation.rooms.RoomsScreenOutput;
import ru.torbetra.feed.details.hotels.presentation.rooms.model.builder.RoomsViewStateBuilder;
import ru.torbetra.feed.details.hotels.presentation.rooms.model.builder.ShareUrlBuilder;
import ru.torbetra.feed.details.hotels.presentation.rooms.model.reducer.RoomsViewStateReducer;
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowConfig;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider;
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider;

/**
 * Beyond the unchecked and raw-type warnings, it suppresses the inspections that flag Java code
 * using Kotlin internal declarations; it has no runtime effect.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomsV2ViewModel_Factory implements Factory<RoomsV2ViewModel> {
  // Providers are held instead of instances, so each dependency is resolved lazily and anew on
  // every get().
  private final Provider<AnalyticsCoroutineScope> analyticsScopeProvider;

  // RoomsConfig is requested here and again by RoomsViewStateBuilder; whether both see one object
  // depends on what the two providers return.
  private final Provider<RoomsConfig> roomsConfigProvider;

  private final Provider<RoomOffersInteractor> roomOffersInteractorProvider;

  private final Provider<RoomsScreenAnalytics> analyticsProvider;

  private final Provider<SolutionScreenInputOutput<RoomsScreenInput, RoomsScreenOutput>> inputOutputProvider;

  private final Provider<ShareUrlBuilder> shareUrlBuilderProvider;

  private final Provider<HotelDetailsFlowConfig> hotelDetailsConfigProvider;

  private final Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider;

  private final Provider<RoomOffersRepo> roomsRepoProvider;

  private final Provider<TodayDateProvider> todayDateProvider;

  private final Provider<FeedBduiProvider> bduiProvider;

  // The builder obtained here has its own dependencies, including RoomsConfig and the
  // search-params holder, so resolving it can pull in those objects as well.
  private final Provider<RoomsViewStateBuilder> roomsViewStateBuilderProvider;

  private final Provider<RoomsViewStateReducer> viewStateReducerProvider;

  private final Provider<GalleryPreviewScreenAnalytics> galleryPreviewAnalyticsProvider;

  public RoomsV2ViewModel_Factory(Provider<AnalyticsCoroutineScope> analyticsScopeProvider,
      Provider<RoomsConfig> roomsConfigProvider,
      Provider<RoomOffersInteractor> roomOffersInteractorProvider,
      Provider<RoomsScreenAnalytics> analyticsProvider,
      Provider<SolutionScreenInputOutput<RoomsScreenInput, RoomsScreenOutput>> inputOutputProvider,
      Provider<ShareUrlBuilder> shareUrlBuilderProvider,
      Provider<HotelDetailsFlowConfig> hotelDetailsConfigProvider,
      Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider,
      Provider<RoomOffersRepo> roomsRepoProvider, Provider<TodayDateProvider> todayDateProvider,
      Provider<FeedBduiProvider> bduiProvider,
      Provider<RoomsViewStateBuilder> roomsViewStateBuilderProvider,
      Provider<RoomsViewStateReducer> viewStateReducerProvider,
      Provider<GalleryPreviewScreenAnalytics> galleryPreviewAnalyticsProvider) {
    // Assignments do no null checks; a null provider fails only when get() dereferences it.
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.roomsConfigProvider = roomsConfigProvider;
    this.roomOffersInteractorProvider = roomOffersInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.shareUrlBuilderProvider = shareUrlBuilderProvider;
    this.hotelDetailsConfigProvider = hotelDetailsConfigProvider;
    this.searchParamsHolderProvider = searchParamsHolderProvider;
    this.roomsRepoProvider = roomsRepoProvider;
    this.todayDateProvider = todayDateProvider;
    this.bduiProvider = bduiProvider;
    this.roomsViewStateBuilderProvider = roomsViewStateBuilderProvider;
    this.viewStateReducerProvider = viewStateReducerProvider;
    this.galleryPreviewAnalyticsProvider = galleryPreviewAnalyticsProvider;
  }

  @Override
  public RoomsV2ViewModel get() {
    // Resolves the fourteen providers once each, strictly in constructor order. A provider that
    // throws stops construction, and the providers before it have already been called. Repeated
    // get() calls give new view models, whose collaborators are shared only where a provider
    // returns the same object.
    return newInstance(analyticsScopeProvider.get(), roomsConfigProvider.get(), roomOffersInteractorProvider.get(), analyticsProvider.get(), inputOutputProvider.get(), shareUrlBuilderProvider.get(), hotelDetailsConfigProvider.get(), searchParamsHolderProvider.get(), roomsRepoProvider.get(), todayDateProvider.get(), bduiProvider.get(), roomsViewStateBuilderProvider.get(), viewStateReducerProvider.get(), galleryPreviewAnalyticsProvider.get());
  }

  public static RoomsV2ViewModel_Factory create(
      Provider<AnalyticsCoroutineScope> analyticsScopeProvider,
      Provider<RoomsConfig> roomsConfigProvider,
      Provider<RoomOffersInteractor> roomOffersInteractorProvider,
      Provider<RoomsScreenAnalytics> analyticsProvider,
      Provider<SolutionScreenInputOutput<RoomsScreenInput, RoomsScreenOutput>> inputOutputProvider,
      Provider<ShareUrlBuilder> shareUrlBuilderProvider,
      Provider<HotelDetailsFlowConfig> hotelDetailsConfigProvider,
      Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider,
      Provider<RoomOffersRepo> roomsRepoProvider, Provider<TodayDateProvider> todayDateProvider,
      Provider<FeedBduiProvider> bduiProvider,
      Provider<RoomsViewStateBuilder> roomsViewStateBuilderProvider,
      Provider<RoomsViewStateReducer> viewStateReducerProvider,
      Provider<GalleryPreviewScreenAnalytics> galleryPreviewAnalyticsProvider) {
    // Static shortcut to the constructor with identical parameter order; it adds no caching or
    // validation.
    return new RoomsV2ViewModel_Factory(analyticsScopeProvider, roomsConfigProvider, roomOffersInteractorProvider, analyticsProvider, inputOutputProvider, shareUrlBuilderProvider, hotelDetailsConfigProvider, searchParamsHolderProvider, roomsRepoProvider, todayDateProvider, bduiProvider, roomsViewStateBuilderProvider, viewStateReducerProvider, galleryPreviewAnalyticsProvider);
  }

  // Parameter order must stay in step with the RoomsV2ViewModel constructor. Each of the fourteen
  // types is different, so the compiler catches a reordering unless one type is assignable to
  // another.
  public static RoomsV2ViewModel newInstance(AnalyticsCoroutineScope analyticsScope,
      RoomsConfig roomsConfig, RoomOffersInteractor roomOffersInteractor,
      RoomsScreenAnalytics analytics,
      SolutionScreenInputOutput<RoomsScreenInput, RoomsScreenOutput> inputOutput,
      ShareUrlBuilder shareUrlBuilder, HotelDetailsFlowConfig hotelDetailsConfig,
      HotelDetailsSearchParamsHolder searchParamsHolder, RoomOffersRepo roomsRepo,
      TodayDateProvider todayDateProvider, FeedBduiProvider bduiProvider,
      RoomsViewStateBuilder roomsViewStateBuilder, RoomsViewStateReducer viewStateReducer,
      GalleryPreviewScreenAnalytics galleryPreviewAnalytics) {
    return new RoomsV2ViewModel(analyticsScope, roomsConfig, roomOffersInteractor, analytics, inputOutput, shareUrlBuilder, hotelDetailsConfig, searchParamsHolder, roomsRepo, todayDateProvider, bduiProvider, roomsViewStateBuilder, viewStateReducer, galleryPreviewAnalytics);
  }
}
