/*
 * Creates RoomsScreenViewModel through Dagger's Factory contract. The seven collaborators arrive
 * as javax.inject Providers and are stored unchanged. They are only resolved when get() runs,
 * which hands the results to newInstance and so to the view-model constructor. create is a static
 * equivalent of the constructor, and newInstance lets a caller skip providers and pass ready
 * objects. ShareUrlBuilder and HotelDetailsSearchParamsHolder are also consumed by other factories
 * here, so which instances are shared depends only on the providers supplied.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.analytics.rooms.RoomsScreenAnalytics;
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder;
import ru.torbetra.feed.details.hotels.domain.hotel.repo.RoomOffersRepo;
import ru.torbetra.feed.details.hotels.presentation.rooms.RoomsScreenInput;
import ru.torbetra.feed.details.hotels.presentation.rooms.RoomsScreenOutput;
import ru.torbetra.feed.details.hotels.presentation.rooms.model.builder.ShareUrlBuilder;
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowConfig;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;

/**
 * Silences unchecked and raw-type compiler warnings only; it changes nothing at runtime.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RoomsScreenViewModel_Factory implements Factory<RoomsScreenViewModel> {
  // Every field keeps a Provider rather than the dependency, so building the factory creates
  // nothing and each get() asks the providers again.
  private final Provider<AnalyticsCoroutineScope> analyticsScopeProvider;

  private final Provider<RoomsScreenAnalytics> analyticsProvider;

  private final Provider<SolutionScreenInputOutput<RoomsScreenInput, RoomsScreenOutput>> inputOutputProvider;

  private final Provider<ShareUrlBuilder> shareUrlBuilderProvider;

  private final Provider<HotelDetailsFlowConfig> configProvider;

  private final Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider;

  private final Provider<RoomOffersRepo> roomsRepoProvider;

  public RoomsScreenViewModel_Factory(
      Provider<AnalyticsCoroutineScope> analyticsScopeProvider,
      Provider<RoomsScreenAnalytics> analyticsProvider,
      Provider<SolutionScreenInputOutput<RoomsScreenInput, RoomsScreenOutput>> inputOutputProvider,
      Provider<ShareUrlBuilder> shareUrlBuilderProvider,
      Provider<HotelDetailsFlowConfig> configProvider,
      Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider,
      Provider<RoomOffersRepo> roomsRepoProvider) {
    // The providers are stored without a null check, so a null provider only shows up later as a
    // NullPointerException inside get().
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.analyticsProvider = analyticsProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.shareUrlBuilderProvider = shareUrlBuilderProvider;
    this.configProvider = configProvider;
    this.searchParamsHolderProvider = searchParamsHolderProvider;
    this.roomsRepoProvider = roomsRepoProvider;
  }

  @Override
  public RoomsScreenViewModel get() {
    // Calls each Provider.get() exactly once, left to right in constructor order. Two view models
    // from two get() calls share a collaborator only if that provider returns the same object. If
    // any provider throws, no view model is built.
    return newInstance(analyticsScopeProvider.get(), analyticsProvider.get(), inputOutputProvider.get(), shareUrlBuilderProvider.get(), configProvider.get(), searchParamsHolderProvider.get(), roomsRepoProvider.get());
  }

  public static RoomsScreenViewModel_Factory create(
      Provider<AnalyticsCoroutineScope> analyticsScopeProvider,
      Provider<RoomsScreenAnalytics> analyticsProvider,
      Provider<SolutionScreenInputOutput<RoomsScreenInput, RoomsScreenOutput>> inputOutputProvider,
      Provider<ShareUrlBuilder> shareUrlBuilderProvider,
      Provider<HotelDetailsFlowConfig> configProvider,
      Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider,
      Provider<RoomOffersRepo> roomsRepoProvider) {
    return new RoomsScreenViewModel_Factory(analyticsScopeProvider, analyticsProvider, inputOutputProvider, shareUrlBuilderProvider, configProvider, searchParamsHolderProvider, roomsRepoProvider);
  }

  // Argument order mirrors the RoomsScreenViewModel constructor. All seven parameter types differ,
  // so a swapped pair would be rejected by the compiler unless one type is assignable to the
  // other.
  public static RoomsScreenViewModel newInstance(AnalyticsCoroutineScope analyticsScope,
      RoomsScreenAnalytics analytics,
      SolutionScreenInputOutput<RoomsScreenInput, RoomsScreenOutput> inputOutput,
      ShareUrlBuilder shareUrlBuilder, HotelDetailsFlowConfig config,
      HotelDetailsSearchParamsHolder searchParamsHolder, RoomOffersRepo roomsRepo) {
    return new RoomsScreenViewModel(analyticsScope, analytics, inputOutput, shareUrlBuilder, config, searchParamsHolder, roomsRepo);
  }
}
