/*
 * Builds the object graph for a hotel details solution: a fragment factory, an output handler,
 * favourites and passenger picker dependencies, and the BDUI IO. factory() returns a creator that
 * null-checks six inputs and constructs the component. The constructor wires every provider once
 * in initialize, in dependency order, and each getter only calls get() on the wired providers.
 * Providers wrapped in DoubleCheck keep one instance per component; the others build a new object
 * on each get(). Small inner adapters pull values lazily from TutuCoreComponent, PromocodeApi or
 * FeedBduiApi and throw if any of them returns null.
 */
package ru.torbetra.feed.integration.hotels.details;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

import okhttp3.OkHttpClient;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.commontools.api.datetime.TodayDateProvider;
import ru.torbetra.core.di.TutuCoreComponent;
import ru.torbetra.favourite.solution.bottomsheet.FavouritesBottomSheetDependencies;
import ru.torbetra.feed.details.hotels.domain.favourites.repo.HotelFavouritesRepository;
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowConfig;
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowDependencies;
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowInput;
import ru.torbetra.feed.integration.bdui.FeedBduiApi;
import ru.torbetra.feed.integration.core.TodayDateProviderImpl;
import ru.torbetra.feed.integration.data.favourites.FeedSolutionFavouritesRepoImpl;
import ru.torbetra.feed.integration.data.favourites.FeedSolutionFavouritesRepoImpl_Factory;
import ru.torbetra.feed.integration.domain.mappers.CalendarConfigMapperImpl_Factory;
import ru.torbetra.feed.integration.hotels.output.HotelDetailsSolutionCalendarDelegate;
import ru.torbetra.feed.integration.hotels.output.HotelDetailsSolutionCalendarDelegate_Factory;
import ru.torbetra.feed.integration.hotels.output.HotelDetailsSolutionOutputHandler;
import ru.torbetra.feed.integration.hotels.output.HotelDetailsSolutionPassengerPickerDelegate;
import ru.torbetra.feed.integration.hotels.output.HotelDetailsSolutionPassengerPickerDelegate_Factory;
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiProvider;
import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;
import ru.torbetra.new_voyagers_picker.solution.VoyagersPickerSolutionFactory;
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics;
import ru.torbetra.promo_code.di.PromocodeApi;
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider;
import ru.torbetra.user_communication.ui.popup.PromoInfoScreenDependencies;
import ru.torbetra.user_communication.ui.popup.PromoInfoScreenDependencies_Factory;

/**
 * Holds no state and cannot be instantiated; factory() is the only way in.
 */
public final class DaggerHotelDetailsSolutionComponent {
  private DaggerHotelDetailsSolutionComponent() {
  }

  /**
   * Each call returns a fresh, stateless creator. Every create call on it yields an independent
   * component with its own memoized instances.
   */
  public static HotelDetailsSolutionComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements HotelDetailsSolutionComponent.Factory {
    @Override
    public HotelDetailsSolutionComponent create(
        TutuCoreComponent tutuCoreComponent,
        HotelDetailsConfig config,
        ServerTypeProvider serverTypeProvider,
        ru.torbetra.favourite.domain.hotel.repo.HotelFavouritesRepository hotelFavouritesRepository,
        PromocodeApi promocodeApi,
        FeedBduiApi feedBduiApi) {
      // Checking all inputs here makes a missing dependency fail at creation with a
      // NullPointerException, not later at the first lazy get() deep inside the graph.
      Preconditions.checkNotNull(tutuCoreComponent);
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(serverTypeProvider);
      Preconditions.checkNotNull(hotelFavouritesRepository);
      Preconditions.checkNotNull(promocodeApi);
      Preconditions.checkNotNull(feedBduiApi);
      // The constructor takes its arguments in a different order from create: core, promocode,
      // bdui, config, server type, favourites. Any new parameter must be placed consistently in
      // both lists.
      return new HotelDetailsSolutionComponentImpl(tutuCoreComponent, promocodeApi, feedBduiApi, config, serverTypeProvider, hotelFavouritesRepository);
    }
  }

  private static final class HotelDetailsSolutionComponentImpl implements HotelDetailsSolutionComponent {
    private final HotelDetailsSolutionComponentImpl hotelDetailsSolutionComponentImpl = this;

    /**
     * Stored directly because getBduiSolutionIO queries this API on every call instead of going
     * through a Provider field.
     */
    private final FeedBduiApi feedBduiApi;

    private Provider<HotelDetailsConfig> hotelDetailsConfigProvider;

    private Provider<PromoCodeFeatureFlagProvider> getPromoCodeFeatureFlagProvider;

    private Provider<ConfigStorage> getConfigStorageProvider;

    private Provider<HotelDetailsFlowConfig> provideHotelDetailsFlowConfigProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<ServerTypeProvider> serverTypeProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    /**
     * Memoized, so the calendar delegate, the passenger picker delegate and the flow dependencies
     * all receive the same MutableSharedFlow instance and therefore share one input stream.
     */
    private Provider<MutableSharedFlow<HotelDetailsFlowInput>> provideInputStreamProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<PromoInfoScreenDependencies> promoInfoScreenDependenciesProvider;

    private Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;

    private Provider<OkHttpClient> provideHttpClientProvider;

    private Provider<AbCampaignsManager> getAbCampaignsManagerProvider;

    private Provider<ServerConfig> getServerConfigProvider;

    private Provider<FoundationServerTypeProvider> getServerTypeProvider;

    private Provider<TodayDateProvider> getTodayDateProvider;

    /**
     * Not memoized. It is read only by the memoized output handler provider, so the delegate is
     * built when that handler is first created.
     */
    private Provider<HotelDetailsSolutionCalendarDelegate> hotelDetailsSolutionCalendarDelegateProvider;

    private Provider<HotelDetailsSolutionPassengerPickerDelegate> hotelDetailsSolutionPassengerPickerDelegateProvider;

    private Provider<PromoCodeAnalytics> getPromoCodeAnalyticsProvider;

    private Provider<HotelDetailsSolutionOutputHandler> provideHotelDetailsSolutionOutputHandlerProvider;

    private Provider<ThreeLetterMonthDateFormatter> provideThreeLetterMonthDateFormatterProvider;

    private Provider<TodayDateProviderImpl> provideTodayDateProviderImplProvider;

    private Provider<AdvertisingIdProvider> getFoundationAdvertisingIdProvider;

    private Provider<AuthDataProvider> getAuthDataProvider;

    private Provider<SolutionAbCampaignsManager> getSolutionAbCampaignsManagerProvider;

    /**
     * This is the favourite.domain HotelFavouritesRepository passed to create, a different type
     * from the feed.details HotelFavouritesRepository field below it.
     */
    private Provider<ru.torbetra.favourite.domain.hotel.repo.HotelFavouritesRepository> hotelFavouritesRepositoryProvider;

    private Provider<FeedSolutionFavouritesRepoImpl> feedSolutionFavouritesRepoImplProvider;

    /**
     * Holds the feed.details HotelFavouritesRepository, which the module derives from
     * FeedSolutionFavouritesRepoImpl, which in turn wraps the favourite.domain repository from
     * create.
     */
    private Provider<HotelFavouritesRepository> feedHotelFavouritesRepository$tutu_feed_integration_releaseProvider;

    private Provider<FeedBduiProvider> getBduiProvider;

    private Provider<HotelDetailsFlowDependencies> provideHotelDetailsFlowDependenciesProvider;

    private Provider<FavouritesBottomSheetDependencies> provideFavouritesDependenciesProvider;

    private Provider<Context> getAppContextProvider;

    private Provider<HotelDetailsFragmentFactory> hotelDetailsFragmentFactoryProvider;

    private Provider<VoyagersPickerSolutionFactory> provideVoyagersPickerSolutionFactoryProvider;

    private HotelDetailsSolutionComponentImpl(TutuCoreComponent tutuCoreComponent,
        PromocodeApi promocodeApiParam, FeedBduiApi feedBduiApiParam,
        HotelDetailsConfig configParam, ServerTypeProvider serverTypeProviderParam,
        ru.torbetra.favourite.domain.hotel.repo.HotelFavouritesRepository hotelFavouritesRepositoryParam) {
      this.feedBduiApi = feedBduiApiParam;

      // All provider fields are assigned before the constructor returns, so no getter can ever
      // observe a null provider field.
      initialize(tutuCoreComponent, promocodeApiParam, feedBduiApiParam, configParam, serverTypeProviderParam, hotelFavouritesRepositoryParam);
    }

    /**
     * The order of assignments matters. Each X_Factory.create or DoubleCheck.provider call
     * captures the provider objects passed to it at that moment, so a field used before its own
     * assignment would be captured as null. For example, the flow config provider needs the
     * config, feature flag and config storage providers already set.
     */
    private void initialize(final TutuCoreComponent tutuCoreComponent, final PromocodeApi promocodeApi, final FeedBduiApi feedBduiApi, final HotelDetailsConfig configParam,
        final ServerTypeProvider serverTypeProviderParam,
        final ru.torbetra.favourite.domain.hotel.repo.HotelFavouritesRepository hotelFavouritesRepositoryParam) {
      // InstanceFactory always hands back the exact config object given to create.
      this.hotelDetailsConfigProvider = InstanceFactory.create(configParam);
      this.getPromoCodeFeatureFlagProvider = new GetPromoCodeFeatureFlagProviderProvider(promocodeApi);
      this.getConfigStorageProvider = new GetConfigStorageProvider(tutuCoreComponent);
      // Computed once, on the first get(), from the config, the promo code feature flag provider
      // and the config storage. Later reads reuse that result.
      this.provideHotelDetailsFlowConfigProvider = DoubleCheck.provider(HotelDetailsSolutionModule_Companion_ProvideHotelDetailsFlowConfigFactory.create(hotelDetailsConfigProvider, getPromoCodeFeatureFlagProvider, getConfigStorageProvider));
      this.getDispatchersProvider = new GetDispatchersProviderProvider(tutuCoreComponent);
      this.serverTypeProvider = InstanceFactory.create(serverTypeProviderParam);
      this.getLocaleProvider = new GetLocaleProviderProvider(tutuCoreComponent);
      // The factory takes no inputs. The shared flow is created lazily on the first get() and then
      // reused.
      this.provideInputStreamProvider = DoubleCheck.provider(HotelDetailsSolutionModule_Companion_ProvideInputStreamFactory.create());
      this.getAnalyticsProvider = new GetAnalyticsProvider(tutuCoreComponent);
      // Not memoized. The output handler and the fragment factory each receive their own
      // PromoInfoScreenDependencies, built from the same analytics and dispatchers sources.
      this.promoInfoScreenDependenciesProvider = PromoInfoScreenDependencies_Factory.create(getAnalyticsProvider, getDispatchersProvider);
      this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(tutuCoreComponent);
      // One HTTP client per component, built from the core OkHttpClientFactory on first use. Only
      // the calendar delegate receives it here, while the flow dependencies get the raw factory
      // instead.
      this.provideHttpClientProvider = DoubleCheck.provider(HotelDetailsSolutionModule_Companion_ProvideHttpClientFactory.create(getOkHttpClientFactoryProvider));
      this.getAbCampaignsManagerProvider = new GetAbCampaignsManagerProvider(tutuCoreComponent);
      this.getServerConfigProvider = new GetServerConfigProvider(tutuCoreComponent);
      this.getServerTypeProvider = new GetServerTypeProviderProvider(tutuCoreComponent);
      this.getTodayDateProvider = new GetTodayDateProviderProvider(tutuCoreComponent);
      // The calendar delegate receives two server-type sources: the ServerTypeProvider given to
      // create, and the core FoundationServerTypeProvider. It also gets a new mapper provider from
      // CalendarConfigMapperImpl_Factory.create(), which needs no inputs.
      this.hotelDetailsSolutionCalendarDelegateProvider = HotelDetailsSolutionCalendarDelegate_Factory.create(provideInputStreamProvider, (Provider) CalendarConfigMapperImpl_Factory.create(), provideHttpClientProvider, getAbCampaignsManagerProvider, getAnalyticsProvider, getDispatchersProvider, getServerConfigProvider, getConfigStorageProvider, getLocaleProvider, serverTypeProvider, getServerTypeProvider, getTodayDateProvider);
      // Shares only the input stream with the calendar delegate. Both write to or read from the
      // same memoized flow.
      this.hotelDetailsSolutionPassengerPickerDelegateProvider = HotelDetailsSolutionPassengerPickerDelegate_Factory.create(provideInputStreamProvider);
      this.getPromoCodeAnalyticsProvider = new GetPromoCodeAnalyticsProvider(promocodeApi);
      // Memoized, so getOutputHandler and the flow dependencies see the same handler, together
      // with the delegates it was built with.
      this.provideHotelDetailsSolutionOutputHandlerProvider = DoubleCheck.provider(HotelDetailsSolutionModule_Companion_ProvideHotelDetailsSolutionOutputHandlerFactory.create(promoInfoScreenDependenciesProvider, hotelDetailsSolutionCalendarDelegateProvider, hotelDetailsSolutionPassengerPickerDelegateProvider, getPromoCodeAnalyticsProvider));
      this.provideThreeLetterMonthDateFormatterProvider = DoubleCheck.provider(HotelDetailsSolutionModule_Companion_ProvideThreeLetterMonthDateFormatterFactory.create(getLocaleProvider));
      // This TodayDateProviderImpl comes from the module and is separate from the core
      // TodayDateProvider used by the calendar delegate. The flow dependencies use this one.
      this.provideTodayDateProviderImplProvider = DoubleCheck.provider(HotelDetailsSolutionModule_Companion_ProvideTodayDateProviderImplFactory.create());
      this.getFoundationAdvertisingIdProvider = new GetFoundationAdvertisingIdProviderProvider(tutuCoreComponent);
      this.getAuthDataProvider = new GetAuthDataProviderProvider(tutuCoreComponent);
      this.getSolutionAbCampaignsManagerProvider = new GetSolutionAbCampaignsManagerProvider(tutuCoreComponent);
      this.hotelFavouritesRepositoryProvider = InstanceFactory.create(hotelFavouritesRepositoryParam);
      // Not memoized. A new FeedSolutionFavouritesRepoImpl wrapping the same favourites repository
      // is built whenever the provider below is read.
      this.feedSolutionFavouritesRepoImplProvider = FeedSolutionFavouritesRepoImpl_Factory.create(hotelFavouritesRepositoryProvider);
      this.feedHotelFavouritesRepository$tutu_feed_integration_releaseProvider = HotelDetailsSolutionModule_Companion_FeedHotelFavouritesRepository$tutu_feed_integration_releaseFactory.create(feedSolutionFavouritesRepoImplProvider);
      this.getBduiProvider = new GetBduiProviderProvider(feedBduiApi);
      // Gathers fourteen providers into one memoized HotelDetailsFlowDependencies. Every provider
      // it takes must already be assigned above, including the output handler and the favourites
      // adapter.
      this.provideHotelDetailsFlowDependenciesProvider = DoubleCheck.provider(HotelDetailsSolutionModule_Companion_ProvideHotelDetailsFlowDependenciesFactory.create(getDispatchersProvider, serverTypeProvider, getLocaleProvider, provideInputStreamProvider, provideHotelDetailsSolutionOutputHandlerProvider, getAnalyticsProvider, provideThreeLetterMonthDateFormatterProvider, (Provider) provideTodayDateProviderImplProvider, getFoundationAdvertisingIdProvider, getAuthDataProvider, getSolutionAbCampaignsManagerProvider, getOkHttpClientFactoryProvider, feedHotelFavouritesRepository$tutu_feed_integration_releaseProvider, getBduiProvider));
      this.getAppContextProvider = new GetAppContextProvider(tutuCoreComponent);
      // Needs only the application context, pulled from the core component on first use.
      this.provideFavouritesDependenciesProvider = DoubleCheck.provider(HotelDetailsSolutionModule_Companion_ProvideFavouritesDependenciesFactory.create(getAppContextProvider));
      // Memoized, so repeated getFragmentFactory calls return the same factory, built from the
      // flow config, flow dependencies, promo info and favourites dependencies.
      this.hotelDetailsFragmentFactoryProvider = DoubleCheck.provider(HotelDetailsFragmentFactory_Factory.create(provideHotelDetailsFlowConfigProvider, provideHotelDetailsFlowDependenciesProvider, promoInfoScreenDependenciesProvider, provideFavouritesDependenciesProvider));
      // Built from the app context and locale. It is independent of the input stream and the
      // passenger picker delegate.
      this.provideVoyagersPickerSolutionFactoryProvider = DoubleCheck.provider(HotelDetailsSolutionModule_Companion_ProvideVoyagersPickerSolutionFactoryFactory.create(getAppContextProvider, getLocaleProvider));
    }

    @Override
    public HotelDetailsFragmentFactory getFragmentFactory() {
      // The first call triggers the whole lazy chain: flow config, flow dependencies, output
      // handler, delegates and the shared flow. Later calls return the cached factory.
      return hotelDetailsFragmentFactoryProvider.get();
    }

    @Override
    public HotelDetailsSolutionOutputHandler getOutputHandler() {
      // Returns the same handler instance that was injected into the flow dependencies, as long as
      // this component instance is used.
      return provideHotelDetailsSolutionOutputHandlerProvider.get();
    }

    @Override
    public FavouritesBottomSheetDependencies getFavouritesDependencies() {
      // The instance is cached after the first call, so the fragment factory and this getter share
      // it.
      return provideFavouritesDependenciesProvider.get();
    }

    @Override
    public BduiSolutionIO getBduiSolutionIO() {
      // Not cached. Each call asks feedBduiApi again and throws a NullPointerException if it
      // returns null.
      return Preconditions.checkNotNullFromComponent(feedBduiApi.getBduiSolutionIO());
    }

    @Override
    public VoyagersPickerSolutionFactory getPassengerPickerFactory() {
      return provideVoyagersPickerSolutionFactoryProvider.get();
    }

    /**
     * This adapter and the ones below defer each lookup to get() time, and every get() queries the
     * source again. Caching, where it happens, comes only from a DoubleCheck wrapper around the
     * adapter.
     */
    private static final class GetPromoCodeFeatureFlagProviderProvider implements Provider<PromoCodeFeatureFlagProvider> {
      private final PromocodeApi promocodeApi;

      GetPromoCodeFeatureFlagProviderProvider(PromocodeApi promocodeApi) {
        this.promocodeApi = promocodeApi;
      }

      @Override
      public PromoCodeFeatureFlagProvider get() {
        // Read only by the memoized flow config provider, so in practice this is queried once per
        // component.
        return Preconditions.checkNotNullFromComponent(promocodeApi.getPromoCodeFeatureFlagProvider());
      }
    }

    private static final class GetConfigStorageProvider implements Provider<ConfigStorage> {
      private final TutuCoreComponent tutuCoreComponent;

      GetConfigStorageProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public ConfigStorage get() {
        // Shared by the flow config provider and the calendar delegate, each of which reads it
        // independently.
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getConfigStorage());
      }
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final TutuCoreComponent tutuCoreComponent;

      GetDispatchersProviderProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public DispatchersProvider get() {
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getDispatchersProvider());
      }
    }

    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final TutuCoreComponent tutuCoreComponent;

      GetLocaleProviderProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getLocaleProvider());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final TutuCoreComponent tutuCoreComponent;

      GetAnalyticsProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public Analytics get() {
        // Feeds promo info dependencies, the calendar delegate and the flow dependencies. Each of
        // them triggers its own lookup through this adapter.
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAnalytics());
      }
    }

    private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
      private final TutuCoreComponent tutuCoreComponent;

      GetOkHttpClientFactoryProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public OkHttpClientFactory get() {
        // Used both for the memoized HTTP client and, unwrapped, for the flow dependencies, so the
        // core component may be asked more than once.
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getOkHttpClientFactory());
      }
    }

    private static final class GetAbCampaignsManagerProvider implements Provider<AbCampaignsManager> {
      private final TutuCoreComponent tutuCoreComponent;

      GetAbCampaignsManagerProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public AbCampaignsManager get() {
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAbCampaignsManager());
      }
    }

    private static final class GetServerConfigProvider implements Provider<ServerConfig> {
      private final TutuCoreComponent tutuCoreComponent;

      GetServerConfigProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public ServerConfig get() {
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getServerConfig());
      }
    }

    private static final class GetServerTypeProviderProvider implements Provider<FoundationServerTypeProvider> {
      private final TutuCoreComponent tutuCoreComponent;

      GetServerTypeProviderProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public FoundationServerTypeProvider get() {
        // Returns the core FoundationServerTypeProvider, a different type from the
        // ServerTypeProvider that create receives.
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getServerTypeProvider());
      }
    }

    private static final class GetTodayDateProviderProvider implements Provider<TodayDateProvider> {
      private final TutuCoreComponent tutuCoreComponent;

      GetTodayDateProviderProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public TodayDateProvider get() {
        // The core date source, read only by the calendar delegate. The flow dependencies use the
        // module's TodayDateProviderImpl instead.
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getTodayDateProvider());
      }
    }

    private static final class GetPromoCodeAnalyticsProvider implements Provider<PromoCodeAnalytics> {
      private final PromocodeApi promocodeApi;

      GetPromoCodeAnalyticsProvider(PromocodeApi promocodeApi) {
        this.promocodeApi = promocodeApi;
      }

      @Override
      public PromoCodeAnalytics get() {
        // Used only by the output handler provider, so this value is fixed once that handler is
        // created.
        return Preconditions.checkNotNullFromComponent(promocodeApi.getPromoCodeAnalytics());
      }
    }

    private static final class GetFoundationAdvertisingIdProviderProvider implements Provider<AdvertisingIdProvider> {
      private final TutuCoreComponent tutuCoreComponent;

      GetFoundationAdvertisingIdProviderProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public AdvertisingIdProvider get() {
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getFoundationAdvertisingIdProvider());
      }
    }

    private static final class GetAuthDataProviderProvider implements Provider<AuthDataProvider> {
      private final TutuCoreComponent tutuCoreComponent;

      GetAuthDataProviderProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public AuthDataProvider get() {
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAuthDataProvider());
      }
    }

    private static final class GetSolutionAbCampaignsManagerProvider implements Provider<SolutionAbCampaignsManager> {
      private final TutuCoreComponent tutuCoreComponent;

      GetSolutionAbCampaignsManagerProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public SolutionAbCampaignsManager get() {
        // Used only by the flow dependencies. The plain AbCampaignsManager above goes to the
        // calendar delegate.
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getSolutionAbCampaignsManager());
      }
    }

    private static final class GetBduiProviderProvider implements Provider<FeedBduiProvider> {
      private final FeedBduiApi feedBduiApi;

      GetBduiProviderProvider(FeedBduiApi feedBduiApi) {
        this.feedBduiApi = feedBduiApi;
      }

      @Override
      public FeedBduiProvider get() {
        // Reads from the FeedBduiApi passed to create, the same API that getBduiSolutionIO queries
        // directly.
        return Preconditions.checkNotNullFromComponent(feedBduiApi.getBduiProvider());
      }
    }

    private static final class GetAppContextProvider implements Provider<Context> {
      private final TutuCoreComponent tutuCoreComponent;

      GetAppContextProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public Context get() {
        // The app context is shared by the favourites dependencies and the voyagers picker
        // factory. Each one fetches it lazily through this adapter.
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAppContext());
      }
    }
  }
}
