/*
 * Builds the object graph for the hotel details flow from five inputs: the host's dependencies, a
 * reviews data component, a stories component, a flow config and a saved-state handle. From that
 * graph it exposes a single Solution.Flow. The factory checks the inputs and passes them to the
 * component implementation, whose constructor runs initialize once to wire every provider in
 * dependency order. Outer objects enter through small adapter providers that ask the host
 * components again on every get. Bindings wrapped in DoubleCheck are built once and then shared,
 * while the others build a fresh object per request. No repository, mapper, screen or coordinator
 * object exists until getFlow pulls the flow through the graph.
 */
package ru.torbetra.feed.details.hotels.solution.details;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

import okhttp3.OkHttpClient;

import ru.torbetra.feed.details.hotels.coordinator.HotelDetailsFlowCoordinator;
import ru.torbetra.feed.details.hotels.coordinator.HotelDetailsFlowCoordinator_Factory;
import ru.torbetra.feed.details.hotels.coordinator.delegate.FavouritesWidgetCoordinatorDelegate;
import ru.torbetra.feed.details.hotels.coordinator.delegate.FavouritesWidgetCoordinatorDelegate_Factory;
import ru.torbetra.feed.details.hotels.coordinator.delegate.GalleryScreenCoordinatorDelegate;
import ru.torbetra.feed.details.hotels.coordinator.delegate.GalleryScreenCoordinatorDelegate_Factory;
import ru.torbetra.feed.details.hotels.coordinator.delegate.HotelDescriptionScreenCoordinatorDelegate;
import ru.torbetra.feed.details.hotels.coordinator.delegate.HotelDescriptionScreenCoordinatorDelegate_Factory;
import ru.torbetra.feed.details.hotels.coordinator.delegate.HotelDetailsFlowMapScreenCloseOutputHandler_Factory;
import ru.torbetra.feed.details.hotels.coordinator.delegate.HotelDetailsMapScreenCoordinatorDelegate;
import ru.torbetra.feed.details.hotels.coordinator.delegate.HotelDetailsScreenCoordinatorDelegate;
import ru.torbetra.feed.details.hotels.coordinator.delegate.HotelDetailsScreenCoordinatorDelegate_Factory;
import ru.torbetra.feed.details.hotels.coordinator.delegate.HotelReviewsScreenCoordinatorDelegate;
import ru.torbetra.feed.details.hotels.coordinator.delegate.HotelReviewsScreenCoordinatorDelegate_Factory;
import ru.torbetra.feed.details.hotels.coordinator.delegate.HotelReviewsSortingPickerCoordinatorDelegate;
import ru.torbetra.feed.details.hotels.coordinator.delegate.HotelReviewsSortingPickerCoordinatorDelegate_Factory;
import ru.torbetra.feed.details.hotels.coordinator.delegate.RoomsScreenCoordinatorDelegate;
import ru.torbetra.feed.details.hotels.coordinator.delegate.RoomsScreenCoordinatorDelegate_Factory;
import ru.torbetra.feed.details.hotels.coordinator.delegate.SearchFormWidgetDelegate;
import ru.torbetra.feed.details.hotels.coordinator.delegate.SearchFormWidgetDelegate_Factory;
import ru.torbetra.feed.details.hotels.coordinator.delegate.StreetViewScreenCoordinatorDelegate;
import ru.torbetra.feed.details.hotels.data.HotelDetailsSearchParamsHolderImpl;
import ru.torbetra.feed.details.hotels.data.HotelDetailsSearchParamsHolderImpl_Factory;
import ru.torbetra.feed.details.hotels.data.api.HotelDetailsApi;
import ru.torbetra.feed.details.hotels.data.api.PromoBannersApi;
import ru.torbetra.feed.details.hotels.data.mappers.AmenityGroupMapper_Factory;
import ru.torbetra.feed.details.hotels.data.mappers.DetailsQueryParamsMapper_Factory;
import ru.torbetra.feed.details.hotels.data.mappers.HotelDetailsErrorParser;
import ru.torbetra.feed.details.hotels.data.mappers.HotelDetailsErrorParserImpl_Factory;
import ru.torbetra.feed.details.hotels.data.mappers.HotelDetailsResponseMapper;
import ru.torbetra.feed.details.hotels.data.mappers.HotelDetailsResponseMapperImpl;
import ru.torbetra.feed.details.hotels.data.mappers.HotelDetailsResponseMapperImpl_Factory;
import ru.torbetra.feed.details.hotels.data.mappers.HotelDetailsSearchParamsMapper;
import ru.torbetra.feed.details.hotels.data.mappers.HotelDetailsSearchParamsMapper_Factory;
import ru.torbetra.feed.details.hotels.data.mappers.HotelTypeMapper_Factory;
import ru.torbetra.feed.details.hotels.data.mappers.HotelsPromoBannerMapper_Factory;
import ru.torbetra.feed.details.hotels.data.mappers.ImageMapper_Factory;
import ru.torbetra.feed.details.hotels.data.mappers.ReservationOfferAnalyticParamMapper_Factory;
import ru.torbetra.feed.details.hotels.data.mappers.ReservationOfferFilterStateMapper_Factory;
import ru.torbetra.feed.details.hotels.data.mappers.ReservationOfferMapper_Factory;
import ru.torbetra.feed.details.hotels.data.mappers.RoomOfferMapper;
import ru.torbetra.feed.details.hotels.data.mappers.RoomOfferMapper_Factory;
import ru.torbetra.feed.details.hotels.data.mappers.SearchInHotelRequestMapper;
import ru.torbetra.feed.details.hotels.data.mappers.SearchInHotelRequestMapperImpl;
import ru.torbetra.feed.details.hotels.data.mappers.SearchInHotelRequestMapperImpl_Factory;
import ru.torbetra.feed.details.hotels.data.mappers.SearchInHotelRequestParamsSearchOptionsMapper_Factory;
import ru.torbetra.feed.details.hotels.data.mappers.VoyagersMapper_Factory;
import ru.torbetra.feed.details.hotels.data.repo.HotelDetailsRepoImpl;
import ru.torbetra.feed.details.hotels.data.repo.HotelDetailsRepoImpl_Factory;
import ru.torbetra.feed.details.hotels.data.repo.HotelsPromoBannersRepoImpl;
import ru.torbetra.feed.details.hotels.data.repo.HotelsPromoBannersRepoImpl_Factory;
import ru.torbetra.feed.details.hotels.data.repo.ReservationOfferFilterStateRepoImpl;
import ru.torbetra.feed.details.hotels.data.repo.ReservationOfferFilterStateRepoImpl_Factory;
import ru.torbetra.feed.details.hotels.data.repo.RoomOffersRepoImpl;
import ru.torbetra.feed.details.hotels.data.repo.RoomOffersRepoImpl_Factory;
import ru.torbetra.feed.details.hotels.data.repo.SearchInHotelFetcher;
import ru.torbetra.feed.details.hotels.data.repo.SearchInHotelFetcher_Factory;
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder;
import ru.torbetra.feed.details.hotels.domain.favourites.repo.HotelFavouritesRepository;
import ru.torbetra.feed.details.hotels.domain.hotel.HotelDetailsSearchParamsCorrector_Factory;
import ru.torbetra.feed.details.hotels.domain.hotel.repo.HotelDetailsRepo;
import ru.torbetra.feed.details.hotels.domain.hotel.repo.HotelsPromoBannersRepo;
import ru.torbetra.feed.details.hotels.domain.room.RoomOffersInteractor;
import ru.torbetra.feed.details.hotels.domain.room.RoomOffersInteractor_Factory;
import ru.torbetra.feed.details.hotels.domain.tags.HotelReviewTagsRoomMinPriceProviderImpl;
import ru.torbetra.feed.details.hotels.domain.tags.HotelReviewTagsRoomMinPriceProviderImpl_Factory;
import ru.torbetra.feed.details.hotels.presentation.description.HotelDescriptionScreenDependencies;
import ru.torbetra.feed.details.hotels.presentation.description.HotelDescriptionScreenDependencies_Factory;
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetDependencies;
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetDependencies_Factory;
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetInput;
import ru.torbetra.feed.details.hotels.presentation.favourite.FavouriteWidgetOutput;
import ru.torbetra.feed.details.hotels.presentation.gallery.GalleryScreenDependencies;
import ru.torbetra.feed.details.hotels.presentation.gallery.GalleryScreenDependencies_Factory;
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenDependencies;
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenDependencies_Factory;
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenInput;
import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenOutput;
import ru.torbetra.feed.details.hotels.presentation.info.label.OfferLabelInfoScreenDependencies;
import ru.torbetra.feed.details.hotels.presentation.info.label.OfferLabelInfoScreenDependencies_Factory;
import ru.torbetra.feed.details.hotels.presentation.map.HotelDetailsMapScreenDependencies;
import ru.torbetra.feed.details.hotels.presentation.map.HotelDetailsMapScreenDependencies_Factory;
import ru.torbetra.feed.details.hotels.presentation.map.HotelDetailsMapScreenInput;
import ru.torbetra.feed.details.hotels.presentation.map.HotelDetailsMapScreenOutput;
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetDependencies;
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetDependencies_Factory;
import ru.torbetra.feed.details.hotels.presentation.rooms.RoomsScreenDependencies;
import ru.torbetra.feed.details.hotels.presentation.rooms.RoomsScreenDependencies_Factory;
import ru.torbetra.feed.details.hotels.presentation.rooms.RoomsScreenInput;
import ru.torbetra.feed.details.hotels.presentation.rooms.RoomsScreenOutput;
import ru.torbetra.feed.details.hotels.presentation.rooms.model.builder.ShareUrlBuilder;
import ru.torbetra.feed.details.hotels.presentation.rooms.model.builder.ShareUrlBuilder_Factory;
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetDependencies;
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetDependencies_Factory;
import ru.torbetra.feed.details.hotels.presentation.shortcut.ShortcutWidgetDependencies;
import ru.torbetra.feed.details.hotels.presentation.shortcut.ShortcutWidgetDependencies_Factory;
import ru.torbetra.feed.details.hotels.presentation.street_view.StreetViewScreenDependencies;
import ru.torbetra.feed.details.hotels.presentation.street_view.StreetViewScreenDependencies_Factory;
import ru.torbetra.feed.details.hotels.presentation.street_view.StreetViewScreenInput;
import ru.torbetra.feed.details.hotels.presentation.street_view.StreetViewScreenOutput;
import ru.torbetra.feed.details.hotels.presentation.tax.TaxesScreenDependencies;
import ru.torbetra.feed.details.hotels.presentation.tax.TaxesScreenDependencies_Factory;
import ru.torbetra.feed.details.hotels.solution.map.HotelDetailsMapFlowFragmentFactory;
import ru.torbetra.feed.details.hotels.solution.map.HotelDetailsMapFlowFragmentFactory_Factory;
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenDependencies;
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenDependencies_Factory;
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenInput;
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenOutput;
import ru.torbetra.feed.hotel_reviews.di.HotelReviewsDataComponent;
import ru.torbetra.feed.hotel_reviews.domain.repo.HotelReviewsRepo;
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerDependencies;
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerDependencies_Factory;
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerScreenInput;
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerScreenOutput;
import ru.torbetra.feed.hotel_stories.di.HotelStoriesComponent;
import ru.torbetra.feed.hotel_stories.domain.HotelStoriesCategoryInteractor;
import ru.torbetra.feed.hotel_stories.domain.HotelStoriesRepo;
import ru.torbetra.feed.hotel_stories.domain.HotelStoryCategoriesRepo;
import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayloadRepo;
import ru.torbetra.feed.hotel_stories.presentation.widget.HotelStoriesWidgetDependencies;
import ru.torbetra.feed.hotel_stories.presentation.widget.HotelStoriesWidgetDependencies_Factory;
import ru.torbetra.feed.review_tags.api.HotelReviewTagsApi;
import ru.torbetra.feed.review_tags.di.HotelReviewTagsDependencies;
import ru.torbetra.feed.review_tags.di.HotelReviewTagsDependencies_Factory;
import ru.torbetra.feed.review_tags.domain.model.HotelReviewTagsRoomMinPriceProvider;
import ru.torbetra.feed.review_tags.presentation.all_tags.HotelReviewAllTagsDependencies;
import ru.torbetra.feed.review_tags.presentation.all_tags.HotelReviewAllTagsDependencies_Factory;
import ru.torbetra.feed.review_tags.presentation.widget.HotelReviewTagsWidgetDependencies;
import ru.torbetra.feed.review_tags.presentation.widget.HotelReviewTagsWidgetDependencies_Factory;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput;
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper;
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider;
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.Solution;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;
import ru.torbetra.foundation.solution.formatter.RoundToCentsPriceFormatter;
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

/**
 * The unchecked and rawtypes suppressions cover the raw Provider casts in initialize. Those casts
 * let a provider of an implementation type fill a factory parameter declared for its interface, or
 * for another element type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerHotelDetailsFlowComponent {
  // Never instantiated; callers reach the component only through the static factory method.
  private DaggerHotelDetailsFlowComponent() {
  }

  // Each call returns a new, stateless Factory. Every build produces an independent component with
  // its own cached instances, so two components never share a holder, repository or coroutine
  // scope created here.
  public static HotelDetailsFlowComponent.Builder factory() {
    return new Factory();
  }

  // Holds no state. Its only job is to validate the inputs and pass them, in constructor order, to
  // the component implementation.
  private static final class Factory implements HotelDetailsFlowComponent.Builder {
    @Override
    public HotelDetailsFlowComponent build(HotelDetailsFlowDependencies hotelDetailsFlowDependencies,
        HotelReviewsDataComponent hotelReviewsDataComponent,
        HotelStoriesComponent hotelStoriesComponent, HotelDetailsFlowConfig config,
        SavedStateHandle handle) {
      // All five inputs are checked up front. A null fails here with a NullPointerException
      // instead of surfacing later, when some provider first calls into the missing object.
      Preconditions.checkNotNull(hotelDetailsFlowDependencies);
      Preconditions.checkNotNull(hotelReviewsDataComponent);
      Preconditions.checkNotNull(hotelStoriesComponent);
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(handle);
      // The argument order must match the implementation's constructor. The reviews and stories
      // components are kept only inside their adapter providers, not as fields of the component.
      return new HotelDetailsFlowComponentImpl(hotelDetailsFlowDependencies, hotelReviewsDataComponent, hotelStoriesComponent, config, handle);
    }
  }

  // Holds one provider field per binding. The fields are assigned only in initialize and never
  // reassigned, so the wiring is fixed for the component's lifetime. Instances behind DoubleCheck
  // providers live exactly as long as this object.
  private static final class HotelDetailsFlowComponentImpl implements HotelDetailsFlowComponent {
    private final HotelDetailsFlowComponentImpl hotelDetailsFlowComponentImpl = this;

    /**
     * Locale from the host, read through an adapter on every get. It feeds both price formatters,
     * the details screen and the reviews screen.
     */
    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<ThreeLetterMonthDateFormatter> getThreeLetterMonthDateFormatterProvider;

    /**
     * Dispatchers from the host are passed to almost every screen, widget and the room offers
     * interactor. None of them receive a cached copy: each get asks the host again.
     */
    private Provider<DispatchersProvider> getDispatchersProvider;

    /**
     * Cached price formatter shared by the details, room list, taxes, shortcut and rooms screens.
     * Once built from the locale, it is never rebuilt, even if the host's locale provider would
     * later return something else.
     */
    private Provider<PriceFormatter> providePriceFormatterProvider;

    /**
     * Cached input/output channel of the details screen. The same object reaches the screen's
     * dependencies, the details coordinator delegate and the gallery coordinator delegate, which
     * is how those three meet on one channel.
     */
    private Provider<SolutionScreenInputOutput<HotelDetailsScreenInput, HotelDetailsScreenOutput>> provideHotelDetailsScreenInputOutputProvider;

    /**
     * Wraps the config passed to build, so every get returns that same object. The search params
     * holder, details repo, search id, request mapper, room list, details screen, rooms screen and
     * details delegate all read it.
     */
    private Provider<HotelDetailsFlowConfig> configProvider;

    private Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * Unscoped: every get would build a new holder. Only the cached binding below uses it, so in
     * practice one holder exists per component.
     */
    private Provider<HotelDetailsSearchParamsHolderImpl> hotelDetailsSearchParamsHolderImplProvider;

    /**
     * Cached holder exposed through its interface. The search form, room offers interactor, room
     * list, details screen, share URL builder, rooms screen, search form delegate and flow
     * coordinator all share this one search params state.
     */
    private Provider<HotelDetailsSearchParamsHolder> bindHotelDetailsSearchParamsRepoProvider;

    /**
     * HTTP client from the host. It backs the search API, the promo banner API and the review tags
     * dependencies.
     */
    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<ServerTypeProvider> getServerTypeProvider;

    /**
     * Cached search API, used by both the hotel details repo and the search-in-hotel fetcher, so
     * both issue requests through the same API object.
     */
    private Provider<HotelDetailsApi> provideSearchApiProvider;

    private Provider<HotelDetailsResponseMapperImpl> hotelDetailsResponseMapperImplProvider;

    /**
     * Cached response mapper behind its interface. The unscoped implementation provider feeds only
     * this binding.
     */
    private Provider<HotelDetailsResponseMapper> bindHotelDetailsResponseMapperProvider;

    private Provider<CommonErrorMapper> provideCommonErrorMapperProvider;

    /**
     * Unscoped repo implementation. Only the cached interface binding below reads it, which yields
     * one repo per component.
     */
    private Provider<HotelDetailsRepoImpl> hotelDetailsRepoImplProvider;

    private Provider<HotelDetailsRepo> bindHotelDetailsRepoProvider;

    /**
     * Reviews repo taken from the reviews data component on every get. The details screen, reviews
     * screen and sorting picker each receive whatever that component returns.
     */
    private Provider<HotelReviewsRepo> getHotelReviewsRepoProvider;

    private Provider<PromoBannersApi> provideFeatureApiProvider;

    private Provider<HotelsPromoBannersRepoImpl> hotelsPromoBannersRepoImplProvider;

    /**
     * Cached promo banner repo built on the separate feature API, read only by the details screen
     * dependencies.
     */
    private Provider<HotelsPromoBannersRepo> bindHotelsPromoRepoProvider;

    private Provider<Analytics> getAnalyticsProvider;

    /**
     * Cached search id derived from the config. Every analytics-reporting screen, widget, share
     * URL builder and rooms delegate reads this same instance.
     */
    private Provider<SearchIdProvider> provideSearchIdProvider;

    private Provider<HotelStoriesRepo> getHotelStoriesRepoProvider;

    private Provider<HotelStoryPayloadRepo> getHotelStoryPayloadRepoProvider;

    private Provider<HotelStoryCategoriesRepo> getHotelStoryCategoriesRepoProvider;

    private Provider<AdvertisingIdProvider> getAdvertisingIdProvider;

    private Provider<AuthDataProvider> getAuthDataProvider;

    /**
     * Story category interactor from the stories component, one of the nine inputs of the stories
     * widget dependencies.
     */
    private Provider<HotelStoriesCategoryInteractor> getHotelStoriesCategoryInteractorProvider;

    /**
     * Unscoped: the details screen and the reviews screen each get their own stories widget
     * dependencies object. The cached providers inside it still return shared instances.
     */
    private Provider<HotelStoriesWidgetDependencies> hotelStoriesWidgetDependenciesProvider;

    private Provider<SolutionAbCampaignsManager> getAbCampaignsManagerProvider;

    /**
     * Unscoped search form dependencies, built separately for the details screen and the rooms
     * screen, both over the same cached search params holder.
     */
    private Provider<SearchFormWidgetDependencies> searchFormWidgetDependenciesProvider;

    private Provider<SearchInHotelRequestMapperImpl> searchInHotelRequestMapperImplProvider;

    private Provider<SearchInHotelRequestMapper> bindSearchInHotelRequestMapperProvider;

    private Provider<HotelDetailsErrorParser> bindHotelDetailsErrorParserProvider;

    /**
     * Cached fetcher shared by the room offers repo and the filter state repo, so both derive
     * their data from one fetcher object.
     */
    private Provider<SearchInHotelFetcher> searchInHotelFetcherProvider;

    private Provider<RoomOfferMapper> roomOfferMapperProvider;

    /**
     * Room offers repo, declared with its implementation type. Callers cast it to the interface
     * types their factories expect.
     */
    private Provider<RoomOffersRepoImpl> roomOffersRepoImplProvider;

    private Provider<ReservationOfferFilterStateRepoImpl> reservationOfferFilterStateRepoImplProvider;

    /**
     * Cached room offers interactor shared by the room list, the review tags minimum price
     * provider, the shortcut widget and the rooms screen. All of these observe the same room offer
     * state.
     */
    private Provider<RoomOffersInteractor> roomOffersInteractorProvider;

    private Provider<RoomListWidgetDependencies> roomListWidgetDependenciesProvider;

    /**
     * Unscoped, but the only consumer is the cached review tags API provider, so at most one such
     * dependencies object is built per component.
     */
    private Provider<HotelReviewTagsDependencies> hotelReviewTagsDependenciesProvider;

    private Provider<HotelReviewTagsApi> provideHotelReviewTagsApiProvider;

    private Provider<HotelReviewTagsRoomMinPriceProviderImpl> hotelReviewTagsRoomMinPriceProviderImplProvider;

    /**
     * Cached minimum room price source for the review tags widget and the all-tags screen. It
     * reads prices from the shared room offers interactor.
     */
    private Provider<HotelReviewTagsRoomMinPriceProvider> provideHotelReviewTagsRoomMinPriceProvider;

    private Provider<HotelReviewTagsWidgetDependencies> hotelReviewTagsWidgetDependenciesProvider;

    /**
     * Cached favourites widget channel. The widget dependencies and the favourites coordinator
     * delegate receive the same object, linking the widget to the coordinator.
     */
    private Provider<SolutionScreenInputOutput<FavouriteWidgetInput, FavouriteWidgetOutput>> provideHotelFavouritesWidgetInputOutputProvider;

    private Provider<HotelFavouritesRepository> getFavouritesRepositoryProvider;

    private Provider<FavouriteWidgetDependencies> favouriteWidgetDependenciesProvider;

    private Provider<FeedBduiProvider> getBduiProvider;

    /**
     * Unscoped details screen dependencies, read only by the cached fragment factory. It is
     * therefore built once, when the fragment factory is first requested.
     */
    private Provider<HotelDetailsScreenDependencies> hotelDetailsScreenDependenciesProvider;

    /**
     * Raw-typed channel for the description screen. Its element types are not fixed here, and the
     * same cached object reaches the screen dependencies and the description delegate.
     */
    private Provider<SolutionScreenInputOutput> provideHotelDescriptionScreenInputOutputProvider;

    private Provider<HotelDescriptionScreenDependencies> hotelDescriptionScreenDependenciesProvider;

    /**
     * Cached reviews screen channel, shared by the reviews screen dependencies, the reviews
     * delegate and the sorting picker delegate. The sorting picker delegate can therefore write to
     * the reviews screen.
     */
    private Provider<SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput>> provideHotelReviewsScreenInputOutputProvider;

    private Provider<HotelReviewsScreenDependencies> hotelReviewsScreenDependenciesProvider;

    private Provider<RoundToCentsPriceFormatter> provideRoundToCentsPriceFormatterProvider;

    private Provider<TaxesScreenDependencies> taxesScreenDependenciesProvider;

    /**
     * Raw-typed, cached gallery channel shared by the gallery screen dependencies and the gallery
     * delegate.
     */
    private Provider<SolutionScreenInputOutput> provideGalleryScreenInputOutputProvider;

    private Provider<GalleryScreenDependencies> galleryScreenDependenciesProvider;

    private Provider<OfferLabelInfoScreenDependencies> offerLabelInfoScreenDependenciesProvider;

    /**
     * Cached rooms screen channel shared by the rooms screen dependencies and the rooms delegate.
     */
    private Provider<SolutionScreenInputOutput<RoomsScreenInput, RoomsScreenOutput>> provideHotelRoomsScreenInputOutputProvider;

    private Provider<ShortcutWidgetDependencies> shortcutWidgetDependenciesProvider;

    private Provider<ShareUrlBuilder> shareUrlBuilderProvider;

    private Provider<TodayDateProvider> getTodayDateProvider;

    private Provider<RoomsScreenDependencies> roomsScreenDependenciesProvider;

    private Provider<SolutionScreenInputOutput<HotelReviewsSortingPickerScreenInput, HotelReviewsSortingPickerScreenOutput>> provideHotelReviewsSortingPickerScreenInputOutputProvider;

    private Provider<HotelReviewsSortingPickerDependencies> hotelReviewsSortingPickerDependenciesProvider;

    private Provider<HotelReviewAllTagsDependencies> hotelReviewAllTagsDependenciesProvider;

    /**
     * Cached map screen channel, linking the map screen dependencies with the map coordinator
     * delegate.
     */
    private Provider<SolutionScreenInputOutput<HotelDetailsMapScreenInput, HotelDetailsMapScreenOutput>> provideHotelDetailsMapScreenInputOutputProvider;

    private Provider<HotelDetailsMapScreenDependencies> hotelDetailsMapScreenDependenciesProvider;

    /**
     * Cached street view channel, linking the street view screen dependencies with the street view
     * coordinator delegate.
     */
    private Provider<SolutionScreenInputOutput<StreetViewScreenInput, StreetViewScreenOutput>> provideStreetViewInputOutputProvider;

    private Provider<StreetViewScreenDependencies> streetViewScreenDependenciesProvider;

    /**
     * Cached map flow fragment factory. Its only consumer is the details flow fragment factory, so
     * the map sub-flow is built inside the main one.
     */
    private Provider<HotelDetailsMapFlowFragmentFactory> hotelDetailsMapFlowFragmentFactoryProvider;

    /**
     * Cached fragment factory that gathers the dependencies of every screen in the flow, from
     * details through the map sub-flow. It is one of the four inputs of the flow.
     */
    private Provider<HotelDetailsFlowFragmentFactory> hotelDetailsFlowFragmentFactoryProvider;

    /**
     * Cached coroutine scope, one per component, shared by the flow coordinator and all nine
     * coordinator delegates. They all run in this single scope.
     */
    private Provider<CoroutineScope> provideCoroutineScopeProvider;

    private Provider<HotelDetailsSearchParamsMapper> hotelDetailsSearchParamsMapperProvider;

    /**
     * Unscoped search form delegate. The details delegate and the rooms delegate each receive
     * their own instance, both backed by the shared search params holder.
     */
    private Provider<SearchFormWidgetDelegate> searchFormWidgetDelegateProvider;

    private Provider<HotelDetailsScreenCoordinatorDelegate> hotelDetailsScreenCoordinatorDelegateProvider;

    private Provider<HotelDescriptionScreenCoordinatorDelegate> hotelDescriptionScreenCoordinatorDelegateProvider;

    private Provider<HotelReviewsScreenCoordinatorDelegate> hotelReviewsScreenCoordinatorDelegateProvider;

    private Provider<GalleryScreenCoordinatorDelegate> galleryScreenCoordinatorDelegateProvider;

    /**
     * Map delegate parameterised by the flow's output type. It comes from a module method that
     * also receives the map close output handler.
     */
    private Provider<HotelDetailsMapScreenCoordinatorDelegate<HotelDetailsFlowOutput>> provideHotelDetailsMapScreenCoordinatorDelegateProvider;

    private Provider<StreetViewScreenCoordinatorDelegate<HotelDetailsFlowOutput>> provideStreetViewScreenCoordinatorDelegateProvider;

    private Provider<RoomsScreenCoordinatorDelegate> roomsScreenCoordinatorDelegateProvider;

    private Provider<HotelReviewsSortingPickerCoordinatorDelegate> hotelReviewsSortingPickerCoordinatorDelegateProvider;

    private Provider<FavouritesWidgetCoordinatorDelegate> favouritesWidgetCoordinatorDelegateProvider;

    /**
     * Cached coordinator that owns the search params corrector and mapper and all screen
     * delegates. It is the second input of the flow.
     */
    private Provider<HotelDetailsFlowCoordinator> hotelDetailsFlowCoordinatorProvider;

    /**
     * Output handler from the host. The flow passes each HotelDetailsFlowOutput to it.
     */
    private Provider<Function1<HotelDetailsFlowOutput, Unit>> getOutputHandlerProvider;

    /**
     * Input stream from the host. It carries HotelDetailsFlowInput values into the flow.
     */
    private Provider<MutableSharedFlow<HotelDetailsFlowInput>> getInputStreamProvider;

    /**
     * Cached flow returned by getFlow. Repeated calls yield the same Solution.Flow for the life of
     * the component.
     */
    private Provider<Solution.Flow<HotelDetailsFlowInput, HotelDetailsFlowOutput>> provideFlowProvider;

    /**
     * Assigns every provider field before the constructor returns, so getFlow can never see an
     * unwired field.
     */
    private HotelDetailsFlowComponentImpl(HotelDetailsFlowDependencies hotelDetailsFlowDependencies,
        HotelReviewsDataComponent hotelReviewsDataComponentParam,
        HotelStoriesComponent hotelStoriesComponent, HotelDetailsFlowConfig configParam,
        SavedStateHandle savedStateHandleParam) {

      // Wiring runs exactly once; nothing else writes the provider fields.
      initialize(hotelDetailsFlowDependencies, hotelReviewsDataComponentParam, hotelStoriesComponent, configParam, savedStateHandleParam);

    }

    /**
     * Each create call receives the provider objects held in the fields at that moment. A field
     * must therefore be assigned before any line that passes it on; moving a line above its inputs
     * would hand a null provider to that factory. DoubleCheck.provider defers construction until
     * the first get and returns the cached instance afterwards.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HotelDetailsFlowDependencies hotelDetailsFlowDependencies,
        final HotelReviewsDataComponent hotelReviewsDataComponentParam,
        final HotelStoriesComponent hotelStoriesComponent, final HotelDetailsFlowConfig configParam,
        final SavedStateHandle savedStateHandleParam) {


      // Adapters only keep a reference to the host dependencies. They call the host lazily on each
      // get, so host values are read when a consumer needs them, not here.
      this.getLocaleProvider = new GetLocaleProviderProvider(hotelDetailsFlowDependencies);

      this.getThreeLetterMonthDateFormatterProvider = new GetThreeLetterMonthDateFormatterProvider(hotelDetailsFlowDependencies);

      this.getDispatchersProvider = new GetDispatchersProviderProvider(hotelDetailsFlowDependencies);

      // The formatter is built from the locale on first get and reused. Another cached formatter
      // at 503 is derived from the same locale provider.
      this.providePriceFormatterProvider = DoubleCheck.provider(HotelDetailsFlowModule_Companion_ProvidePriceFormatterFactory.create(getLocaleProvider));

      // The channel factory takes no inputs. Caching it is what gives every consumer of this
      // channel the same object.
      this.provideHotelDetailsScreenInputOutputProvider = DoubleCheck.provider(HotelDetailsFlowModule_Companion_ProvideHotelDetailsScreenInputOutputFactory.create());

      // InstanceFactory.create wraps an existing object; every get returns that same config.
      this.configProvider = InstanceFactory.create(configParam);

      // Saved-state handle wrapped the same way. Here it goes only to the search params holder.
      this.savedStateHandleProvider = InstanceFactory.create(savedStateHandleParam);

      // The holder is built from the config, the saved-state handle and a voyagers mapper. A
      // separate voyagers mapper factory is created again at 543 for the params mapper.
      this.hotelDetailsSearchParamsHolderImplProvider = HotelDetailsSearchParamsHolderImpl_Factory.create(configProvider, savedStateHandleProvider, VoyagersMapper_Factory.create());

      // The raw cast lets the implementation provider stand in for a provider of its interface.
      // DoubleCheck then makes the holder a single shared instance.
      this.bindHotelDetailsSearchParamsRepoProvider = DoubleCheck.provider((Provider) hotelDetailsSearchParamsHolderImplProvider);

      this.getOkHttpClientProvider = new GetOkHttpClientProvider(hotelDetailsFlowDependencies);

      this.getServerTypeProvider = new GetServerTypeProviderProvider(hotelDetailsFlowDependencies);

      // The search API is built from the host's HTTP client and server type on first get. The
      // fetcher at 463 reuses this same API.
      this.provideSearchApiProvider = DoubleCheck.provider(HotelDetailsFlowModule_Companion_ProvideSearchApiFactory.create(getOkHttpClientProvider, getServerTypeProvider));

      // Image and hotel type mapper factories are unscoped, so each response mapper gets its own
      // fresh mappers. The response mapper itself is cached at 419.
      this.hotelDetailsResponseMapperImplProvider = HotelDetailsResponseMapperImpl_Factory.create(ImageMapper_Factory.create(), HotelTypeMapper_Factory.create());

      this.bindHotelDetailsResponseMapperProvider = DoubleCheck.provider((Provider) hotelDetailsResponseMapperImplProvider);

      this.provideCommonErrorMapperProvider = DoubleCheck.provider(HotelDetailsFlowModule_Companion_ProvideCommonErrorMapperFactory.create());

      // The details repo combines the search API, the config, the cached response mapper, the
      // common error mapper and a query params mapper.
      this.hotelDetailsRepoImplProvider = HotelDetailsRepoImpl_Factory.create(provideSearchApiProvider, configProvider, bindHotelDetailsResponseMapperProvider, provideCommonErrorMapperProvider, DetailsQueryParamsMapper_Factory.create());

      // Through this cached binding all consumers share one details repo; the implementation
      // provider above is read only here.
      this.bindHotelDetailsRepoProvider = DoubleCheck.provider((Provider) hotelDetailsRepoImplProvider);

      // Reviews repo adapter over the separate reviews data component passed to build.
      this.getHotelReviewsRepoProvider = new GetHotelReviewsRepoProvider(hotelReviewsDataComponentParam);

      // Second API built on the same HTTP client and server type, used only for promo banners.
      this.provideFeatureApiProvider = DoubleCheck.provider(HotelDetailsFlowModule_Companion_ProvideFeatureApiFactory.create(getOkHttpClientProvider, getServerTypeProvider));

      this.hotelsPromoBannersRepoImplProvider = HotelsPromoBannersRepoImpl_Factory.create(provideFeatureApiProvider, HotelsPromoBannerMapper_Factory.create());

      // The promo banner repo is cached behind its interface. Its unscoped implementation provider
      // feeds only this line.
      this.bindHotelsPromoRepoProvider = DoubleCheck.provider((Provider) hotelsPromoBannersRepoImplProvider);

      this.getAnalyticsProvider = new GetAnalyticsProvider(hotelDetailsFlowDependencies);

      // The search id is derived from the config and cached. Analytics calls across screens and
      // widgets therefore carry the same search id provider.
      this.provideSearchIdProvider = DoubleCheck.provider(HotelDetailsFlowModule_Companion_ProvideSearchIdProviderFactory.create(configProvider));

      // The four stories adapters below all read from the stories component given to build; each
      // get asks that component again.
      this.getHotelStoriesRepoProvider = new GetHotelStoriesRepoProvider(hotelStoriesComponent);

      this.getHotelStoryPayloadRepoProvider = new GetHotelStoryPayloadRepoProvider(hotelStoriesComponent);

      this.getHotelStoryCategoriesRepoProvider = new GetHotelStoryCategoriesRepoProvider(hotelStoriesComponent);

      this.getAdvertisingIdProvider = new GetAdvertisingIdProviderProvider(hotelDetailsFlowDependencies);

      this.getAuthDataProvider = new GetAuthDataProviderProvider(hotelDetailsFlowDependencies);

      this.getHotelStoriesCategoryInteractorProvider = new GetHotelStoriesCategoryInteractorProvider(hotelStoriesComponent);

      // Stories widget dependencies combine the stories repos with the host's advertising id, auth
      // data, analytics and dispatchers, plus the cached search id.
      this.hotelStoriesWidgetDependenciesProvider = HotelStoriesWidgetDependencies_Factory.create(getHotelStoriesRepoProvider, getHotelStoryPayloadRepoProvider, getHotelStoryCategoriesRepoProvider, getAdvertisingIdProvider, getAuthDataProvider, getAnalyticsProvider, getDispatchersProvider, provideSearchIdProvider, getHotelStoriesCategoryInteractorProvider);

      this.getAbCampaignsManagerProvider = new GetAbCampaignsManagerProvider(hotelDetailsFlowDependencies);

      // The search form reads and writes the shared search params holder, so a change made from
      // the details screen form is visible to the rooms screen form.
      this.searchFormWidgetDependenciesProvider = SearchFormWidgetDependencies_Factory.create(bindHotelDetailsSearchParamsRepoProvider, getThreeLetterMonthDateFormatterProvider, getDispatchersProvider, getAnalyticsProvider, provideSearchIdProvider, getAbCampaignsManagerProvider);

      // The request mapper depends only on the config. It is cached at 459 behind its interface.
      this.searchInHotelRequestMapperImplProvider = SearchInHotelRequestMapperImpl_Factory.create(configProvider);

      this.bindSearchInHotelRequestMapperProvider = DoubleCheck.provider((Provider) searchInHotelRequestMapperImplProvider);

      // The error parser has no inputs. Casting its factory to a raw Provider lets it fill the
      // interface-typed binding.
      this.bindHotelDetailsErrorParserProvider = DoubleCheck.provider((Provider) HotelDetailsErrorParserImpl_Factory.create());

      // The cached fetcher combines the shared search API, the request mapper and the error
      // parser. Both room offer repos below are built on it.
      this.searchInHotelFetcherProvider = DoubleCheck.provider(SearchInHotelFetcher_Factory.create(provideSearchApiProvider, bindSearchInHotelRequestMapperProvider, bindHotelDetailsErrorParserProvider));

      // The room offer mapper is unscoped, but its only consumer is the cached room offers repo,
      // so one mapper ends up in use.
      this.roomOfferMapperProvider = RoomOfferMapper_Factory.create(ReservationOfferMapper_Factory.create(), AmenityGroupMapper_Factory.create(), ImageMapper_Factory.create());

      // The room offers repo is cached here directly, not through an interface binding. Later
      // lines cast this one provider to whatever type each factory expects.
      this.roomOffersRepoImplProvider = DoubleCheck.provider(RoomOffersRepoImpl_Factory.create(searchInHotelFetcherProvider, roomOfferMapperProvider, ReservationOfferAnalyticParamMapper_Factory.create()));

      // The filter state repo shares the fetcher with the room offers repo and is likewise cached.
      this.reservationOfferFilterStateRepoImplProvider = DoubleCheck.provider(ReservationOfferFilterStateRepoImpl_Factory.create(searchInHotelFetcherProvider, ReservationOfferFilterStateMapper_Factory.create()));

      // The casts let the two cached repo implementations fill the interactor's interface-typed
      // parameters. The interactor also reads the shared search params holder.
      this.roomOffersInteractorProvider = DoubleCheck.provider(RoomOffersInteractor_Factory.create(bindHotelDetailsSearchParamsRepoProvider, (javax.inject.Provider) roomOffersRepoImplProvider, (Provider) reservationOfferFilterStateRepoImplProvider, getDispatchersProvider));

      // The room list receives both the interactor and the room offers repo itself (cast again),
      // so it reaches the same repo directly and through the interactor.
      this.roomListWidgetDependenciesProvider = RoomListWidgetDependencies_Factory.create(roomOffersInteractorProvider, bindHotelDetailsSearchParamsRepoProvider, configProvider, providePriceFormatterProvider, getThreeLetterMonthDateFormatterProvider, provideSearchIdProvider, getDispatchersProvider, getAnalyticsProvider, (javax.inject.Provider) roomOffersRepoImplProvider, getAbCampaignsManagerProvider);

      // Review tags dependencies reuse the host HTTP client, the server type and the cached common
      // error mapper that the details repo also uses.
      this.hotelReviewTagsDependenciesProvider = HotelReviewTagsDependencies_Factory.create(getOkHttpClientProvider, getServerTypeProvider, provideCommonErrorMapperProvider);

      // The review tags API is built from those dependencies on first get and cached. Its first
      // get therefore also builds the dependencies object once.
      this.provideHotelReviewTagsApiProvider = DoubleCheck.provider(HotelDetailsFlowModule_Companion_ProvideHotelReviewTagsApiFactory.create(hotelReviewTagsDependenciesProvider));

      // The minimum price provider reads the shared room offers interactor. Review tag prices come
      // from the same offers the room list shows.
      this.hotelReviewTagsRoomMinPriceProviderImplProvider = HotelReviewTagsRoomMinPriceProviderImpl_Factory.create(roomOffersInteractorProvider);

      this.provideHotelReviewTagsRoomMinPriceProvider = DoubleCheck.provider((Provider) hotelReviewTagsRoomMinPriceProviderImplProvider);

      // The review tags widget combines analytics, the search id, the cached tags API, the minimum
      // price source and the AB campaigns manager.
      this.hotelReviewTagsWidgetDependenciesProvider = HotelReviewTagsWidgetDependencies_Factory.create(getAnalyticsProvider, provideSearchIdProvider, provideHotelReviewTagsApiProvider, provideHotelReviewTagsRoomMinPriceProvider, getAbCampaignsManagerProvider);

      this.provideHotelFavouritesWidgetInputOutputProvider = DoubleCheck.provider(HotelDetailsFlowModule_Companion_ProvideHotelFavouritesWidgetInputOutputFactory.create());

      this.getFavouritesRepositoryProvider = new GetFavouritesRepositoryProvider(hotelDetailsFlowDependencies);

      // The favourites widget uses the cached favourites channel and the host's favourites
      // repository, read through its adapter on each get.
      this.favouriteWidgetDependenciesProvider = FavouriteWidgetDependencies_Factory.create(provideHotelFavouritesWidgetInputOutputProvider, getDispatchersProvider, getAnalyticsProvider, getAbCampaignsManagerProvider, getFavouritesRepositoryProvider, provideSearchIdProvider);

      this.getBduiProvider = new GetBduiProviderProvider(hotelDetailsFlowDependencies);

      // The details screen gets the largest set of inputs: formatters, the shared holder and
      // repos, host services, and the dependencies of five nested widgets (stories, search form,
      // room list, review tags, favourites). Each nested one is unscoped, so this screen holds its
      // own copies.
      this.hotelDetailsScreenDependenciesProvider = HotelDetailsScreenDependencies_Factory.create(providePriceFormatterProvider, provideHotelDetailsScreenInputOutputProvider, bindHotelDetailsSearchParamsRepoProvider, bindHotelDetailsRepoProvider, getHotelReviewsRepoProvider, bindHotelsPromoRepoProvider, getThreeLetterMonthDateFormatterProvider, getDispatchersProvider, getLocaleProvider, getAnalyticsProvider, provideSearchIdProvider, hotelStoriesWidgetDependenciesProvider, searchFormWidgetDependenciesProvider, roomListWidgetDependenciesProvider, hotelReviewTagsWidgetDependenciesProvider, favouriteWidgetDependenciesProvider, getAbCampaignsManagerProvider, getBduiProvider, configProvider);

      this.provideHotelDescriptionScreenInputOutputProvider = DoubleCheck.provider(HotelDetailsFlowModule_Companion_ProvideHotelDescriptionScreenInputOutputFactory.create());

      // The description screen needs nothing but its cached channel.
      this.hotelDescriptionScreenDependenciesProvider = HotelDescriptionScreenDependencies_Factory.create((Provider) provideHotelDescriptionScreenInputOutputProvider);

      this.provideHotelReviewsScreenInputOutputProvider = DoubleCheck.provider(HotelDetailsFlowModule_Companion_ProvideHotelReviewsScreenInputOutputFactory.create());

      // The reviews screen reads the reviews repo from the reviews data component and builds its
      // own stories widget dependencies.
      this.hotelReviewsScreenDependenciesProvider = HotelReviewsScreenDependencies_Factory.create(provideHotelReviewsScreenInputOutputProvider, getHotelReviewsRepoProvider, getAnalyticsProvider, provideSearchIdProvider, getLocaleProvider, getDispatchersProvider, hotelStoriesWidgetDependenciesProvider, getAbCampaignsManagerProvider);

      this.provideRoundToCentsPriceFormatterProvider = DoubleCheck.provider(HotelDetailsFlowModule_Companion_ProvideRoundToCentsPriceFormatterFactory.create(getLocaleProvider));

      // The taxes screen receives both the regular and the round-to-cents price formatter; both
      // are derived from the same locale.
      this.taxesScreenDependenciesProvider = TaxesScreenDependencies_Factory.create(providePriceFormatterProvider, provideRoundToCentsPriceFormatterProvider);

      this.provideGalleryScreenInputOutputProvider = DoubleCheck.provider(HotelDetailsFlowModule_Companion_ProvideGalleryScreenInputOutputFactory.create());

      // The gallery screen receives its cached channel plus dispatchers, analytics and the search
      // id.
      this.galleryScreenDependenciesProvider = GalleryScreenDependencies_Factory.create((Provider) provideGalleryScreenInputOutputProvider, getDispatchersProvider, getAnalyticsProvider, provideSearchIdProvider);

      // The offer label info screen has no channel and only reports analytics with the search id.
      this.offerLabelInfoScreenDependenciesProvider = OfferLabelInfoScreenDependencies_Factory.create(getAnalyticsProvider, provideSearchIdProvider, getDispatchersProvider);

      this.provideHotelRoomsScreenInputOutputProvider = DoubleCheck.provider(HotelDetailsFlowModule_Companion_ProvideHotelRoomsScreenInputOutputFactory.create());

      // The shortcut widget reads the shared room offers interactor and formats prices with the
      // cached formatter.
      this.shortcutWidgetDependenciesProvider = ShortcutWidgetDependencies_Factory.create(roomOffersInteractorProvider, providePriceFormatterProvider, getAnalyticsProvider, provideSearchIdProvider, getDispatchersProvider);

      // The share URL builder combines the search id with the shared search params holder.
      this.shareUrlBuilderProvider = ShareUrlBuilder_Factory.create(provideSearchIdProvider, bindHotelDetailsSearchParamsRepoProvider);

      this.getTodayDateProvider = new GetTodayDateProviderProvider(hotelDetailsFlowDependencies);

      // The rooms screen receives the same cached room offers repo in two argument positions, each
      // through a raw cast. Both parameters are served by one repo instance, which is also the one
      // behind the room offers interactor.
      this.roomsScreenDependenciesProvider = RoomsScreenDependencies_Factory.create(provideHotelRoomsScreenInputOutputProvider, searchFormWidgetDependenciesProvider, roomListWidgetDependenciesProvider, shortcutWidgetDependenciesProvider, favouriteWidgetDependenciesProvider, shareUrlBuilderProvider, configProvider, bindHotelDetailsSearchParamsRepoProvider, (Provider) roomOffersRepoImplProvider, getAnalyticsProvider, provideSearchIdProvider, getDispatchersProvider, (Provider) roomOffersRepoImplProvider, getTodayDateProvider, getBduiProvider, getAbCampaignsManagerProvider, roomOffersInteractorProvider, providePriceFormatterProvider);

      this.provideHotelReviewsSortingPickerScreenInputOutputProvider = DoubleCheck.provider(HotelDetailsFlowModule_Companion_ProvideHotelReviewsSortingPickerScreenInputOutputFactory.create());

      // The sorting picker reads the same reviews repo source as the reviews screen and gets its
      // own cached channel.
      this.hotelReviewsSortingPickerDependenciesProvider = HotelReviewsSortingPickerDependencies_Factory.create(getHotelReviewsRepoProvider, provideHotelReviewsSortingPickerScreenInputOutputProvider);

      // The all-tags screen shares the review tags API and the minimum price source with the
      // review tags widget.
      this.hotelReviewAllTagsDependenciesProvider = HotelReviewAllTagsDependencies_Factory.create(getAnalyticsProvider, provideSearchIdProvider, provideHotelReviewTagsApiProvider, provideHotelReviewTagsRoomMinPriceProvider);

      this.provideHotelDetailsMapScreenInputOutputProvider = DoubleCheck.provider(HotelDetailsFlowModule_Companion_ProvideHotelDetailsMapScreenInputOutputFactory.create());

      // The map screen and the street view screen at 535 are wired identically: own channel,
      // analytics, search id and dispatchers.
      this.hotelDetailsMapScreenDependenciesProvider = HotelDetailsMapScreenDependencies_Factory.create(provideHotelDetailsMapScreenInputOutputProvider, getAnalyticsProvider, provideSearchIdProvider, getDispatchersProvider);

      this.provideStreetViewInputOutputProvider = DoubleCheck.provider(HotelDetailsFlowModule_Companion_ProvideStreetViewInputOutputFactory.create());

      this.streetViewScreenDependenciesProvider = StreetViewScreenDependencies_Factory.create(provideStreetViewInputOutputProvider, getAnalyticsProvider, provideSearchIdProvider, getDispatchersProvider);

      // The cached map flow fragment factory holds the map and street view screen dependencies,
      // each built once on its first get.
      this.hotelDetailsMapFlowFragmentFactoryProvider = DoubleCheck.provider(HotelDetailsMapFlowFragmentFactory_Factory.create(hotelDetailsMapScreenDependenciesProvider, streetViewScreenDependenciesProvider));

      // The fragment factory takes every screen's dependencies provider. Since it is cached, each
      // of those unscoped dependencies is constructed only when this factory first asks for it.
      this.hotelDetailsFlowFragmentFactoryProvider = DoubleCheck.provider(HotelDetailsFlowFragmentFactory_Factory.create(hotelDetailsScreenDependenciesProvider, hotelDescriptionScreenDependenciesProvider, hotelReviewsScreenDependenciesProvider, taxesScreenDependenciesProvider, galleryScreenDependenciesProvider, offerLabelInfoScreenDependenciesProvider, roomsScreenDependenciesProvider, hotelReviewsSortingPickerDependenciesProvider, hotelReviewAllTagsDependenciesProvider, hotelDetailsMapFlowFragmentFactoryProvider));

      // The coroutine scope factory takes no inputs. Caching it gives the coordinator and all
      // delegates below a single shared scope.
      this.provideCoroutineScopeProvider = DoubleCheck.provider(HotelDetailsFlowModule_Companion_ProvideCoroutineScopeFactory.create());

      this.hotelDetailsSearchParamsMapperProvider = HotelDetailsSearchParamsMapper_Factory.create(VoyagersMapper_Factory.create());

      // The search form delegate works on the shared holder and a search options mapper. The
      // details and rooms delegates each get a new delegate from this unscoped provider.
      this.searchFormWidgetDelegateProvider = SearchFormWidgetDelegate_Factory.create(bindHotelDetailsSearchParamsRepoProvider, SearchInHotelRequestParamsSearchOptionsMapper_Factory.create());

      // The details delegate listens on the details channel in the shared scope and uses the
      // config and its own search form delegate.
      this.hotelDetailsScreenCoordinatorDelegateProvider = DoubleCheck.provider(HotelDetailsScreenCoordinatorDelegate_Factory.create(provideCoroutineScopeProvider, provideHotelDetailsScreenInputOutputProvider, configProvider, searchFormWidgetDelegateProvider));

      this.hotelDescriptionScreenCoordinatorDelegateProvider = DoubleCheck.provider(HotelDescriptionScreenCoordinatorDelegate_Factory.create(provideCoroutineScopeProvider, provideHotelDescriptionScreenInputOutputProvider));

      this.hotelReviewsScreenCoordinatorDelegateProvider = DoubleCheck.provider(HotelReviewsScreenCoordinatorDelegate_Factory.create(provideCoroutineScopeProvider, provideHotelReviewsScreenInputOutputProvider));

      // The gallery delegate receives both the gallery channel and the details channel, so gallery
      // events can reach the details screen.
      this.galleryScreenCoordinatorDelegateProvider = DoubleCheck.provider(GalleryScreenCoordinatorDelegate_Factory.create(provideCoroutineScopeProvider, provideGalleryScreenInputOutputProvider, provideHotelDetailsScreenInputOutputProvider));

      // The map delegate comes from a module method that also takes a map close output handler,
      // produced by an unscoped factory.
      this.provideHotelDetailsMapScreenCoordinatorDelegateProvider = DoubleCheck.provider(HotelDetailsFlowModule_Companion_ProvideHotelDetailsMapScreenCoordinatorDelegateFactory.create(provideCoroutineScopeProvider, provideHotelDetailsMapScreenInputOutputProvider, HotelDetailsFlowMapScreenCloseOutputHandler_Factory.create()));

      this.provideStreetViewScreenCoordinatorDelegateProvider = DoubleCheck.provider(HotelDetailsFlowModule_Companion_ProvideStreetViewScreenCoordinatorDelegateFactory.create(provideCoroutineScopeProvider, provideStreetViewInputOutputProvider));

      // The rooms delegate gets its own search form delegate and the shared search id, besides the
      // rooms channel.
      this.roomsScreenCoordinatorDelegateProvider = DoubleCheck.provider(RoomsScreenCoordinatorDelegate_Factory.create(provideCoroutineScopeProvider, provideHotelRoomsScreenInputOutputProvider, searchFormWidgetDelegateProvider, provideSearchIdProvider));

      // The sorting picker delegate receives the reviews screen channel as well as its own, so a
      // picked sorting can be sent on to the reviews screen.
      this.hotelReviewsSortingPickerCoordinatorDelegateProvider = DoubleCheck.provider(HotelReviewsSortingPickerCoordinatorDelegate_Factory.create(provideCoroutineScopeProvider, provideHotelReviewsSortingPickerScreenInputOutputProvider, provideHotelReviewsScreenInputOutputProvider));

      this.favouritesWidgetCoordinatorDelegateProvider = DoubleCheck.provider(FavouritesWidgetCoordinatorDelegate_Factory.create(provideCoroutineScopeProvider, provideHotelFavouritesWidgetInputOutputProvider));

      // The coordinator gathers the shared scope, the holder, a params corrector, the params
      // mapper and all nine delegates. All delegates are cached, so the coordinator holds the same
      // delegate objects as any other consumer.
      this.hotelDetailsFlowCoordinatorProvider = DoubleCheck.provider(HotelDetailsFlowCoordinator_Factory.create(provideCoroutineScopeProvider, bindHotelDetailsSearchParamsRepoProvider, HotelDetailsSearchParamsCorrector_Factory.create(), hotelDetailsSearchParamsMapperProvider, hotelDetailsScreenCoordinatorDelegateProvider, hotelDescriptionScreenCoordinatorDelegateProvider, hotelReviewsScreenCoordinatorDelegateProvider, galleryScreenCoordinatorDelegateProvider, provideHotelDetailsMapScreenCoordinatorDelegateProvider, provideStreetViewScreenCoordinatorDelegateProvider, roomsScreenCoordinatorDelegateProvider, hotelReviewsSortingPickerCoordinatorDelegateProvider, favouritesWidgetCoordinatorDelegateProvider));

      // The output handler and the input stream at 569 are the only host values that reach the
      // flow directly. Each is requested once, when the cached flow is built.
      this.getOutputHandlerProvider = new GetOutputHandlerProvider(hotelDetailsFlowDependencies);

      this.getInputStreamProvider = new GetInputStreamProvider(hotelDetailsFlowDependencies);

      // The flow combines the fragment factory, the coordinator, the host input stream and the
      // host output handler. Requesting it is what triggers construction of the rest of the graph.
      this.provideFlowProvider = DoubleCheck.provider(HotelDetailsFlowModule_Companion_ProvideFlowFactory.create(hotelDetailsFlowFragmentFactoryProvider, hotelDetailsFlowCoordinatorProvider, getInputStreamProvider, getOutputHandlerProvider));
    }

    /**
     * The first call builds the whole chain through the cached flow provider, and later calls
     * return the same flow. Any null returned by a host component surfaces here, as a
     * NullPointerException from the adapter that read it.
     */
    @Override
    public Solution.Flow<HotelDetailsFlowInput, HotelDetailsFlowOutput> getFlow() {
      return provideFlowProvider.get();
    }

    /**
     * This adapter and the ones after it follow one pattern: store the outer object, then on every
     * get call its accessor and reject a null result.
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final HotelDetailsFlowDependencies hotelDetailsFlowDependencies;

      GetLocaleProviderProvider(HotelDetailsFlowDependencies hotelDetailsFlowDependencies) {
        this.hotelDetailsFlowDependencies = hotelDetailsFlowDependencies;
      }

      @Override
      public LocaleProvider get() {
        // checkNotNullFromComponent throws NullPointerException when the host returns null, so the
        // failure names the component accessor rather than a later consumer.
        return Preconditions.checkNotNullFromComponent(hotelDetailsFlowDependencies.getLocaleProvider());
      }
    }

    private static final class GetThreeLetterMonthDateFormatterProvider implements Provider<ThreeLetterMonthDateFormatter> {
      private final HotelDetailsFlowDependencies hotelDetailsFlowDependencies;

      GetThreeLetterMonthDateFormatterProvider(HotelDetailsFlowDependencies hotelDetailsFlowDependencies) {
        this.hotelDetailsFlowDependencies = hotelDetailsFlowDependencies;
      }

      @Override
      public ThreeLetterMonthDateFormatter get() {
        // Read on every get. Only the search form, room list and details screen take the month
        // formatter.
        return Preconditions.checkNotNullFromComponent(hotelDetailsFlowDependencies.getThreeLetterMonthDateFormatter());
      }
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final HotelDetailsFlowDependencies hotelDetailsFlowDependencies;

      GetDispatchersProviderProvider(HotelDetailsFlowDependencies hotelDetailsFlowDependencies) {
        this.hotelDetailsFlowDependencies = hotelDetailsFlowDependencies;
      }

      @Override
      public DispatchersProvider get() {
        // Not cached, so each of the many consumers of the dispatchers triggers its own call to
        // the host accessor.
        return Preconditions.checkNotNullFromComponent(hotelDetailsFlowDependencies.getDispatchersProvider());
      }
    }

    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final HotelDetailsFlowDependencies hotelDetailsFlowDependencies;

      GetOkHttpClientProvider(HotelDetailsFlowDependencies hotelDetailsFlowDependencies) {
        this.hotelDetailsFlowDependencies = hotelDetailsFlowDependencies;
      }

      @Override
      public OkHttpClient get() {
        // The client returned here backs three API bindings, each cached after its first build.
        return Preconditions.checkNotNullFromComponent(hotelDetailsFlowDependencies.getOkHttpClient());
      }
    }

    private static final class GetServerTypeProviderProvider implements Provider<ServerTypeProvider> {
      private final HotelDetailsFlowDependencies hotelDetailsFlowDependencies;

      GetServerTypeProviderProvider(HotelDetailsFlowDependencies hotelDetailsFlowDependencies) {
        this.hotelDetailsFlowDependencies = hotelDetailsFlowDependencies;
      }

      @Override
      public ServerTypeProvider get() {
        // Read alongside the HTTP client whenever one of the three APIs is first built.
        return Preconditions.checkNotNullFromComponent(hotelDetailsFlowDependencies.getServerTypeProvider());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final HotelDetailsFlowDependencies hotelDetailsFlowDependencies;

      GetAnalyticsProvider(HotelDetailsFlowDependencies hotelDetailsFlowDependencies) {
        this.hotelDetailsFlowDependencies = hotelDetailsFlowDependencies;
      }

      @Override
      public Analytics get() {
        // Analytics from the host, read on every get by screens, widgets and the stories widget
        // dependencies.
        return Preconditions.checkNotNullFromComponent(hotelDetailsFlowDependencies.getAnalytics());
      }
    }

    private static final class GetAdvertisingIdProviderProvider implements Provider<AdvertisingIdProvider> {
      private final HotelDetailsFlowDependencies hotelDetailsFlowDependencies;

      GetAdvertisingIdProviderProvider(HotelDetailsFlowDependencies hotelDetailsFlowDependencies) {
        this.hotelDetailsFlowDependencies = hotelDetailsFlowDependencies;
      }

      @Override
      public AdvertisingIdProvider get() {
        // Only the stories widget dependencies read the advertising id provider.
        return Preconditions.checkNotNullFromComponent(hotelDetailsFlowDependencies.getAdvertisingIdProvider());
      }
    }

    private static final class GetAuthDataProviderProvider implements Provider<AuthDataProvider> {
      private final HotelDetailsFlowDependencies hotelDetailsFlowDependencies;

      GetAuthDataProviderProvider(HotelDetailsFlowDependencies hotelDetailsFlowDependencies) {
        this.hotelDetailsFlowDependencies = hotelDetailsFlowDependencies;
      }

      @Override
      public AuthDataProvider get() {
        // Auth data likewise reaches only the stories widget dependencies.
        return Preconditions.checkNotNullFromComponent(hotelDetailsFlowDependencies.getAuthDataProvider());
      }
    }

    private static final class GetAbCampaignsManagerProvider implements Provider<SolutionAbCampaignsManager> {
      private final HotelDetailsFlowDependencies hotelDetailsFlowDependencies;

      GetAbCampaignsManagerProvider(HotelDetailsFlowDependencies hotelDetailsFlowDependencies) {
        this.hotelDetailsFlowDependencies = hotelDetailsFlowDependencies;
      }

      @Override
      public SolutionAbCampaignsManager get() {
        // The AB campaigns manager feeds the search form, room list, review tags, favourites,
        // details, reviews and rooms dependencies.
        return Preconditions.checkNotNullFromComponent(hotelDetailsFlowDependencies.getAbCampaignsManager());
      }
    }

    private static final class GetFavouritesRepositoryProvider implements Provider<HotelFavouritesRepository> {
      private final HotelDetailsFlowDependencies hotelDetailsFlowDependencies;

      GetFavouritesRepositoryProvider(HotelDetailsFlowDependencies hotelDetailsFlowDependencies) {
        this.hotelDetailsFlowDependencies = hotelDetailsFlowDependencies;
      }

      @Override
      public HotelFavouritesRepository get() {
        // Favourites repository for the favourites widget; there is no local caching, so the host
        // decides whether it is shared.
        return Preconditions.checkNotNullFromComponent(hotelDetailsFlowDependencies.getFavouritesRepository());
      }
    }

    private static final class GetBduiProviderProvider implements Provider<FeedBduiProvider> {
      private final HotelDetailsFlowDependencies hotelDetailsFlowDependencies;

      GetBduiProviderProvider(HotelDetailsFlowDependencies hotelDetailsFlowDependencies) {
        this.hotelDetailsFlowDependencies = hotelDetailsFlowDependencies;
      }

      @Override
      public FeedBduiProvider get() {
        // Read by the details and rooms screen dependencies only.
        return Preconditions.checkNotNullFromComponent(hotelDetailsFlowDependencies.getBduiProvider());
      }
    }

    /**
     * Same adapter pattern, but reading from the reviews data component instead of the host
     * dependencies.
     */
    private static final class GetHotelReviewsRepoProvider implements Provider<HotelReviewsRepo> {
      private final HotelReviewsDataComponent hotelReviewsDataComponent;

      GetHotelReviewsRepoProvider(HotelReviewsDataComponent hotelReviewsDataComponent) {
        this.hotelReviewsDataComponent = hotelReviewsDataComponent;
      }

      @Override
      public HotelReviewsRepo get() {
        // A null reviews repo fails here when a details, reviews or sorting picker screen first
        // requests it.
        return Preconditions.checkNotNullFromComponent(hotelReviewsDataComponent.getHotelReviewsRepo());
      }
    }

    /**
     * The three adapters that follow use the same pattern over the stories component; all four
     * feed only the stories widget dependencies.
     */
    private static final class GetHotelStoriesRepoProvider implements Provider<HotelStoriesRepo> {
      private final HotelStoriesComponent hotelStoriesComponent;

      GetHotelStoriesRepoProvider(HotelStoriesComponent hotelStoriesComponent) {
        this.hotelStoriesComponent = hotelStoriesComponent;
      }

      @Override
      public HotelStoriesRepo get() {
        return Preconditions.checkNotNullFromComponent(hotelStoriesComponent.getHotelStoriesRepo());
      }
    }

    private static final class GetHotelStoryPayloadRepoProvider implements Provider<HotelStoryPayloadRepo> {
      private final HotelStoriesComponent hotelStoriesComponent;

      GetHotelStoryPayloadRepoProvider(HotelStoriesComponent hotelStoriesComponent) {
        this.hotelStoriesComponent = hotelStoriesComponent;
      }

      @Override
      public HotelStoryPayloadRepo get() {
        return Preconditions.checkNotNullFromComponent(hotelStoriesComponent.getHotelStoryPayloadRepo());
      }
    }

    private static final class GetHotelStoryCategoriesRepoProvider implements Provider<HotelStoryCategoriesRepo> {
      private final HotelStoriesComponent hotelStoriesComponent;

      GetHotelStoryCategoriesRepoProvider(HotelStoriesComponent hotelStoriesComponent) {
        this.hotelStoriesComponent = hotelStoriesComponent;
      }

      @Override
      public HotelStoryCategoriesRepo get() {
        return Preconditions.checkNotNullFromComponent(hotelStoriesComponent.getHotelStoryCategoriesRepo());
      }
    }

    private static final class GetHotelStoriesCategoryInteractorProvider implements Provider<HotelStoriesCategoryInteractor> {
      private final HotelStoriesComponent hotelStoriesComponent;

      GetHotelStoriesCategoryInteractorProvider(HotelStoriesComponent hotelStoriesComponent) {
        this.hotelStoriesComponent = hotelStoriesComponent;
      }

      @Override
      public HotelStoriesCategoryInteractor get() {
        return Preconditions.checkNotNullFromComponent(hotelStoriesComponent.getHotelStoriesCategoryInteractor());
      }
    }

    private static final class GetTodayDateProviderProvider implements Provider<TodayDateProvider> {
      private final HotelDetailsFlowDependencies hotelDetailsFlowDependencies;

      GetTodayDateProviderProvider(HotelDetailsFlowDependencies hotelDetailsFlowDependencies) {
        this.hotelDetailsFlowDependencies = hotelDetailsFlowDependencies;
      }

      @Override
      public TodayDateProvider get() {
        // Today's date provider from the host, read only by the rooms screen dependencies.
        return Preconditions.checkNotNullFromComponent(hotelDetailsFlowDependencies.getTodayDateProvider());
      }
    }

    private static final class GetOutputHandlerProvider implements Provider<Function1<HotelDetailsFlowOutput, Unit>> {
      private final HotelDetailsFlowDependencies hotelDetailsFlowDependencies;

      GetOutputHandlerProvider(HotelDetailsFlowDependencies hotelDetailsFlowDependencies) {
        this.hotelDetailsFlowDependencies = hotelDetailsFlowDependencies;
      }

      @Override
      public Function1<HotelDetailsFlowOutput, Unit> get() {
        // Requested once, while the cached flow is first built; the flow keeps the handler it
        // received.
        return Preconditions.checkNotNullFromComponent(hotelDetailsFlowDependencies.getOutputHandler());
      }
    }

    private static final class GetInputStreamProvider implements Provider<MutableSharedFlow<HotelDetailsFlowInput>> {
      private final HotelDetailsFlowDependencies hotelDetailsFlowDependencies;

      GetInputStreamProvider(HotelDetailsFlowDependencies hotelDetailsFlowDependencies) {
        this.hotelDetailsFlowDependencies = hotelDetailsFlowDependencies;
      }

      @Override
      public MutableSharedFlow<HotelDetailsFlowInput> get() {
        // The host's mutable input stream is passed into the flow as is, so values the host emits
        // on it reach the flow.
        return Preconditions.checkNotNullFromComponent(hotelDetailsFlowDependencies.getInputStream());
      }
    }
  }
}
