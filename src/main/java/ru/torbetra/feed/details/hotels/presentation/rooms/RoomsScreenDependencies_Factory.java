/*
 * Supplies RoomsScreenDependencies through dependency injection by holding eighteen providers, one
 * for each constructor argument. get() pulls a value from every provider and passes them to
 * newInstance, which calls the constructor with the values in the same order. create() is a static
 * wrapper around the constructor. Nothing is cached here, so each get() yields a new
 * RoomsScreenDependencies built from whatever the providers return at that moment.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.analytics.ReservationOfferAnalyticParamsProvider;
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder;
import ru.torbetra.feed.details.hotels.domain.hotel.repo.RoomOffersRepo;
import ru.torbetra.feed.details.hotels.domain.room.RoomOffersInteractor;
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetDependencies;
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetDependencies;
import ru.torbetra.feed.details.hotels.presentation.rooms.model.builder.ShareUrlBuilder;
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetDependencies;
import ru.torbetra.feed.details.hotels.presentation.shortcut.ShortcutWidgetDependencies;
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowConfig;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider;
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

/**
 * The rooms screen component reads the resulting object through its getters, for example
 * getDispatchersProvider, getPriceFormatter and getRoomsRepo.
 */
public final class RoomsScreenDependencies_Factory implements Factory<RoomsScreenDependencies> {
  /**
   * The value is the screen's input/output channel, typed by RoomsScreenInput and
   * RoomsScreenOutput. The component passes it to both view model variants.
   */
  private final Provider<SolutionScreenInputOutput<RoomsScreenInput, RoomsScreenOutput>> inputOutputProvider;

  /**
   * The search form, room list, shortcut and favourite widget dependency objects are passed
   * unchanged to the constructor.
   */
  private final Provider<SearchFormWidgetDependencies> searchFormWidgetDependenciesProvider;

  private final Provider<RoomListWidgetDependencies> roomsListWidgetDependenciesProvider;

  private final Provider<ShortcutWidgetDependencies> shortcutWidgetDependenciesProvider;

  private final Provider<FavouriteWidgetDependencies> favouriteWidgetDependenciesProvider;

  private final Provider<ShareUrlBuilder> shareUrlBuilderProvider;

  /**
   * The field is named configProvider but holds a HotelDetailsFlowConfig. Its value becomes the
   * constructor's config argument, which is separate from the RoomsConfig the component receives
   * at build time.
   */
  private final Provider<HotelDetailsFlowConfig> configProvider;

  private final Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider;

  private final Provider<RoomOffersRepo> roomsRepoProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The field is called searchIdProvider, yet it is itself a Provider of SearchIdProvider, so
   * get() must call get() on it to obtain the SearchIdProvider value.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  /**
   * Its value is later read by the component's dispatchers adapter, which feeds the cached
   * analytics coroutine scope.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<ReservationOfferAnalyticParamsProvider> reservationOfferAnalyticParamsProvider;

  private final Provider<TodayDateProvider> todayDateProvider;

  private final Provider<FeedBduiProvider> bduiProvider;

  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  private final Provider<RoomOffersInteractor> roomOffersInteractorProvider;

  /**
   * Its value and the campaigns manager above are the two values the component feeds into each
   * RoomCardUiModelBuilder it creates.
   */
  private final Provider<PriceFormatter> priceFormatterProvider;

  /**
   * Only stores the providers without calling them, so constructing the factory never creates any
   * dependency. All the work happens in get().
   */
  public RoomsScreenDependencies_Factory(
      Provider<SolutionScreenInputOutput<RoomsScreenInput, RoomsScreenOutput>> inputOutputProvider,
      Provider<SearchFormWidgetDependencies> searchFormWidgetDependenciesProvider,
      Provider<RoomListWidgetDependencies> roomsListWidgetDependenciesProvider,
      Provider<ShortcutWidgetDependencies> shortcutWidgetDependenciesProvider,
      Provider<FavouriteWidgetDependencies> favouriteWidgetDependenciesProvider,
      Provider<ShareUrlBuilder> shareUrlBuilderProvider,
      Provider<HotelDetailsFlowConfig> configProvider,
      Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider,
      Provider<RoomOffersRepo> roomsRepoProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ReservationOfferAnalyticParamsProvider> reservationOfferAnalyticParamsProvider,
      Provider<TodayDateProvider> todayDateProvider,
      Provider<FeedBduiProvider> bduiProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<RoomOffersInteractor> roomOffersInteractorProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.inputOutputProvider = inputOutputProvider;
    this.searchFormWidgetDependenciesProvider = searchFormWidgetDependenciesProvider;
    this.roomsListWidgetDependenciesProvider = roomsListWidgetDependenciesProvider;
    this.shortcutWidgetDependenciesProvider = shortcutWidgetDependenciesProvider;
    this.favouriteWidgetDependenciesProvider = favouriteWidgetDependenciesProvider;
    this.shareUrlBuilderProvider = shareUrlBuilderProvider;
    this.configProvider = configProvider;
    this.searchParamsHolderProvider = searchParamsHolderProvider;
    this.roomsRepoProvider = roomsRepoProvider;
    this.analyticsProvider = analyticsProvider;
    this.searchIdProvider = searchIdProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.reservationOfferAnalyticParamsProvider = reservationOfferAnalyticParamsProvider;
    this.todayDateProvider = todayDateProvider;
    this.bduiProvider = bduiProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.roomOffersInteractorProvider = roomOffersInteractorProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public RoomsScreenDependencies get() {
    // Providers are called left to right in constructor order. If one provider throws, those
    // before it have already produced values and those after it are never asked. Calling get()
    // twice calls every provider twice.
    return newInstance(inputOutputProvider.get(), searchFormWidgetDependenciesProvider.get(), roomsListWidgetDependenciesProvider.get(), shortcutWidgetDependenciesProvider.get(), favouriteWidgetDependenciesProvider.get(), shareUrlBuilderProvider.get(), configProvider.get(), searchParamsHolderProvider.get(), roomsRepoProvider.get(), analyticsProvider.get(), searchIdProvider.get(), dispatchersProvider.get(), reservationOfferAnalyticParamsProvider.get(), todayDateProvider.get(), bduiProvider.get(), abCampaignsManagerProvider.get(), roomOffersInteractorProvider.get(), priceFormatterProvider.get());
  }

  /**
   * Takes the same eighteen providers in the same order and returns a new factory, exactly as the
   * constructor does.
   */
  public static RoomsScreenDependencies_Factory create(
      Provider<SolutionScreenInputOutput<RoomsScreenInput, RoomsScreenOutput>> inputOutputProvider,
      Provider<SearchFormWidgetDependencies> searchFormWidgetDependenciesProvider,
      Provider<RoomListWidgetDependencies> roomsListWidgetDependenciesProvider,
      Provider<ShortcutWidgetDependencies> shortcutWidgetDependenciesProvider,
      Provider<FavouriteWidgetDependencies> favouriteWidgetDependenciesProvider,
      Provider<ShareUrlBuilder> shareUrlBuilderProvider,
      Provider<HotelDetailsFlowConfig> configProvider,
      Provider<HotelDetailsSearchParamsHolder> searchParamsHolderProvider,
      Provider<RoomOffersRepo> roomsRepoProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SearchIdProvider> searchIdProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<ReservationOfferAnalyticParamsProvider> reservationOfferAnalyticParamsProvider,
      Provider<TodayDateProvider> todayDateProvider,
      Provider<FeedBduiProvider> bduiProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<RoomOffersInteractor> roomOffersInteractorProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new RoomsScreenDependencies_Factory(inputOutputProvider, searchFormWidgetDependenciesProvider, roomsListWidgetDependenciesProvider, shortcutWidgetDependenciesProvider, favouriteWidgetDependenciesProvider, shareUrlBuilderProvider, configProvider, searchParamsHolderProvider, roomsRepoProvider, analyticsProvider, searchIdProvider, dispatchersProvider, reservationOfferAnalyticParamsProvider, todayDateProvider, bduiProvider, abCampaignsManagerProvider, roomOffersInteractorProvider, priceFormatterProvider);
  }

  /**
   * Builds the object directly from ready values, bypassing the providers. get() delegates here,
   * so both paths construct RoomsScreenDependencies the same way.
   */
  public static RoomsScreenDependencies newInstance(
      SolutionScreenInputOutput<RoomsScreenInput, RoomsScreenOutput> inputOutput,
      SearchFormWidgetDependencies searchFormWidgetDependencies,
      RoomListWidgetDependencies roomsListWidgetDependencies,
      ShortcutWidgetDependencies shortcutWidgetDependencies,
      FavouriteWidgetDependencies favouriteWidgetDependencies,
      ShareUrlBuilder shareUrlBuilder,
      HotelDetailsFlowConfig config,
      HotelDetailsSearchParamsHolder searchParamsHolder,
      RoomOffersRepo roomsRepo,
      Analytics analytics,
      SearchIdProvider searchIdProvider,
      DispatchersProvider dispatchersProvider,
      ReservationOfferAnalyticParamsProvider reservationOfferAnalyticParamsProvider,
      TodayDateProvider todayDateProvider,
      FeedBduiProvider bduiProvider,
      SolutionAbCampaignsManager abCampaignsManager,
      RoomOffersInteractor roomOffersInteractor,
      PriceFormatter priceFormatter) {
    // Values go straight to the constructor in the order received, and nothing is checked for null
    // here. By contrast, the component's build() rejects null arguments, and its getters' results
    // are checked when they are read.
    return new RoomsScreenDependencies(inputOutput, searchFormWidgetDependencies, roomsListWidgetDependencies, shortcutWidgetDependencies, favouriteWidgetDependencies, shareUrlBuilder, config, searchParamsHolder, roomsRepo, analytics, searchIdProvider, dispatchersProvider, reservationOfferAnalyticParamsProvider, todayDateProvider, bduiProvider, abCampaignsManager, roomOffersInteractor, priceFormatter);
  }
}
