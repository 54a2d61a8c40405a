/*
 * Builds and holds the object graph for one feed screen. The builder checks eight caller-supplied
 * inputs, and the component stores them as providers. It wires every mapper, delegate, router and
 * handler once in initialize, then hands out the view model, the favourites dependencies and the
 * activity's fields on request. Outside services come in through
 * FeedSolutionComponentDependencies, PromocodeApi and FeedBduiApi, each read by small adapter
 * providers that reject null. Most bindings are wrapped in DoubleCheck, so each is created once
 * per component and shared. The view model sits in a cycle with its output handlers, so it is
 * reached through a DelegateFactory whose target is installed partway through initialize.
 */
package ru.torbetra.feed.integration.di.feed;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.fragment.app.FragmentFactory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableSharedFlow;

import okhttp3.OkHttpClient;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.app_stores_services_api.data.PushTokenRepo;
import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.calendar.CalendarDependencies;
import ru.torbetra.calendar.CalendarOutput;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.favourite.solution.bottomsheet.FavouritesBottomSheetDependencies;
import ru.torbetra.feed.core.solution.FeedCoreDependencies;
import ru.torbetra.feed.details.hotels.domain.favourites.repo.HotelFavouritesRepository;
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowInput;
import ru.torbetra.feed.integration.bdui.FeedBduiApi;
import ru.torbetra.feed.integration.core.TodayDateProviderImpl_Factory;
import ru.torbetra.feed.integration.data.favourites.FeedSolutionFavouritesRepoImpl;
import ru.torbetra.feed.integration.data.favourites.FeedSolutionFavouritesRepoImpl_Factory;
import ru.torbetra.feed.integration.deeplink.FeedDeeplinkHandler;
import ru.torbetra.feed.integration.di.suggest.FeedSuggestDependencies;
import ru.torbetra.feed.integration.di.suggest.FeedSuggestDependencies_Factory;
import ru.torbetra.feed.integration.domain.mappers.AviaSearchDataMapper;
import ru.torbetra.feed.integration.domain.mappers.AviaSearchDataMapperImpl;
import ru.torbetra.feed.integration.domain.mappers.AviaSearchDataMapperImpl_Factory;
import ru.torbetra.feed.integration.domain.mappers.AviaTariffTextMapper;
import ru.torbetra.feed.integration.domain.mappers.AviaTariffTextMapperImpl;
import ru.torbetra.feed.integration.domain.mappers.AviaTariffTextMapperImpl_Factory;
import ru.torbetra.feed.integration.domain.mappers.AviaWizardParamsMapper;
import ru.torbetra.feed.integration.domain.mappers.AviaWizardParamsMapperImpl;
import ru.torbetra.feed.integration.domain.mappers.AviaWizardParamsMapperImpl_Factory;
import ru.torbetra.feed.integration.domain.mappers.BusWizardParamsMapper;
import ru.torbetra.feed.integration.domain.mappers.BusWizardParamsMapperImpl_Factory;
import ru.torbetra.feed.integration.domain.mappers.CalendarConfigMapper;
import ru.torbetra.feed.integration.domain.mappers.CalendarConfigMapperImpl_Factory;
import ru.torbetra.feed.integration.domain.mappers.FeedSolutionSearchParamsMapper;
import ru.torbetra.feed.integration.domain.mappers.FeedSolutionSearchParamsMapper_Factory;
import ru.torbetra.feed.integration.domain.mappers.FeedSolutionUserWaySearchRequestMapper;
import ru.torbetra.feed.integration.domain.mappers.FeedSolutionUserWaySearchRequestMapperImpl_Factory;
import ru.torbetra.feed.integration.domain.mappers.MtpConfigBuilder_Factory;
import ru.torbetra.feed.integration.domain.mappers.SearchDataMapper;
import ru.torbetra.feed.integration.domain.mappers.SearchDataMapperImpl_Factory;
import ru.torbetra.feed.integration.domain.mappers.SuggestConfigMapper;
import ru.torbetra.feed.integration.domain.mappers.SuggestConfigMapperImpl;
import ru.torbetra.feed.integration.domain.mappers.SuggestConfigMapperImpl_Factory;
import ru.torbetra.feed.integration.domain.mappers.TrainWizardChangeItemMapper;
import ru.torbetra.feed.integration.domain.mappers.TrainWizardChangeItemMapper_Factory;
import ru.torbetra.feed.integration.domain.mappers.TrainWizardParamsMapper;
import ru.torbetra.feed.integration.domain.mappers.TrainWizardParamsMapperImpl;
import ru.torbetra.feed.integration.domain.mappers.TrainWizardParamsMapperImpl_Factory;
import ru.torbetra.feed.integration.domain.mappers.TrainWizardScreenArgumentsMapper;
import ru.torbetra.feed.integration.domain.mappers.TrainWizardScreenArgumentsMapper_Factory;
import ru.torbetra.feed.integration.domain.search.FeedSearchFormInteractor;
import ru.torbetra.feed.integration.domain.search.FeedSearchFormInteractorImpl;
import ru.torbetra.feed.integration.domain.search.FeedSearchFormInteractorImpl_Factory;
import ru.torbetra.feed.integration.domain.search.GeoPointConverter;
import ru.torbetra.feed.integration.hotels.output.HotelDetailsSolutionCalendarDelegate;
import ru.torbetra.feed.integration.hotels.output.HotelDetailsSolutionCalendarDelegate_Factory;
import ru.torbetra.feed.integration.hotels.output.HotelDetailsSolutionOutputHandler;
import ru.torbetra.feed.integration.hotels.output.HotelDetailsSolutionPassengerPickerDelegate;
import ru.torbetra.feed.integration.hotels.output.HotelDetailsSolutionPassengerPickerDelegate_Factory;
import ru.torbetra.feed.integration.presentation.activity.FeedSolutionActivity;
import ru.torbetra.feed.integration.presentation.activity.FeedSolutionActivity_MembersInjector;
import ru.torbetra.feed.integration.presentation.activity.FeedSolutionRouter;
import ru.torbetra.feed.integration.presentation.activity.FeedSolutionViewModel;
import ru.torbetra.feed.integration.presentation.activity.FeedSolutionViewModel_Factory;
import ru.torbetra.feed.integration.presentation.activity.router.FeedSolutionRouterImpl;
import ru.torbetra.feed.integration.presentation.activity.router.FeedSolutionRouterImpl_Factory;
import ru.torbetra.feed.integration.presentation.builder.MtpDetailsRouteOnMapIntentBuilder_Factory;
import ru.torbetra.feed.integration.presentation.calendar.FeedCalendarDelegate;
import ru.torbetra.feed.integration.presentation.calendar.FeedCalendarDelegateImpl;
import ru.torbetra.feed.integration.presentation.calendar.FeedCalendarDelegateImpl_Factory;
import ru.torbetra.feed.integration.presentation.suggest.FeedSuggestDelegate;
import ru.torbetra.feed.integration.presentation.suggest.FeedSuggestDelegateImpl;
import ru.torbetra.feed.integration.presentation.suggest.FeedSuggestDelegateImpl_Factory;
import ru.torbetra.feed.integration.presentation.suggest.FeedSuggestOutput;
import ru.torbetra.feed.integration.presentation.wizard.FeedSolutionWizardsRouter;
import ru.torbetra.feed.integration.presentation.wizard.FeedSolutionWizardsRouterImpl;
import ru.torbetra.feed.integration.presentation.wizard.FeedSolutionWizardsRouterImpl_Factory;
import ru.torbetra.feed.integration.presentation.wizard.TrainSeatsAbVariantChecker;
import ru.torbetra.feed.integration.presentation.wizard.TrainSeatsAbVariantChecker_Factory;
import ru.torbetra.feed.solution.FeedSolutionFactory;
import ru.torbetra.feed.solution.contract.FeedSolutionConfig;
import ru.torbetra.feed.solution.contract.FeedSolutionDependencies;
import ru.torbetra.feed.solution.contract.FeedSolutionInput;
import ru.torbetra.feed.solution.contract.FeedSolutionOutput;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider;
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams;
import ru.torbetra.feed.solution.foundation.domain.models.GeoPoint;
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider;
import ru.torbetra.foundation.mappers.GeoTypeMapper;
import ru.torbetra.foundation.mappers.TravelDateRequestFormatter;
import ru.torbetra.foundation.mappers.TravelDateRequestFormatterImpl_Factory;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;
import ru.torbetra.foundation.solution.manager.ResourceManager;
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.PushTokenProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;
import ru.torbetra.network.api.token.InstallationTokenProxyFactory;
import ru.torbetra.new_voyagers_picker.contract.VoyagersPickerSolutionOutput;
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerDependencies;
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionFactory;
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics;
import ru.torbetra.promo_code.di.PromocodeApi;
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider;
import ru.torbetra.search.data.SearchFormRepo;
import ru.torbetra.search.data.mapper.SuggestRouteConverter;
import ru.torbetra.search.data.mapper.SuggestRouteConverterImpl;
import ru.torbetra.search.data.mapper.SuggestRouteConverterImpl_Factory;
import ru.torbetra.search.data.mapper.SuggestedRouteToGeoPointConverter;
import ru.torbetra.search.data.mapper.SuggestedRouteToGeoPointConverterImpl;
import ru.torbetra.search.data.mapper.SuggestedRouteToGeoPointConverterImpl_Factory;
import ru.torbetra.search.domain.model.SearchFormDataConfig;
import ru.torbetra.search.presentation.formatters.TransportTagConverter;
import ru.torbetra.search.presentation.formatters.TransportTagConverterImpl;
import ru.torbetra.search.presentation.formatters.TransportTagConverterImpl_Factory;
import ru.torbetra.train.wizard.mappers.TrainWizardDateTimeMapper;
import ru.torbetra.user_communication.ui.popup.PromoInfoScreenDependencies;
import ru.torbetra.user_communication.ui.popup.PromoInfoScreenDependencies_Factory;
import ru.torbetra.userspace.integration.contract.UserSpaceSolutionIO;
import ru.torbetra.userspace.integration.di.UserSpaceSolutionSharedApi;

/**
 * Holds no state and is never instantiated; the only way in is factory().
 */
public final class DaggerFeedComponent {
  private DaggerFeedComponent() {
  }

  /**
   * Returns a fresh builder on each call; the builder keeps no state, so every build yields an
   * independent component with its own cached objects.
   */
  public static FeedComponent.Builder factory() {
    return new Factory();
  }

  /**
   * Takes every runtime input in a single call rather than through setters, so a component can
   * never be built with some inputs missing.
   */
  private static final class Factory implements FeedComponent.Builder {
    /**
     * Rejects any null argument with a NullPointerException before anything is wired, then passes
     * the inputs to the component constructor. The constructor takes them in a different order
     * than build does, so both lists must be kept in step when an input is added or removed.
     */
    @Override
    public FeedComponent build(
        FeedSearchParams initialParams, SearchIdWrapper searchIdWrapper, Context context,
        FeedDeeplinkHandler feedDeeplinkHandler,
        FeedSolutionComponentDependencies feedSolutionComponentDependencies,
        UserSpaceSolutionSharedApi userSpaceSolutionSharedApi, PromocodeApi promocodeApi,
        FeedBduiApi feedBduiApi) {
      Preconditions.checkNotNull(initialParams);
      Preconditions.checkNotNull(searchIdWrapper);
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(feedDeeplinkHandler);
      Preconditions.checkNotNull(feedSolutionComponentDependencies);
      Preconditions.checkNotNull(userSpaceSolutionSharedApi);
      Preconditions.checkNotNull(promocodeApi);
      Preconditions.checkNotNull(feedBduiApi);
      // The reordered arguments match the constructor's parameters: the dependencies object and
      // the three APIs come first, then the plain values.
      return new FeedComponentImpl(feedSolutionComponentDependencies, userSpaceSolutionSharedApi, promocodeApi, feedBduiApi, initialParams, searchIdWrapper, context, feedDeeplinkHandler);
    }
  }

  /**
   * Per-screen graph: each instance owns its own cached objects, so two components built for two
   * screens share only what the outside dependencies themselves return.
   */
  private static final class FeedComponentImpl implements FeedComponent {
    /**
     * Kept as a field, in addition to being captured by the adapter providers, because
     * voyagersPickerDependencies reads it directly at injection time.
     */
    private final FeedSolutionComponentDependencies feedSolutionComponentDependencies;

    /**
     * Kept for injectFeedSolutionActivity, which reads the BDUI solution IO straight from the API
     * on each injection instead of through a cached provider.
     */
    private final FeedBduiApi feedBduiApi;

    private final FeedComponentImpl feedComponentImpl = this;

    /**
     * Wraps the caller's instance; it is read only by the user-space IO binding set up at the end
     * of initialize.
     */
    private Provider<UserSpaceSolutionSharedApi> userSpaceSolutionSharedApiProvider;

    private Provider<Context> contextProvider;

    private Provider<FeedDeeplinkHandler> feedDeeplinkHandlerProvider;

    /**
     * Holds the SearchIdWrapper passed to build, despite the different field name; it is later
     * adapted into a SearchIdProvider.
     */
    private Provider<SearchIdWrapper> searchIdProvider;

    /**
     * Constant provider for the starting search parameters; the view model and the solution config
     * both read this same value.
     */
    private Provider<FeedSearchParams> initialParamsProvider;

    private Provider<ConfigStorage> getConfigStorageProvider;

    private Provider<BusWizardParamsMapper> bindBusWizardParamsMapperProvider;

    private Provider<TravelDateRequestFormatter> bindTravelDateRequestFormatterProvider;

    /**
     * Not wrapped in DoubleCheck, so nothing here caches the mapper; every get goes back to the
     * factory.
     */
    private Provider<FeedSolutionSearchParamsMapper> feedSolutionSearchParamsMapperProvider;

    private Provider<FeedSolutionUserWaySearchRequestMapper> bindUserWaySearchRequestMapperProvider;

    private Provider<TrainWizardDateTimeMapper> provideTrainWizardDateTimeMapperProvider;

    private Provider<ApplicationInfoProvider> provideApplicationInfoProvider;

    private Provider<SearchFormDataConfig.Product> provideSearchFormDataConfigProductProvider;

    private Provider<GeoTypeMapper> provideGeoTypeMapperProvider;

    /**
     * Providers named with Impl are the raw factories. The matching bind field wraps each one in
     * DoubleCheck, and in the suggest, avia, train and router chains only the bind field is handed
     * to consumers.
     */
    private Provider<SuggestRouteConverterImpl> suggestRouteConverterImplProvider;

    private Provider<SuggestRouteConverter> bindSuggestRouteConverterProvider;

    private Provider<TransportTagConverterImpl> transportTagConverterImplProvider;

    private Provider<TransportTagConverter> bindTransportTagConverterProvider;

    private Provider<SuggestConfigMapperImpl> suggestConfigMapperImplProvider;

    private Provider<SuggestConfigMapper> bindSuggestConfigMapperProvider;

    private Provider<SuggestedRouteToGeoPointConverterImpl> suggestedRouteToGeoPointConverterImplProvider;

    private Provider<SuggestedRouteToGeoPointConverter> bindSuggestedRouteToGeoPointConverterProvider;

    private Provider<SearchDataMapper> bindSearchDataMapperProvider;

    private Provider<FeedSuggestDelegateImpl> feedSuggestDelegateImplProvider;

    private Provider<SearchFormRepo> getSearchFormRepoProvider;

    private Provider<FeedSearchFormInteractorImpl> feedSearchFormInteractorImplProvider;

    private Provider<FeedSearchFormInteractor> bindSearchInteractorProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<ServerConfig> getServerConfigProvider;

    private Provider<AbCampaignsManager> getAbInteractorProvider;

    private Provider<AuthService> getAuthServiceProvider;

    private Provider<InstallationTokenProxyFactory> getInstallationTokenProxyFactoryProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;

    /**
     * Callback for suggest results that leads into the view model; it captures the view model
     * placeholder, so it must not be resolved before that placeholder's delegate is set.
     */
    private Provider<Function1<FeedSuggestOutput, Unit>> provideFeedSuggestOutputHandlerProvider;

    /**
     * Not cached; its only consumer is the cached suggest delegate, so one set of suggest
     * dependencies lives as long as that delegate does.
     */
    private Provider<FeedSuggestDependencies> feedSuggestDependenciesProvider;

    private Provider<FeedSuggestDelegate> bindSuggestDelegateProvider;

    private Provider<CalendarConfigMapper> bindCalendarConfigMapperProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<ServerTypeProvider> getServerTypeProvider;

    private Provider<CalendarDependencies> provideCalendarDependenciesProvider;

    private Provider<FeedCalendarDelegateImpl> feedCalendarDelegateImplProvider;

    private Provider<FeedCalendarDelegate> bindCalendarDelegateProvider;

    /**
     * DelegateFactory placeholder: its get throws IllegalStateException until setDelegate runs in
     * initialize, and setDelegate may run only once.
     */
    private Provider<FeedSolutionViewModel> feedSolutionViewModelProvider;

    private Provider<FeedSolutionRouterImpl> feedSolutionRouterImplProvider;

    private Provider<FeedSolutionRouter> bindSolutionRouterProvider;

    private Provider<AviaSearchDataMapperImpl> aviaSearchDataMapperImplProvider;

    private Provider<AviaSearchDataMapper> bindAviaSearchDataMapperProvider;

    private Provider<AviaTariffTextMapperImpl> aviaTariffTextMapperImplProvider;

    private Provider<AviaTariffTextMapper> bindAviaTariffTextMapperProvider;

    private Provider<AviaWizardParamsMapperImpl> aviaWizardParamsMapperImplProvider;

    private Provider<AviaWizardParamsMapper> bindAviaWizardParamsMapperProvider;

    private Provider<TrainWizardParamsMapperImpl> trainWizardParamsMapperImplProvider;

    private Provider<TrainWizardParamsMapper> bindTrainWizardParamsMapperProvider;

    private Provider<FeedSolutionWizardsRouterImpl> feedSolutionWizardsRouterImplProvider;

    private Provider<FeedSolutionWizardsRouter> bindWizardsRouterProvider;

    /**
     * Converter for the view model's geo points, cached for the life of the component.
     */
    private Provider<GeoPointConverter<GeoPoint>> providePttGeoPointConverterProvider;

    /**
     * Repository type from the favourites module, fetched from the outside dependencies on every
     * get. It differs from the feed-details repository of the same simple name held further down,
     * which is built from it.
     */
    private Provider<ru.torbetra.favourite.domain.hotel.repo.HotelFavouritesRepository> getHotelFavouritesRepositoryProvider;

    private Provider<FeedSolutionFavouritesRepoImpl> feedSolutionFavouritesRepoImplProvider;

    /**
     * Nothing caches this binding or the repo impl beneath it. It is read once, by the cached
     * solution dependencies, so one repository is built when those are.
     */
    private Provider<HotelFavouritesRepository> feedHotelFavouritesRepository$tutu_feed_integration_releaseProvider;

    /**
     * Handler for solution output that leads into the view model through the placeholder, like the
     * calendar and suggest handlers.
     */
    private Provider<Function1<FeedSolutionOutput, Unit>> provideFeedSolutionOutputHandlerProvider;

    private Provider<ResourceManager> getResourceManagerProvider;

    /**
     * Feed-local today-date provider, built here with no inputs. It is distinct from the
     * commontools provider further down, which comes from the outside dependencies.
     */
    private Provider<TodayDateProvider> bindTodayDateProvider;

    private Provider<SearchIdProvider> provideSearchIdProvider;

    /**
     * Shared input stream into the feed solution. The same cached flow is given to the router, the
     * view model and the solution dependencies, so all three hold one flow object.
     */
    private Provider<MutableSharedFlow<FeedSolutionInput>> provideInputStreamProvider;

    private Provider<AuthDataProvider> getAuthDataProvider;

    private Provider<AdvertisingIdProvider> getAdvertisingIdProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<PushTokenRepo> getPushTokenRepoProvider;

    private Provider<PushTokenProvider> providePushTokenProvider;

    private Provider<SolutionAbCampaignsManager> getAbCampaignsManagerProvider;

    private Provider<FeedCoreDependencies> provideSolutionCoreDependenciesProvider;

    private Provider<TrainWizardChangeItemMapper> trainWizardChangeItemMapperProvider;

    private Provider<TrainWizardScreenArgumentsMapper> trainWizardScreenArgumentsMapperProvider;

    /**
     * Separate cached stream for hotel-details input, shared by the hotel calendar delegate, the
     * passenger-picker delegate and the solution dependencies.
     */
    private Provider<MutableSharedFlow<HotelDetailsFlowInput>> provideHotelDetailsFlowInputStreamProvider;

    /**
     * Today-date provider from the commontools API, taken from the outside dependencies and used
     * only by the hotel calendar delegate.
     */
    private Provider<ru.torbetra.commontools.api.datetime.TodayDateProvider> getTodayDateProvider;

    private Provider<HotelDetailsSolutionCalendarDelegate> hotelDetailsSolutionCalendarDelegateProvider;

    private Provider<HotelDetailsSolutionPassengerPickerDelegate> hotelDetailsSolutionPassengerPickerDelegateProvider;

    private Provider<HotelDetailsSolutionOutputHandler> provideHotelDetailsSolutionOutputHandlerProvider;

    private Provider<FoundationServerTypeProvider> getFoundationServerTypeProvider;

    private Provider<PreferencesDataSource> provideIxreNiaDataSourceProvider;

    private Provider<FeedBduiProvider> getBduiProvider;

    private Provider<FeedSolutionDependencies> provideSolutionDependenciesProvider;

    /**
     * Factory for the feed solution, built from config, dependencies and core dependencies; the
     * fragment factory is built on top of it.
     */
    private Provider<FeedSolutionFactory> provideSolutionFactoryProvider;

    private Provider<FeedSolutionConfig> provideSolutionConfigProvider;

    /**
     * Handler for calendar results that leads into the view model; it is wired before the calendar
     * dependencies, which need it.
     */
    private Provider<Function1<CalendarOutput, Unit>> provideFeedCalendarOutputHandlerProvider;

    private Provider<FavouritesBottomSheetDependencies> provideFavouritesDependenciesProvider;

    private Provider<FragmentFactory> provideFragmentFactoryProvider;

    private Provider<UserSpaceSolutionIO> provideUserSpaceSolutionSharedIOProvider;

    /**
     * Cached handler shared by every passenger-picker factory this component creates.
     */
    private Provider<Function1<VoyagersPickerSolutionOutput, Unit>> provideVoyagersPickerOutputHandlerProvider;

    private Provider<PromoCodeAnalytics> getPromoCodeAnalyticsProvider;

    private Provider<TrainSeatsAbVariantChecker> trainSeatsAbVariantCheckerProvider;

    private Provider<PromoCodeFeatureFlagProvider> getPromoCodeFeatureFlagProvider;

    /**
     * Not cached; the hotel output handler and the fragment factory each resolve it separately.
     */
    private Provider<PromoInfoScreenDependencies> promoInfoScreenDependenciesProvider;

    /**
     * Stores the two inputs read outside initialize, then wires all providers. No graph object is
     * created yet, because every binding resolves lazily on its first get.
     */
    private FeedComponentImpl(FeedSolutionComponentDependencies feedSolutionComponentDependencies,
        UserSpaceSolutionSharedApi userSpaceSolutionSharedApiParam,
        PromocodeApi promocodeApiParam, FeedBduiApi feedBduiApiParam,
        FeedSearchParams initialParamsParam, SearchIdWrapper searchIdWrapperParam,
        Context contextParam, FeedDeeplinkHandler feedDeeplinkHandlerParam) {
      this.feedBduiApi = feedBduiApiParam;
      this.feedSolutionComponentDependencies = feedSolutionComponentDependencies;
      initialize(feedSolutionComponentDependencies, userSpaceSolutionSharedApiParam, promocodeApiParam, feedBduiApiParam, initialParamsParam, searchIdWrapperParam, contextParam, feedDeeplinkHandlerParam);

    }

    /**
     * Builds a new dependency holder on every call. Analytics, locale and dispatchers are read
     * straight from the outside dependencies, and any null among them throws NullPointerException.
     */
    private VoyagersPickerDependencies voyagersPickerDependencies() {
      return new VoyagersPickerDependencies(Preconditions.checkNotNullFromComponent(feedSolutionComponentDependencies.getAnalytics()), Preconditions.checkNotNullFromComponent(feedSolutionComponentDependencies.getLocaleProvider()), Preconditions.checkNotNullFromComponent(feedSolutionComponentDependencies.getDispatchersProvider()));
    }

    /**
     * Returns a new factory on each call, but the output handler it receives is the cached one, so
     * all pickers report to the same handler.
     */
    private VoyagersPickerSolutionFactory voyagersPickerSolutionFactory() {
      return new VoyagersPickerSolutionFactory(voyagersPickerDependencies(), provideVoyagersPickerOutputHandlerProvider.get());
    }

    /**
     * Order matters here: each factory captures provider fields at the moment it is created, so a
     * field must be assigned before any line that passes it on, or the consumer would hold null.
     * The only forward reference is the view model, which goes through its DelegateFactory.
     */
    private void initialize(
        final FeedSolutionComponentDependencies feedSolutionComponentDependencies,
        final UserSpaceSolutionSharedApi userSpaceSolutionSharedApiParam,
        final PromocodeApi promocodeApiParam, final FeedBduiApi feedBduiApiParam,
        final FeedSearchParams initialParamsParam, final SearchIdWrapper searchIdWrapperParam,
        final Context contextParam, final FeedDeeplinkHandler feedDeeplinkHandlerParam) {
      // Constant providers return the exact build argument on every get.
      this.initialParamsProvider = InstanceFactory.create(initialParamsParam);
      // One flow per component; the DoubleCheck wrapper is what makes every consumer share it.
      this.provideInputStreamProvider = DoubleCheck.provider(FeedModule_ProvideInputStreamFactory.create());
      // Adapter that asks the outside dependencies for the client on every get. It is assigned
      // early because the calendar and suggest wiring both need it.
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(feedSolutionComponentDependencies);
      // The view model depends on handlers that refer back to it, so it is bound later via setDelegate.
      this.feedSolutionViewModelProvider = new DelegateFactory<>();
      // First consumer of the view model placeholder. The handler factory only keeps the provider
      // at this point, which is why it can be wired before setDelegate runs further down.
      this.provideFeedCalendarOutputHandlerProvider = DoubleCheck.provider(FeedModule_ProvideFeedCalendarOutputHandlerFactory.create(feedSolutionViewModelProvider));
      this.getAbInteractorProvider = new GetAbInteractorProvider(feedSolutionComponentDependencies);
      this.getAnalyticsProvider = new GetAnalyticsProvider(feedSolutionComponentDependencies);
      this.getServerConfigProvider = new GetServerConfigProvider(feedSolutionComponentDependencies);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(feedSolutionComponentDependencies);
      this.getServerTypeProvider = new GetServerTypeProviderProvider(feedSolutionComponentDependencies);
      this.getLocaleProvider = new GetLocaleProviderProvider(feedSolutionComponentDependencies);
      this.getConfigStorageProvider = new GetConfigStorageProvider(feedSolutionComponentDependencies);
      // Cached calendar dependencies gather nine inputs, including the calendar output handler.
      // Through that handler they lead back to the view model, forming one leg of the cycle that
      // setDelegate closes.
      this.provideCalendarDependenciesProvider = DoubleCheck.provider(FeedModule_ProvideCalendarDependenciesFactory.create(getOkHttpClientProvider, provideFeedCalendarOutputHandlerProvider, getAbInteractorProvider, getAnalyticsProvider, getServerConfigProvider, getDispatchersProvider, getServerTypeProvider, getLocaleProvider, getConfigStorageProvider));
      // The raw Provider cast lets the implementation factory stand in for the interface type. The
      // cached mapper is reused later by the hotel-details calendar delegate.
      this.bindCalendarConfigMapperProvider = DoubleCheck.provider((Provider) CalendarConfigMapperImpl_Factory.create());
      // Raw implementation factory; only its cached interface binding on the next line reaches
      // consumers.
      this.feedCalendarDelegateImplProvider = FeedCalendarDelegateImpl_Factory.create(provideCalendarDependenciesProvider, bindCalendarConfigMapperProvider);
      this.bindCalendarDelegateProvider = DoubleCheck.provider((Provider) feedCalendarDelegateImplProvider);
      // Second handler leading back to the view model; the same rule applies as for the calendar
      // handler.
      this.provideFeedSuggestOutputHandlerProvider = DoubleCheck.provider(FeedModule_ProvideFeedSuggestOutputHandlerFactory.create(feedSolutionViewModelProvider));
      this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(feedSolutionComponentDependencies);
      this.getAuthServiceProvider = new GetAuthServiceProvider(feedSolutionComponentDependencies);
      this.getInstallationTokenProxyFactoryProvider = new GetInstallationTokenProxyFactoryProvider(feedSolutionComponentDependencies);
      // Combines the suggest output handler with network, auth, config and analytics services. It
      // is left uncached, and its only consumer is the cached suggest delegate.
      this.feedSuggestDependenciesProvider = FeedSuggestDependencies_Factory.create(provideFeedSuggestOutputHandlerProvider, getOkHttpClientProvider, getOkHttpClientFactoryProvider, getAnalyticsProvider, getAuthServiceProvider, getServerConfigProvider, getInstallationTokenProxyFactoryProvider);
      // Constant provider for the build Context. Application info, the suggest config mapper, the
      // avia tariff text mapper, favourites, connectivity and preferences all read it.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.provideGeoTypeMapperProvider = DoubleCheck.provider(FeedMappersModule_Companion_ProvideGeoTypeMapperFactory.create());
      // Application info is derived from the context; it feeds the search form product, the train
      // seats A/B checker and the solution config.
      this.provideApplicationInfoProvider = DoubleCheck.provider(FeedMappersModule_Companion_ProvideApplicationInfoProviderFactory.create(contextProvider));
      // Product value derived from application info, shared by the route converter and the
      // transport-tag converter.
      this.provideSearchFormDataConfigProductProvider = DoubleCheck.provider(FeedMappersModule_Companion_ProvideSearchFormDataConfigProductFactory.create(provideApplicationInfoProvider));
      this.suggestRouteConverterImplProvider = SuggestRouteConverterImpl_Factory.create(provideGeoTypeMapperProvider, provideSearchFormDataConfigProductProvider);
      this.bindSuggestRouteConverterProvider = DoubleCheck.provider((Provider) suggestRouteConverterImplProvider);
      this.transportTagConverterImplProvider = TransportTagConverterImpl_Factory.create(provideSearchFormDataConfigProductProvider);
      this.bindTransportTagConverterProvider = DoubleCheck.provider((Provider) transportTagConverterImplProvider);
      this.suggestConfigMapperImplProvider = SuggestConfigMapperImpl_Factory.create(contextProvider, bindSuggestRouteConverterProvider, bindTransportTagConverterProvider);
      this.bindSuggestConfigMapperProvider = DoubleCheck.provider((Provider) suggestConfigMapperImplProvider);
      this.suggestedRouteToGeoPointConverterImplProvider = SuggestedRouteToGeoPointConverterImpl_Factory.create(provideGeoTypeMapperProvider);
      this.bindSuggestedRouteToGeoPointConverterProvider = DoubleCheck.provider((Provider) suggestedRouteToGeoPointConverterImplProvider);
      // Cached search data mapper shared by the suggest delegate and the search form interactor.
      this.bindSearchDataMapperProvider = DoubleCheck.provider((Provider) SearchDataMapperImpl_Factory.create());
      this.feedSuggestDelegateImplProvider = FeedSuggestDelegateImpl_Factory.create(feedSuggestDependenciesProvider, bindSuggestConfigMapperProvider, bindSuggestedRouteToGeoPointConverterProvider, bindSearchDataMapperProvider);
      this.bindSuggestDelegateProvider = DoubleCheck.provider((Provider) feedSuggestDelegateImplProvider);
      // Date-time mapper cached once and reused by the solution router and both train wizard
      // mappers.
      this.provideTrainWizardDateTimeMapperProvider = DoubleCheck.provider(FeedMappersModule_Companion_ProvideTrainWizardDateTimeMapperFactory.create());
      this.feedDeeplinkHandlerProvider = InstanceFactory.create(feedDeeplinkHandlerParam);
      // Cached, so getFavouritesDependencies, the solution router and the fragment factory all see
      // one instance.
      this.provideFavouritesDependenciesProvider = DoubleCheck.provider(FeedModule_ProvideFavouritesDependenciesFactory.create(contextProvider));
      // The router takes the input stream, both cached delegates, the date-time mapper, the
      // deeplink handler, the favourites dependencies and config storage. The map intent builder
      // factory is passed uncached.
      this.feedSolutionRouterImplProvider = FeedSolutionRouterImpl_Factory.create(provideInputStreamProvider, bindCalendarDelegateProvider, bindSuggestDelegateProvider, provideTrainWizardDateTimeMapperProvider, feedDeeplinkHandlerProvider, provideFavouritesDependenciesProvider, getConfigStorageProvider, MtpDetailsRouteOnMapIntentBuilder_Factory.create());
      this.bindSolutionRouterProvider = DoubleCheck.provider((Provider) feedSolutionRouterImplProvider);
      // Date formatter shared by the avia search mapper, the train params mapper and the search
      // params mapper.
      this.bindTravelDateRequestFormatterProvider = DoubleCheck.provider((Provider) TravelDateRequestFormatterImpl_Factory.create());
      this.aviaSearchDataMapperImplProvider = AviaSearchDataMapperImpl_Factory.create(bindTravelDateRequestFormatterProvider);
      this.bindAviaSearchDataMapperProvider = DoubleCheck.provider((Provider) aviaSearchDataMapperImplProvider);
      this.aviaTariffTextMapperImplProvider = AviaTariffTextMapperImpl_Factory.create(contextProvider);
      this.bindAviaTariffTextMapperProvider = DoubleCheck.provider((Provider) aviaTariffTextMapperImplProvider);
      this.aviaWizardParamsMapperImplProvider = AviaWizardParamsMapperImpl_Factory.create(bindAviaSearchDataMapperProvider, bindAviaTariffTextMapperProvider);
      this.bindAviaWizardParamsMapperProvider = DoubleCheck.provider((Provider) aviaWizardParamsMapperImplProvider);
      this.bindBusWizardParamsMapperProvider = DoubleCheck.provider((Provider) BusWizardParamsMapperImpl_Factory.create());
      // Both train wizard mappers are cached directly on their concrete types, with no interface
      // binding in between.
      this.trainWizardChangeItemMapperProvider = DoubleCheck.provider(TrainWizardChangeItemMapper_Factory.create(provideTrainWizardDateTimeMapperProvider));
      this.trainWizardScreenArgumentsMapperProvider = DoubleCheck.provider(TrainWizardScreenArgumentsMapper_Factory.create(provideTrainWizardDateTimeMapperProvider));
      this.trainWizardParamsMapperImplProvider = TrainWizardParamsMapperImpl_Factory.create(trainWizardChangeItemMapperProvider, trainWizardScreenArgumentsMapperProvider, bindTravelDateRequestFormatterProvider);
      this.bindTrainWizardParamsMapperProvider = DoubleCheck.provider((Provider) trainWizardParamsMapperImplProvider);
      this.bindUserWaySearchRequestMapperProvider = DoubleCheck.provider((Provider) FeedSolutionUserWaySearchRequestMapperImpl_Factory.create());
      this.feedSolutionSearchParamsMapperProvider = FeedSolutionSearchParamsMapper_Factory.create(bindTravelDateRequestFormatterProvider);
      // Combines the avia, bus, train, user-way and search-params mappers. Its cached binding is
      // shared by the view model and the activity.
      this.feedSolutionWizardsRouterImplProvider = FeedSolutionWizardsRouterImpl_Factory.create(bindAviaWizardParamsMapperProvider, bindBusWizardParamsMapperProvider, bindTrainWizardParamsMapperProvider, bindUserWaySearchRequestMapperProvider, feedSolutionSearchParamsMapperProvider);
      this.bindWizardsRouterProvider = DoubleCheck.provider((Provider) feedSolutionWizardsRouterImplProvider);
      // The search form repository is fetched from the outside dependencies on each get.
      this.getSearchFormRepoProvider = new GetSearchFormRepoProvider(feedSolutionComponentDependencies);
      this.feedSearchFormInteractorImplProvider = FeedSearchFormInteractorImpl_Factory.create(getSearchFormRepoProvider, bindSearchDataMapperProvider);
      this.bindSearchInteractorProvider = DoubleCheck.provider((Provider) feedSearchFormInteractorImplProvider);
      this.providePttGeoPointConverterProvider = DoubleCheck.provider(FeedMappersModule_Companion_ProvidePttGeoPointConverterFactory.create());
      // Read from PromocodeApi on every get and never cached; the view model and the hotel output
      // handler both use it.
      this.getPromoCodeAnalyticsProvider = new GetPromoCodeAnalyticsProvider(promocodeApiParam);
      // A/B checker for train seats built from the A/B manager and application info; uncached, and
      // its only consumer is the cached view model.
      this.trainSeatsAbVariantCheckerProvider = TrainSeatsAbVariantChecker_Factory.create(getAbInteractorProvider, provideApplicationInfoProvider);
      // Closes the cycle: the cached view model is installed behind the placeholder after its
      // routers, interactor and converters have been wired above. Every handler created earlier
      // with the placeholder now resolves to this one instance. A second setDelegate on the same
      // placeholder would throw.
      DelegateFactory.setDelegate(feedSolutionViewModelProvider, DoubleCheck.provider(FeedSolutionViewModel_Factory.create(initialParamsProvider, bindSolutionRouterProvider, bindWizardsRouterProvider, provideInputStreamProvider, bindSearchInteractorProvider, providePttGeoPointConverterProvider, getPromoCodeAnalyticsProvider, trainSeatsAbVariantCheckerProvider, MtpConfigBuilder_Factory.create())));
      this.getPromoCodeFeatureFlagProvider = new GetPromoCodeFeatureFlagProviderProvider(promocodeApiParam);
      // Solution config reads the initial params, the promo code feature flag, config storage and
      // application info.
      this.provideSolutionConfigProvider = DoubleCheck.provider(FeedModule_ProvideSolutionConfigFactory.create(initialParamsProvider, getPromoCodeFeatureFlagProvider, getConfigStorageProvider, provideApplicationInfoProvider));
      this.getResourceManagerProvider = new GetResourceManagerProvider(feedSolutionComponentDependencies);
      // Third handler tied to the view model. It is wired after setDelegate, but it still resolves
      // lazily, so its place relative to that call does not change behaviour.
      this.provideFeedSolutionOutputHandlerProvider = DoubleCheck.provider(FeedModule_ProvideFeedSolutionOutputHandlerFactory.create(feedSolutionViewModelProvider));
      this.getAbCampaignsManagerProvider = new GetAbCampaignsManagerProvider(feedSolutionComponentDependencies);
      // Promo info dependencies built from analytics and dispatchers; uncached, so each of its two
      // consumers resolves its own.
      this.promoInfoScreenDependenciesProvider = PromoInfoScreenDependencies_Factory.create(getAnalyticsProvider, getDispatchersProvider);
      // Assigned before the hotel delegates so they and the solution dependencies capture the same
      // cached stream.
      this.provideHotelDetailsFlowInputStreamProvider = DoubleCheck.provider(FeedModule_ProvideHotelDetailsFlowInputStreamFactory.create());
      this.getFoundationServerTypeProvider = new GetFoundationServerTypeProviderProvider(feedSolutionComponentDependencies);
      this.getTodayDateProvider = new GetTodayDateProviderProvider(feedSolutionComponentDependencies);
      // The hotel-details calendar delegate draws on twelve inputs, including the shared calendar
      // config mapper and the outside today-date provider. It is uncached and consumed only by the
      // cached output handler.
      this.hotelDetailsSolutionCalendarDelegateProvider = HotelDetailsSolutionCalendarDelegate_Factory.create(provideHotelDetailsFlowInputStreamProvider, bindCalendarConfigMapperProvider, getOkHttpClientProvider, getAbInteractorProvider, getAnalyticsProvider, getDispatchersProvider, getServerConfigProvider, getConfigStorageProvider, getLocaleProvider, getServerTypeProvider, getFoundationServerTypeProvider, getTodayDateProvider);
      this.hotelDetailsSolutionPassengerPickerDelegateProvider = HotelDetailsSolutionPassengerPickerDelegate_Factory.create(provideHotelDetailsFlowInputStreamProvider);
      // One cached hotel-details output handler is shared by the solution dependencies and the
      // activity.
      this.provideHotelDetailsSolutionOutputHandlerProvider = DoubleCheck.provider(FeedModule_ProvideHotelDetailsSolutionOutputHandlerFactory.create(promoInfoScreenDependenciesProvider, hotelDetailsSolutionCalendarDelegateProvider, hotelDetailsSolutionPassengerPickerDelegateProvider, getPromoCodeAnalyticsProvider));
      this.getHotelFavouritesRepositoryProvider = new GetHotelFavouritesRepositoryProvider(feedSolutionComponentDependencies);
      this.feedSolutionFavouritesRepoImplProvider = FeedSolutionFavouritesRepoImpl_Factory.create(getHotelFavouritesRepositoryProvider);
      // Wraps the uncached repo impl in another uncached binding; the cached solution dependencies
      // are its only reader.
      this.feedHotelFavouritesRepository$tutu_feed_integration_releaseProvider = FeedModule_FeedHotelFavouritesRepository$tutu_feed_integration_releaseFactory.create(feedSolutionFavouritesRepoImplProvider);
      // The BDUI provider is read from the API on each get.
      this.getBduiProvider = new GetBduiProviderProvider(feedBduiApiParam);
      this.provideIxreNiaDataSourceProvider = DoubleCheck.provider(FeedModule_ProvideIxreNiaDataSourceFactory.create(contextProvider));
      // Brings together the shared input streams, the output handlers, the favourites repository,
      // the BDUI provider and preferences. It is cached and read only by the solution factory.
      this.provideSolutionDependenciesProvider = DoubleCheck.provider(FeedModule_ProvideSolutionDependenciesFactory.create(provideInputStreamProvider, getAnalyticsProvider, getLocaleProvider, getResourceManagerProvider, provideFeedSolutionOutputHandlerProvider, getAbCampaignsManagerProvider, provideHotelDetailsSolutionOutputHandlerProvider, provideHotelDetailsFlowInputStreamProvider, feedHotelFavouritesRepository$tutu_feed_integration_releaseProvider, getBduiProvider, provideIxreNiaDataSourceProvider));
      this.searchIdProvider = InstanceFactory.create(searchIdWrapperParam);
      // Adapts the wrapper into a SearchIdProvider; cached, used by the core dependencies and
      // injected into the activity.
      this.provideSearchIdProvider = DoubleCheck.provider(FeedModule_ProvideSearchIdProviderFactory.create(searchIdProvider));
      this.bindTodayDateProvider = DoubleCheck.provider((Provider) TodayDateProviderImpl_Factory.create());
      this.getAuthDataProvider = new GetAuthDataProviderProvider(feedSolutionComponentDependencies);
      this.getAdvertisingIdProvider = new GetAdvertisingIdProviderProvider(feedSolutionComponentDependencies);
      // Connectivity manager obtained through the context and cached.
      this.provideConnectivityManagerProvider = DoubleCheck.provider(FeedModule_ProvideConnectivityManagerFactory.create(contextProvider));
      this.getPushTokenRepoProvider = new GetPushTokenRepoProvider(feedSolutionComponentDependencies);
      // Cached push token provider adapting the outside push token repository.
      this.providePushTokenProvider = DoubleCheck.provider(FeedModule_ProvidePushTokenProviderFactory.create(getPushTokenRepoProvider));
      // Core dependencies gather networking, search id, today date, identity, server type, locale,
      // connectivity, resources, push token and A/B inputs for the solution factory.
      this.provideSolutionCoreDependenciesProvider = DoubleCheck.provider(FeedModule_ProvideSolutionCoreDependenciesFactory.create(getOkHttpClientProvider, provideSearchIdProvider, bindTodayDateProvider, getAuthDataProvider, getAdvertisingIdProvider, getServerTypeProvider, getLocaleProvider, provideConnectivityManagerProvider, getResourceManagerProvider, providePushTokenProvider, getAbCampaignsManagerProvider));
      // Cached, so the fragment factory always wraps the same solution factory.
      this.provideSolutionFactoryProvider = DoubleCheck.provider(FeedModule_ProvideSolutionFactoryFactory.create(provideSolutionConfigProvider, provideSolutionDependenciesProvider, provideSolutionCoreDependenciesProvider));
      // Fragment factory for the activity; it shares the calendar, promo info and favourites
      // dependencies built above.
      this.provideFragmentFactoryProvider = DoubleCheck.provider(FeedModule_ProvideFragmentFactoryFactory.create(provideSolutionFactoryProvider, provideCalendarDependenciesProvider, promoInfoScreenDependenciesProvider, provideFavouritesDependenciesProvider));
      this.userSpaceSolutionSharedApiProvider = InstanceFactory.create(userSpaceSolutionSharedApiParam);
      // User-space IO derived from the shared API; cached and injected into the activity.
      this.provideUserSpaceSolutionSharedIOProvider = DoubleCheck.provider(FeedModule_ProvideUserSpaceSolutionSharedIOFactory.create(userSpaceSolutionSharedApiProvider));
      // Passenger-picker output handler with no inputs. It is assigned last and read only when
      // voyagersPickerSolutionFactory runs during injection.
      this.provideVoyagersPickerOutputHandlerProvider = DoubleCheck.provider(FeedModule_ProvideVoyagersPickerOutputHandlerFactory.create());
    }

    /**
     * Resolves the view model placeholder. The first call creates the view model together with its
     * router and delegate chain, and later calls return the same instance.
     */
    @Override
    public FeedSolutionViewModel getViewModel() {
      return feedSolutionViewModelProvider.get();
    }

    /**
     * Returns the cached favourites dependencies, the same instance the router and the fragment
     * factory use.
     */
    @Override
    public FavouritesBottomSheetDependencies getFavouritesDependencies() {
      return provideFavouritesDependenciesProvider.get();
    }

    /**
     * Fills the activity's injected fields. A repeated call, for example on a recreated activity,
     * gets the same cached objects, except for the BDUI IO, which is fetched anew, and a new
     * passenger-picker factory.
     */
    @Override
    public void inject(FeedSolutionActivity activity) {
      injectFeedSolutionActivity(activity);
    }

    /**
     * The first get on the wizards and solution routers here creates them if the view model has
     * not already done so, so injection can be the point where most of the graph is built.
     */
    private FeedSolutionActivity injectFeedSolutionActivity(FeedSolutionActivity instance) {
      FeedSolutionActivity_MembersInjector.injectWizardsRouter(instance, bindWizardsRouterProvider.get());
      FeedSolutionActivity_MembersInjector.injectSolutionRouter(instance, bindSolutionRouterProvider.get());
      FeedSolutionActivity_MembersInjector.injectFragmentFactory(instance, provideFragmentFactoryProvider.get());
      FeedSolutionActivity_MembersInjector.injectSearchIdProvider(instance, provideSearchIdProvider.get());
      FeedSolutionActivity_MembersInjector.injectDetailsOutputHandler(instance, provideHotelDetailsSolutionOutputHandlerProvider.get());
      FeedSolutionActivity_MembersInjector.injectUserSpaceSolutionSharedIO(instance, provideUserSpaceSolutionSharedIOProvider.get());
      // Read straight from the API on each injection with no caching; a null result throws
      // NullPointerException.
      FeedSolutionActivity_MembersInjector.injectBduiSolutionIO(instance, Preconditions.checkNotNullFromComponent(feedBduiApi.getBduiSolutionIO()));
      // A new picker factory on each injection, built from fresh dependency holders but sharing
      // the cached output handler.
      FeedSolutionActivity_MembersInjector.injectPassengersPickerFactory(instance, voyagersPickerSolutionFactory());
      return instance;
    }

    /**
     * Adapter that defers to the outside dependencies on each get and never caches; a null return
     * throws NullPointerException through checkNotNullFromComponent. The other adapters below
     * follow the same pattern.
     */
    private static final class GetTodayDateProviderProvider implements Provider<ru.torbetra.commontools.api.datetime.TodayDateProvider> {
      private final FeedSolutionComponentDependencies feedSolutionComponentDependencies;

      GetTodayDateProviderProvider(FeedSolutionComponentDependencies feedSolutionComponentDependencies) {
        this.feedSolutionComponentDependencies = feedSolutionComponentDependencies;
      }

      @Override
      public ru.torbetra.commontools.api.datetime.TodayDateProvider get() {
        return Preconditions.checkNotNullFromComponent(feedSolutionComponentDependencies.getTodayDateProvider());
      }
    }

    /**
     * Supplies the server type to the calendar, hotel calendar and core dependencies.
     */
    private static final class GetServerTypeProviderProvider implements Provider<ServerTypeProvider> {
      private final FeedSolutionComponentDependencies feedSolutionComponentDependencies;

      GetServerTypeProviderProvider(FeedSolutionComponentDependencies feedSolutionComponentDependencies) {
        this.feedSolutionComponentDependencies = feedSolutionComponentDependencies;
      }

      @Override
      public ServerTypeProvider get() {
        return Preconditions.checkNotNullFromComponent(feedSolutionComponentDependencies.getServerTypeProvider());
      }
    }

    /**
     * Server config reaches the calendar, suggest and hotel calendar wiring.
     */
    private static final class GetServerConfigProvider implements Provider<ServerConfig> {
      private final FeedSolutionComponentDependencies feedSolutionComponentDependencies;

      GetServerConfigProvider(FeedSolutionComponentDependencies feedSolutionComponentDependencies) {
        this.feedSolutionComponentDependencies = feedSolutionComponentDependencies;
      }

      @Override
      public ServerConfig get() {
        return Preconditions.checkNotNullFromComponent(feedSolutionComponentDependencies.getServerConfig());
      }
    }

    /**
     * The search form interactor is its only consumer.
     */
    private static final class GetSearchFormRepoProvider implements Provider<SearchFormRepo> {
      private final FeedSolutionComponentDependencies feedSolutionComponentDependencies;

      GetSearchFormRepoProvider(FeedSolutionComponentDependencies feedSolutionComponentDependencies) {
        this.feedSolutionComponentDependencies = feedSolutionComponentDependencies;
      }

      @Override
      public SearchFormRepo get() {
        return Preconditions.checkNotNullFromComponent(feedSolutionComponentDependencies.getSearchFormRepo());
      }
    }

    /**
     * The resource manager feeds both the solution dependencies and the core dependencies.
     */
    private static final class GetResourceManagerProvider implements Provider<ResourceManager> {
      private final FeedSolutionComponentDependencies feedSolutionComponentDependencies;

      GetResourceManagerProvider(FeedSolutionComponentDependencies feedSolutionComponentDependencies) {
        this.feedSolutionComponentDependencies = feedSolutionComponentDependencies;
      }

      @Override
      public ResourceManager get() {
        return Preconditions.checkNotNullFromComponent(feedSolutionComponentDependencies.getResourceManager());
      }
    }

    /**
     * Wrapped once more by the cached push token provider, so the repository is requested when
     * that provider is first created.
     */
    private static final class GetPushTokenRepoProvider implements Provider<PushTokenRepo> {
      private final FeedSolutionComponentDependencies feedSolutionComponentDependencies;

      GetPushTokenRepoProvider(FeedSolutionComponentDependencies feedSolutionComponentDependencies) {
        this.feedSolutionComponentDependencies = feedSolutionComponentDependencies;
      }

      @Override
      public PushTokenRepo get() {
        return Preconditions.checkNotNullFromComponent(feedSolutionComponentDependencies.getPushTokenRepo());
      }
    }

    /**
     * Reads from PromocodeApi rather than the feed dependencies; used only by the solution config.
     */
    private static final class GetPromoCodeFeatureFlagProviderProvider implements Provider<PromoCodeFeatureFlagProvider> {
      private final PromocodeApi promocodeApi;

      GetPromoCodeFeatureFlagProviderProvider(PromocodeApi promocodeApi) {
        this.promocodeApi = promocodeApi;
      }

      @Override
      public PromoCodeFeatureFlagProvider get() {
        return Preconditions.checkNotNullFromComponent(promocodeApi.getPromoCodeFeatureFlagProvider());
      }
    }

    /**
     * Also backed by PromocodeApi. Since it never caches, each consumer receives whatever the API
     * returns at the moment that consumer is built.
     */
    private static final class GetPromoCodeAnalyticsProvider implements Provider<PromoCodeAnalytics> {
      private final PromocodeApi promocodeApi;

      GetPromoCodeAnalyticsProvider(PromocodeApi promocodeApi) {
        this.promocodeApi = promocodeApi;
      }

      @Override
      public PromoCodeAnalytics get() {
        return Preconditions.checkNotNullFromComponent(promocodeApi.getPromoCodeAnalytics());
      }
    }

    /**
     * Client used by the calendar, suggest, hotel calendar and core dependencies.
     */
    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final FeedSolutionComponentDependencies feedSolutionComponentDependencies;

      GetOkHttpClientProvider(FeedSolutionComponentDependencies feedSolutionComponentDependencies) {
        this.feedSolutionComponentDependencies = feedSolutionComponentDependencies;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(feedSolutionComponentDependencies.getOkHttpClient());
      }
    }

    /**
     * Client factory used only for the suggest dependencies.
     */
    private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
      private final FeedSolutionComponentDependencies feedSolutionComponentDependencies;

      GetOkHttpClientFactoryProvider(FeedSolutionComponentDependencies feedSolutionComponentDependencies) {
        this.feedSolutionComponentDependencies = feedSolutionComponentDependencies;
      }

      @Override
      public OkHttpClientFactory get() {
        return Preconditions.checkNotNullFromComponent(feedSolutionComponentDependencies.getOkHttpClientFactory());
      }
    }

    /**
     * Supplies locale to the calendar, hotel calendar, solution and core dependencies, while
     * voyagersPickerDependencies calls the same getter directly.
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final FeedSolutionComponentDependencies feedSolutionComponentDependencies;

      GetLocaleProviderProvider(FeedSolutionComponentDependencies feedSolutionComponentDependencies) {
        this.feedSolutionComponentDependencies = feedSolutionComponentDependencies;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(feedSolutionComponentDependencies.getLocaleProvider());
      }
    }

    /**
     * Used only by the suggest dependencies.
     */
    private static final class GetInstallationTokenProxyFactoryProvider implements Provider<InstallationTokenProxyFactory> {
      private final FeedSolutionComponentDependencies feedSolutionComponentDependencies;

      GetInstallationTokenProxyFactoryProvider(FeedSolutionComponentDependencies feedSolutionComponentDependencies) {
        this.feedSolutionComponentDependencies = feedSolutionComponentDependencies;
      }

      @Override
      public InstallationTokenProxyFactory get() {
        return Preconditions.checkNotNullFromComponent(feedSolutionComponentDependencies.getInstallationTokenProxyFactory());
      }
    }

    /**
     * Returns the favourites-module repository type, not the feed-details one of the same simple
     * name.
     */
    private static final class GetHotelFavouritesRepositoryProvider implements Provider<ru.torbetra.favourite.domain.hotel.repo.HotelFavouritesRepository> {
      private final FeedSolutionComponentDependencies feedSolutionComponentDependencies;

      GetHotelFavouritesRepositoryProvider(FeedSolutionComponentDependencies feedSolutionComponentDependencies) {
        this.feedSolutionComponentDependencies = feedSolutionComponentDependencies;
      }

      @Override
      public ru.torbetra.favourite.domain.hotel.repo.HotelFavouritesRepository get() {
        return Preconditions.checkNotNullFromComponent(feedSolutionComponentDependencies.getHotelFavouritesRepository());
      }
    }

    /**
     * Used only by the hotel calendar delegate.
     */
    private static final class GetFoundationServerTypeProviderProvider implements Provider<FoundationServerTypeProvider> {
      private final FeedSolutionComponentDependencies feedSolutionComponentDependencies;

      GetFoundationServerTypeProviderProvider(FeedSolutionComponentDependencies feedSolutionComponentDependencies) {
        this.feedSolutionComponentDependencies = feedSolutionComponentDependencies;
      }

      @Override
      public FoundationServerTypeProvider get() {
        return Preconditions.checkNotNullFromComponent(feedSolutionComponentDependencies.getFoundationServerTypeProvider());
      }
    }

    /**
     * Dispatchers go to the calendar, promo info and hotel calendar wiring.
     */
    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final FeedSolutionComponentDependencies feedSolutionComponentDependencies;

      GetDispatchersProviderProvider(FeedSolutionComponentDependencies feedSolutionComponentDependencies) {
        this.feedSolutionComponentDependencies = feedSolutionComponentDependencies;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(feedSolutionComponentDependencies.getDispatchersProvider());
      }
    }

    /**
     * Config storage feeds the calendar, the solution router, the solution config and the hotel
     * calendar.
     */
    private static final class GetConfigStorageProvider implements Provider<ConfigStorage> {
      private final FeedSolutionComponentDependencies feedSolutionComponentDependencies;

      GetConfigStorageProvider(FeedSolutionComponentDependencies feedSolutionComponentDependencies) {
        this.feedSolutionComponentDependencies = feedSolutionComponentDependencies;
      }

      @Override
      public ConfigStorage get() {
        return Preconditions.checkNotNullFromComponent(feedSolutionComponentDependencies.getConfigStorage());
      }
    }

    /**
     * Backed by FeedBduiApi; the activity's BDUI IO comes from the same API but is fetched
     * directly.
     */
    private static final class GetBduiProviderProvider implements Provider<FeedBduiProvider> {
      private final FeedBduiApi feedBduiApi;

      GetBduiProviderProvider(FeedBduiApi feedBduiApi) {
        this.feedBduiApi = feedBduiApi;
      }

      @Override
      public FeedBduiProvider get() {
        return Preconditions.checkNotNullFromComponent(feedBduiApi.getBduiProvider());
      }
    }

    /**
     * Auth service for the suggest dependencies.
     */
    private static final class GetAuthServiceProvider implements Provider<AuthService> {
      private final FeedSolutionComponentDependencies feedSolutionComponentDependencies;

      GetAuthServiceProvider(FeedSolutionComponentDependencies feedSolutionComponentDependencies) {
        this.feedSolutionComponentDependencies = feedSolutionComponentDependencies;
      }

      @Override
      public AuthService get() {
        return Preconditions.checkNotNullFromComponent(feedSolutionComponentDependencies.getAuthService());
      }
    }

    /**
     * Auth data for the core dependencies.
     */
    private static final class GetAuthDataProviderProvider implements Provider<AuthDataProvider> {
      private final FeedSolutionComponentDependencies feedSolutionComponentDependencies;

      GetAuthDataProviderProvider(FeedSolutionComponentDependencies feedSolutionComponentDependencies) {
        this.feedSolutionComponentDependencies = feedSolutionComponentDependencies;
      }

      @Override
      public AuthDataProvider get() {
        return Preconditions.checkNotNullFromComponent(feedSolutionComponentDependencies.getAuthDataProvider());
      }
    }

    /**
     * Analytics reaches the calendar, suggest, promo info, hotel calendar and solution
     * dependencies.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final FeedSolutionComponentDependencies feedSolutionComponentDependencies;

      GetAnalyticsProvider(FeedSolutionComponentDependencies feedSolutionComponentDependencies) {
        this.feedSolutionComponentDependencies = feedSolutionComponentDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(feedSolutionComponentDependencies.getAnalytics());
      }
    }

    /**
     * Used only by the core dependencies.
     */
    private static final class GetAdvertisingIdProviderProvider implements Provider<AdvertisingIdProvider> {
      private final FeedSolutionComponentDependencies feedSolutionComponentDependencies;

      GetAdvertisingIdProviderProvider(FeedSolutionComponentDependencies feedSolutionComponentDependencies) {
        this.feedSolutionComponentDependencies = feedSolutionComponentDependencies;
      }

      @Override
      public AdvertisingIdProvider get() {
        return Preconditions.checkNotNullFromComponent(feedSolutionComponentDependencies.getAdvertisingIdProvider());
      }
    }

    /**
     * The getter named getAbInteractor returns an AbCampaignsManager; it is used by the calendar,
     * the hotel calendar and the train seats checker.
     */
    private static final class GetAbInteractorProvider implements Provider<AbCampaignsManager> {
      private final FeedSolutionComponentDependencies feedSolutionComponentDependencies;

      GetAbInteractorProvider(FeedSolutionComponentDependencies feedSolutionComponentDependencies) {
        this.feedSolutionComponentDependencies = feedSolutionComponentDependencies;
      }

      @Override
      public AbCampaignsManager get() {
        return Preconditions.checkNotNullFromComponent(feedSolutionComponentDependencies.getAbInteractor());
      }
    }

    /**
     * A distinct type from the manager above: SolutionAbCampaignsManager, used by the solution
     * dependencies and the core dependencies.
     */
    private static final class GetAbCampaignsManagerProvider implements Provider<SolutionAbCampaignsManager> {
      private final FeedSolutionComponentDependencies feedSolutionComponentDependencies;

      GetAbCampaignsManagerProvider(FeedSolutionComponentDependencies feedSolutionComponentDependencies) {
        this.feedSolutionComponentDependencies = feedSolutionComponentDependencies;
      }

      @Override
      public SolutionAbCampaignsManager get() {
        return Preconditions.checkNotNullFromComponent(feedSolutionComponentDependencies.getAbCampaignsManager());
      }
    }
  }
}
