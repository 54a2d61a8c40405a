/*
 * Builds HotelDetailsViewModel instances for Dagger. It holds one javax.inject.Provider per
 * constructor dependency and resolves all thirteen only when an instance is requested. The
 * constructor and create just store the providers. get pulls a value from each provider and passes
 * them to newInstance, which is the only place that calls the view-model constructor. newInstance
 * can also be called directly with dependencies already in hand, which skips the providers. The
 * parameter order is identical in the constructor, create, get and newInstance, so adding or
 * removing a dependency means changing all four together.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.analytics.gallery.GalleryPreviewScreenAnalytics;
import ru.torbetra.feed.details.hotels.analytics.hotel.HotelDetailsScreenAnalytics;
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder;
import ru.torbetra.feed.details.hotels.domain.hotel.interactor.HotelDetailsInteractor;
import ru.torbetra.feed.details.hotels.domain.hotel.repo.HotelsPromoBannersRepo;
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenConfig;
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenInput;
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenOutput;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelDetailsFooterStateBuilder;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.builders.HotelDetailsViewStateBuilder;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.mapper.HotelDescriptionScreenOutputMapper;
import ru.torbetra.feed.details.hotels.presentation.hotel.model.reducers.HotelDetailsViewStateReducer;
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider;

/**
 * Dagger's Factory extends Provider, so an instance of this class can be handed to any code that
 * expects a Provider<HotelDetailsViewModel>.
 */
public final class HotelDetailsViewModel_Factory implements Factory<HotelDetailsViewModel> {
  /**
   * Each provider field is final and set once in the constructor. None is queried until get runs,
   * so building the factory creates no analytics, repo or builder objects.
   */
  private final Provider<HotelDetailsScreenAnalytics> analyticsProvider;

  private final Provider<GalleryPreviewScreenAnalytics> galleryPreviewAnalyticsProvider;

  private final Provider<HotelDetailsScreenConfig> configProvider;

  private final Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider;

  private final Provider<HotelDetailsViewStateBuilder> viewStateBuilderProvider;

  private final Provider<HotelDetailsViewStateReducer> viewStateReducerProvider;

  private final Provider<HotelDetailsInteractor> interactorProvider;

  /**
   * The input/output channel is typed on both the screen-input and screen-output types, so only a
   * provider for exactly this HotelDetailsScreenInput/HotelDetailsScreenOutput pair fits here.
   */
  private final Provider<SolutionScreenInputOutput<HotelDetailsScreenInput, HotelDetailsScreenOutput>> inputOutputProvider;

  private final Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider;

  private final Provider<HotelsPromoBannersRepo> hotelsPromoRepoProvider;

  private final Provider<HotelDescriptionScreenOutputMapper> descriptionScreenOutputMapperProvider;

  private final Provider<HotelDetailsFooterStateBuilder> footerStateBuilderProvider;

  /**
   * bdui is the FeedBduiProvider dependency itself, not a javax.inject.Provider wrapper; this
   * field is the wrapper that supplies it.
   */
  private final Provider<FeedBduiProvider> bduiProvider;

  public HotelDetailsViewModel_Factory(
      Provider<HotelDetailsScreenAnalytics> analyticsProvider,
      Provider<GalleryPreviewScreenAnalytics> galleryPreviewAnalyticsProvider,
      Provider<HotelDetailsScreenConfig> configProvider,
      Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider,
      Provider<HotelDetailsViewStateBuilder> viewStateBuilderProvider,
      Provider<HotelDetailsViewStateReducer> viewStateReducerProvider,
      Provider<HotelDetailsInteractor> interactorProvider,
      Provider<SolutionScreenInputOutput<HotelDetailsScreenInput, HotelDetailsScreenOutput>> inputOutputProvider,
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<HotelsPromoBannersRepo> hotelsPromoRepoProvider,
      Provider<HotelDescriptionScreenOutputMapper> descriptionScreenOutputMapperProvider,
      Provider<HotelDetailsFooterStateBuilder> footerStateBuilderProvider,
      Provider<FeedBduiProvider> bduiProvider) {
    // No null checks are made: a null provider is stored as-is and only shows up as a
    // NullPointerException when get later calls it.
    this.analyticsProvider = analyticsProvider;
    this.galleryPreviewAnalyticsProvider = galleryPreviewAnalyticsProvider;
    this.configProvider = configProvider;
    this.searchParamsHolderProvider = searchParamsHolderProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.viewStateReducerProvider = viewStateReducerProvider;
    this.interactorProvider = interactorProvider;
    this.inputOutputProvider = inputOutputProvider;
    this.analyticsCoroutineScopeProvider = analyticsCoroutineScopeProvider;
    this.hotelsPromoRepoProvider = hotelsPromoRepoProvider;
    this.descriptionScreenOutputMapperProvider = descriptionScreenOutputMapperProvider;
    this.footerStateBuilderProvider = footerStateBuilderProvider;
    this.bduiProvider = bduiProvider;
  }

  @Override
  public HotelDetailsViewModel get() {
    // Every call queries all thirteen providers again, left to right in parameter order, and
    // returns a new view model. Whether the dependencies themselves are shared between calls is up
    // to each provider. If any provider throws, the later ones are not queried and no view model
    // is built.
    return newInstance(analyticsProvider.get(), galleryPreviewAnalyticsProvider.get(), configProvider.get(), searchParamsHolderProvider.get(), viewStateBuilderProvider.get(), viewStateReducerProvider.get(), interactorProvider.get(), inputOutputProvider.get(), analyticsCoroutineScopeProvider.get(), hotelsPromoRepoProvider.get(), descriptionScreenOutputMapperProvider.get(), footerStateBuilderProvider.get(), bduiProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order and
   * returning a fresh factory; no provider is queried here.
   */
  public static HotelDetailsViewModel_Factory create(
      Provider<HotelDetailsScreenAnalytics> analyticsProvider,
      Provider<GalleryPreviewScreenAnalytics> galleryPreviewAnalyticsProvider,
      Provider<HotelDetailsScreenConfig> configProvider,
      Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider,
      Provider<HotelDetailsViewStateBuilder> viewStateBuilderProvider,
      Provider<HotelDetailsViewStateReducer> viewStateReducerProvider,
      Provider<HotelDetailsInteractor> interactorProvider,
      Provider<SolutionScreenInputOutput<HotelDetailsScreenInput, HotelDetailsScreenOutput>> inputOutputProvider,
      Provider<AnalyticsCoroutineScope> analyticsCoroutineScopeProvider,
      Provider<HotelsPromoBannersRepo> hotelsPromoRepoProvider,
      Provider<HotelDescriptionScreenOutputMapper> descriptionScreenOutputMapperProvider,
      Provider<HotelDetailsFooterStateBuilder> footerStateBuilderProvider,
      Provider<FeedBduiProvider> bduiProvider) {
    return new HotelDetailsViewModel_Factory(analyticsProvider, galleryPreviewAnalyticsProvider, configProvider, searchParamsHolderProvider, viewStateBuilderProvider, viewStateReducerProvider, interactorProvider, inputOutputProvider, analyticsCoroutineScopeProvider, hotelsPromoRepoProvider, descriptionScreenOutputMapperProvider, footerStateBuilderProvider, bduiProvider);
  }

  public static HotelDetailsViewModel newInstance(HotelDetailsScreenAnalytics analytics,
      GalleryPreviewScreenAnalytics galleryPreviewAnalytics, HotelDetailsScreenConfig config,
      HotelDetailsSearchParamsHolder searchParamsHolder,
      HotelDetailsViewStateBuilder viewStateBuilder, HotelDetailsViewStateReducer viewStateReducer,
      HotelDetailsInteractor interactor,
      SolutionScreenInputOutput<HotelDetailsScreenInput, HotelDetailsScreenOutput> inputOutput,
      AnalyticsCoroutineScope analyticsCoroutineScope, HotelsPromoBannersRepo hotelsPromoRepo,
      HotelDescriptionScreenOutputMapper descriptionScreenOutputMapper,
      HotelDetailsFooterStateBuilder footerStateBuilder, FeedBduiProvider bdui) {
    // Passes the arguments straight through in the constructor's parameter order. Every type is
    // distinct, so a swapped argument fails to compile rather than silently miswiring.
    return new HotelDetailsViewModel(analytics, galleryPreviewAnalytics, config, searchParamsHolder, viewStateBuilder, viewStateReducer, interactor, inputOutput, analyticsCoroutineScope, hotelsPromoRepo, descriptionScreenOutputMapper, footerStateBuilder, bdui);
  }
}
