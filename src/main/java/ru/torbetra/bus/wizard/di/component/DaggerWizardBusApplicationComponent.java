/*
 * Builds and holds the bus wizard's object graph. A Builder collects module instances and two
 * required outside dependencies, then creates an application-level component whose initialize
 * method makes every long-lived provider once. A nested view-level component adds its own cached
 * providers on top of the parent's and fills fields of presenters, an activity and a service
 * through the member injectors. Data starts at TutuCoreComponent (context, auth, server config,
 * token and HTTP factories), goes through auth and repository modules into one shared BusService,
 * and from there into repositories, interactors and presenters. Providers wrapped in
 * DoubleCheck.provider return one instance per component, while the private helper methods build a
 * new object on every call.
 */
package ru.torbetra.bus.wizard.di.component;

import android.content.Context;

import com.google.gson.Gson;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest;
import ru.torbetra.bus.wizard.TutuBusWizardApplication;
import ru.torbetra.bus.wizard.data.faq.repository.FaqTutuRepositoryFile;
import ru.torbetra.bus.wizard.data.notification.mapper.BusOrderNotificationEntityToDomain_Factory;
import ru.torbetra.bus.wizard.data.notification.repository.TutuBusOrderNotificationRepository;
import ru.torbetra.bus.wizard.data.notification.repository.TutuBusOrderNotificationRepository_Factory;
import ru.torbetra.bus.wizard.di.module.AnalyticsModule;
import ru.torbetra.bus.wizard.di.module.AnalyticsModule_ProvidesUserWaySearchRequestFactory;
import ru.torbetra.bus.wizard.di.module.AuthModule;
import ru.torbetra.bus.wizard.di.module.AuthModule_ProvideAdditionDataFactory;
import ru.torbetra.bus.wizard.di.module.AuthModule_ProvideApplicationDataFactory;
import ru.torbetra.bus.wizard.di.module.AuthModule_ProvideDeviceDataFactory;
import ru.torbetra.bus.wizard.di.module.AuthModule_ProvideGetInstallTokenServiceFactory;
import ru.torbetra.bus.wizard.di.module.BusRoutesModule;
import ru.torbetra.bus.wizard.di.module.BusRoutesModule_ProvideCarrierRatingDtoToDomainFactory;
import ru.torbetra.bus.wizard.di.module.BusRoutesModule_ProvideCarrierReviewToDomainFactory;
import ru.torbetra.bus.wizard.di.module.BusRoutesModule_ProvideCarrierToDomainFactory;
import ru.torbetra.bus.wizard.di.module.BusRoutesModule_ProvideRoutesWithDateDtoToDomainFactory;
import ru.torbetra.bus.wizard.di.module.BusRoutesModule_ProvideRoutesWithoutDateDtoToDomainFactory;
import ru.torbetra.bus.wizard.di.module.BusRoutesModule_ProvidesBusRouteInteractorDetailFactory;
import ru.torbetra.bus.wizard.di.module.BusRoutesModule_ProvidesBusRoutesInteractorFactory;
import ru.torbetra.bus.wizard.di.module.WizardApplicationModule;
import ru.torbetra.bus.wizard.di.module.WizardApplicationModule_ProvideBusRoutesCacheFactory;
import ru.torbetra.bus.wizard.di.module.WizardApplicationModule_ProvideResourceMangerFactory;
import ru.torbetra.bus.wizard.di.module.WizardApplicationModule_ProvidesStorIOSQLiteCacheFactory;
import ru.torbetra.bus.wizard.di.module.WizardNetworkModule;
import ru.torbetra.bus.wizard.di.module.WizardNetworkModule_ProvideOkHttpFactory;
import ru.torbetra.bus.wizard.di.module.WizardNetworkModule_ProvideRouteApiFactory;
import ru.torbetra.bus.wizard.di.module.WizardNetworkModule_ProvidesGsonFactory;
import ru.torbetra.bus.wizard.di.module.WizardRepositoryModule;
import ru.torbetra.bus.wizard.di.module.WizardRepositoryModule_ProvideBusServiceFactory;
import ru.torbetra.bus.wizard.di.module.WizardRepositoryModule_ProvidesBusRoutesRepositoryFactory;
import ru.torbetra.bus.wizard.domain.faq.interactor.FaqTutuInteractor;
import ru.torbetra.bus.wizard.domain.notification.interactor.TutuNotificationInteractor;
import ru.torbetra.bus.wizard.domain.notification.interactor.TutuNotificationInteractor_Factory;
import ru.torbetra.bus.wizard.presentation.core.manager.ResourceManager;
import ru.torbetra.bus.wizard.presentation.faq.presenter.CategoriesPresenter;
import ru.torbetra.bus.wizard.presentation.faq.presenter.CategoriesPresenter_MembersInjector;
import ru.torbetra.bus.wizard.presentation.faq.presenter.FaqPresenter;
import ru.torbetra.bus.wizard.presentation.faq.presenter.FaqPresenter_MembersInjector;
import ru.torbetra.bus.wizard.presentation.notification.OrdersCheckService;
import ru.torbetra.bus.wizard.presentation.notification.OrdersCheckService_MembersInjector;
import ru.torbetra.bus.wizard.presentation.route_details.BusDetailsResponseToRouteMapper;
import ru.torbetra.bus.wizard.presentation.route_details.data.RouteCacheDetailsStorage;
import ru.torbetra.bus.wizard.presentation.route_details.di.RouteCacheDetailsModule;
import ru.torbetra.bus.wizard.presentation.route_details.di.RouteCacheDetailsModule_ProvideReturnTicketPromocodeMapperFactory;
import ru.torbetra.bus.wizard.presentation.route_details.presenter.RouteDetailsPresenter;
import ru.torbetra.bus.wizard.presentation.route_details.presenter.RouteDetailsPresenter_MembersInjector;
import ru.torbetra.bus.wizard.presentation.route_points.presenter.RoutePointsPresenter;
import ru.torbetra.bus.wizard.presentation.route_points.presenter.RoutePointsPresenter_MembersInjector;
import ru.torbetra.bus.wizard.presentation.route_points.view.RoutePointsActivity;
import ru.torbetra.bus.wizard.presentation.route_points.view.RoutePointsActivity_MembersInjector;
import ru.torbetra.bus.wizard.presentation.seatscheme.presenter.SeatChoicePresenter;
import ru.torbetra.bus.wizard.presentation.seatscheme.presenter.SeatChoicePresenter_MembersInjector;
import ru.torbetra.bus.wizard.presentation.support.presenter.SupportSinglePresenter;
import ru.torbetra.bus.wizard.presentation.support.presenter.SupportSinglePresenter_MembersInjector;
import ru.torbetra.bus.wizard.utils.FileLoaderAssets;
import ru.torbetra.bus_core.api.BusService;
import ru.torbetra.bus_core.api.carrier.review.CarrierReviewDto;
import ru.torbetra.bus_core.api.common.references.BusCarrier;
import ru.torbetra.bus_core.api.common.references.BusCarrierRating;
import ru.torbetra.bus_core.api.route.Carrier;
import ru.torbetra.bus_core.api.route.CarrierRating;
import ru.torbetra.bus_core.api.route.Mapper;
import ru.torbetra.bus_core.api.routeApi.RouteApi;
import ru.torbetra.bus_core.data.busgeo.mapper.GeoPointDtoToDomain;
import ru.torbetra.bus_core.data.busgeo.repository.GeoPointTutuServerRepository;
import ru.torbetra.bus_core.data.busroute.BusRoutesRepository;
import ru.torbetra.bus_core.data.busroute.BusRoutesRepositoryImpl;
import ru.torbetra.bus_core.data.busroute.BusRoutesRepositoryImpl_Factory;
import ru.torbetra.bus_core.data.busroute.cache.BusRoutesCache;
import ru.torbetra.bus_core.data.busroute.mapper.RoutesWithDateDtoToDomain;
import ru.torbetra.bus_core.data.busroute.mapper.RoutesWithoutDateDtoToDomain;
import ru.torbetra.bus_core.data.weather.mapper.WeatherDtoToWeatherMapper;
import ru.torbetra.bus_core.data.weather.repository.BusWeatherRepository;
import ru.torbetra.bus_core.domain.busroute.interactor.points.BusRouteInteractorImpl;
import ru.torbetra.bus_core.domain.busroute.interactor.route.BusRouteInteractor;
import ru.torbetra.bus_core.domain.busroute.interactor.route.BusRouteInteractorDetail;
import ru.torbetra.bus_core.domain.busroute.interactor.route.BusRoutesDetailsInteractorDefault;
import ru.torbetra.bus_core.domain.busroute.interactor.route.BusRoutesDetailsInteractorDefault_Factory;
import ru.torbetra.bus_core.domain.busroute.interactor.route.BusRoutesInteractorDefault;
import ru.torbetra.bus_core.domain.busroute.interactor.route.BusRoutesInteractorDefault_Factory;
import ru.torbetra.bus_core.domain.carrier.CarrierReview;
import ru.torbetra.bus_core.domain.support.interactor.TutuBusSupportInteractor;
import ru.torbetra.bus_core.domain.support.interactor.TutuBusSupportInteractor_Factory;
import ru.torbetra.bus_core.domain.weather.interactor.BusWeatherInteractor;
import ru.torbetra.bus_core.domain.weather.interactor.BusWeatherInteractor_Factory;
import ru.torbetra.common_app_stores_maps.CommonAppStoresMapsApi;
import ru.torbetra.core.di.TutuCoreComponent;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.legacy.model.AdditionalData;
import ru.torbetra.network.api.legacy.model.ApplicationData;
import ru.torbetra.network.api.legacy.model.DeviceData;
import ru.torbetra.network.api.token.InstallTokenService;
import ru.torbetra.network.api.token.InstallTokenServiceFactory;
import ru.torbetra.wizard.tutu_bus.analytics.BusWizardAnalytics;

/**
 * Holds no state of its own: the constructor is private, so builder() is the only way in, and
 * every graph lives inside the component that build() returns.
 */
public final class DaggerWizardBusApplicationComponent {
  private DaggerWizardBusApplicationComponent() {
  }

  /**
   * Each call returns an empty Builder, and each component built from it keeps its own cached
   * singletons, so two builds never share a BusService, cache or Gson.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the inputs for one component. The four module setters are optional because build()
   * fills any gap with a default instance, while tutuCoreComponent and commonAppStoresMapsApi have
   * no default and must be set before build().
   */
  public static final class Builder {
    /**
     * Module fields stay null until their setter runs or build() fills them with a default.
     */
    private WizardApplicationModule wizardApplicationModule;

    private WizardRepositoryModule wizardRepositoryModule;

    private AuthModule authModule;

    private WizardNetworkModule wizardNetworkModule;

    /**
     * The two outside dependencies have no fallback; if either is still null, build() throws and
     * no component is created.
     */
    private TutuCoreComponent tutuCoreComponent;

    private CommonAppStoresMapsApi commonAppStoresMapsApi;

    private Builder() {
    }

    /**
     * Null is rejected here at once by checkNotNull, not later in build(). A second call replaces
     * the earlier module, and the Builder is returned so calls can be chained.
     */
    public Builder wizardApplicationModule(WizardApplicationModule wizardApplicationModule) {
      this.wizardApplicationModule = Preconditions.checkNotNull(wizardApplicationModule);
      return this;
    }

    public Builder wizardRepositoryModule(WizardRepositoryModule wizardRepositoryModule) {
      this.wizardRepositoryModule = Preconditions.checkNotNull(wizardRepositoryModule);
      return this;
    }

    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder wizardNetworkModule(WizardNetworkModule wizardNetworkModule) {
      this.wizardNetworkModule = Preconditions.checkNotNull(wizardNetworkModule);
      return this;
    }

    public Builder tutuCoreComponent(TutuCoreComponent tutuCoreComponent) {
      this.tutuCoreComponent = Preconditions.checkNotNull(tutuCoreComponent);
      return this;
    }

    public Builder commonAppStoresMapsApi(CommonAppStoresMapsApi commonAppStoresMapsApi) {
      this.commonAppStoresMapsApi = Preconditions.checkNotNull(commonAppStoresMapsApi);
      return this;
    }

    /**
     * Fills in defaults first, then checks the required dependencies, then hands everything to the
     * component constructor. The Builder keeps its fields afterwards, so calling build() again
     * creates a second, separate component that reuses the same module objects but has fresh
     * DoubleCheck caches.
     */
    public WizardBusApplicationComponent build() {
      // A module left unset gets a new no-argument instance, so a caller only passes the modules
      // it wants to replace, for example a test module.
      if (wizardApplicationModule == null) {
        this.wizardApplicationModule = new WizardApplicationModule();
      }
      if (wizardRepositoryModule == null) {
        this.wizardRepositoryModule = new WizardRepositoryModule();
      }
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      if (wizardNetworkModule == null) {
        this.wizardNetworkModule = new WizardNetworkModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming the missing class. The modules
      // above are already defaulted by then, so only these two can make build() fail.
      Preconditions.checkBuilderRequirement(tutuCoreComponent, TutuCoreComponent.class);
      Preconditions.checkBuilderRequirement(commonAppStoresMapsApi, CommonAppStoresMapsApi.class);
      return new WizardBusApplicationComponentImpl(wizardApplicationModule, wizardRepositoryModule, authModule, wizardNetworkModule, tutuCoreComponent, commonAppStoresMapsApi);
    }
  }

  /**
   * Application-level graph. The two outside dependencies are kept as fields because the helper
   * methods and the nested view component read them long after construction. Every Provider field
   * is assigned once in initialize and never changes afterwards.
   */
  private static final class WizardBusApplicationComponentImpl implements WizardBusApplicationComponent {
    private final TutuCoreComponent tutuCoreComponent;

    private final CommonAppStoresMapsApi commonAppStoresMapsApi;

    private final WizardBusApplicationComponentImpl wizardBusApplicationComponentImpl = this;

    /**
     * Each Provider field is null until initialize runs from the constructor. The
     * DoubleCheck-wrapped ones call their module once, on the first get(), and return that same
     * object on every later call.
     */
    private Provider<StorIOSQLite> providesStorIOSQLiteCacheProvider;

    /**
     * Not cached: each get() asks tutuCoreComponent for the context again.
     */
    private Provider<Context> getAppContextProvider;

    private Provider<AuthService> getAuthServiceProvider;

    private Provider<ApplicationData> provideApplicationDataProvider;

    private Provider<DeviceData> provideDeviceDataProvider;

    private Provider<AdditionalData> provideAdditionDataProvider;

    private Provider<ServerConfig> getServerConfigProvider;

    private Provider<InstallTokenServiceFactory> getInstallTokenServiceFactoryProvider;

    private Provider<InstallTokenService> provideGetInstallTokenServiceProvider;

    private Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;

    private Provider<BusService> provideBusServiceProvider;

    private Provider<BusRoutesCache> provideBusRoutesCacheProvider;

    /**
     * Not wrapped, so each get() builds a new BusRoutesRepositoryImpl. It is only read by the
     * DoubleCheck provider below, which caches the repository the module returns, so every
     * consumer of providesBusRoutesRepositoryProvider sees one repository.
     */
    private Provider<BusRoutesRepositoryImpl> busRoutesRepositoryImplProvider;

    private Provider<BusRoutesRepository> providesBusRoutesRepositoryProvider;

    private Provider<ResourceManager> provideResourceMangerProvider;

    private Provider<Gson> providesGsonProvider;

    private Provider<OkHttpClient> provideOkHttpProvider;

    private Provider<RouteApi> provideRouteApiProvider;

    /**
     * The two outside fields are set before initialize. The providers only hold references and
     * build nothing yet, so no object is created at construction time.
     */
    private WizardBusApplicationComponentImpl(WizardApplicationModule wizardApplicationModuleParam,
        WizardRepositoryModule wizardRepositoryModuleParam, AuthModule authModuleParam,
        WizardNetworkModule wizardNetworkModuleParam, TutuCoreComponent tutuCoreComponentParam,
        CommonAppStoresMapsApi commonAppStoresMapsApiParam) {
      this.tutuCoreComponent = tutuCoreComponentParam;
      this.commonAppStoresMapsApi = commonAppStoresMapsApiParam;
      initialize(wizardApplicationModuleParam, wizardRepositoryModuleParam, authModuleParam, wizardNetworkModuleParam, tutuCoreComponentParam, commonAppStoresMapsApiParam);

    }

    /**
     * Creates a new repository on each call. BusService and RouteApi come from cached providers
     * and so are shared, while the GeoPointDtoToDomain mapper is new each time.
     */
    private GeoPointTutuServerRepository geoPointTutuServerRepository() {
      return new GeoPointTutuServerRepository(provideBusServiceProvider.get(), provideRouteApiProvider.get(), new GeoPointDtoToDomain());
    }

    /**
     * Creates a new interactor, and a new repository under it, on every call. The polygon decoder
     * is fetched from commonAppStoresMapsApi each time, and checkNotNullFromComponent throws
     * NullPointerException if that returns null.
     */
    private BusRouteInteractorImpl busRouteInteractorImpl() {
      return new BusRouteInteractorImpl(geoPointTutuServerRepository(), Preconditions.checkNotNullFromComponent(commonAppStoresMapsApi.provideAppStorePolygonDecoder()));
    }

    /**
     * The order of the assignments matters, because each create(...) keeps the provider references
     * it is handed at that moment. For example, provideBusServiceProvider needs the auth,
     * install-token, additional-data, server-config and HTTP-factory providers, and all of them
     * are assigned before it. Moving it above getOkHttpClientFactoryProvider would pass a null
     * provider that fails on the first get().
     */
    private void initialize(final WizardApplicationModule wizardApplicationModuleParam,
        final WizardRepositoryModule wizardRepositoryModuleParam, final AuthModule authModuleParam,
        final WizardNetworkModule wizardNetworkModuleParam, final TutuCoreComponent tutuCoreComponentParam,
        final CommonAppStoresMapsApi commonAppStoresMapsApiParam) {
      this.getAppContextProvider = new GetAppContextProvider(tutuCoreComponentParam);
      // The StorIOSQLite cache is not opened here. DoubleCheck defers the module call until the
      // first get() and then returns the same instance, which several repositories and presenters
      // share.
      this.providesStorIOSQLiteCacheProvider = DoubleCheck.provider(WizardApplicationModule_ProvidesStorIOSQLiteCacheFactory.create(wizardApplicationModuleParam, getAppContextProvider));
      this.getAuthServiceProvider = new GetAuthServiceProvider(tutuCoreComponentParam);
      this.provideApplicationDataProvider = DoubleCheck.provider(AuthModule_ProvideApplicationDataFactory.create(authModuleParam, getAppContextProvider));
      this.provideDeviceDataProvider = DoubleCheck.provider(AuthModule_ProvideDeviceDataFactory.create(authModuleParam));
      // AdditionalData is built from the cached application data and device data, so it always
      // combines the same two instances that any other consumer of those providers sees.
      this.provideAdditionDataProvider = DoubleCheck.provider(AuthModule_ProvideAdditionDataFactory.create(authModuleParam, provideApplicationDataProvider, provideDeviceDataProvider));
      this.getServerConfigProvider = new GetServerConfigProvider(tutuCoreComponentParam);
      this.getInstallTokenServiceFactoryProvider = new GetInstallTokenServiceFactoryProvider(tutuCoreComponentParam);
      // The install token service combines the cached additional data with the server config and
      // token factory taken from the core component. Because it is cached, the BusService below
      // uses one token service for its whole lifetime.
      this.provideGetInstallTokenServiceProvider = DoubleCheck.provider(AuthModule_ProvideGetInstallTokenServiceFactory.create(authModuleParam, provideAdditionDataProvider, getServerConfigProvider, getInstallTokenServiceFactoryProvider));
      this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(tutuCoreComponentParam);
      // One BusService per component. It is shared by the routes, geo-point, weather and
      // order-notification repositories, because all of them read it through this provider.
      this.provideBusServiceProvider = DoubleCheck.provider(WizardRepositoryModule_ProvideBusServiceFactory.create(wizardRepositoryModuleParam, getAuthServiceProvider, provideGetInstallTokenServiceProvider, provideAdditionDataProvider, getServerConfigProvider, getOkHttpClientFactoryProvider));
      this.provideBusRoutesCacheProvider = DoubleCheck.provider(WizardApplicationModule_ProvideBusRoutesCacheFactory.create(wizardApplicationModuleParam));
      // Takes the cached BusService and cache providers, so every repository it builds works
      // against the same service and in-memory route cache.
      this.busRoutesRepositoryImplProvider = BusRoutesRepositoryImpl_Factory.create(provideBusServiceProvider, provideBusRoutesCacheProvider);
      this.providesBusRoutesRepositoryProvider = DoubleCheck.provider(WizardRepositoryModule_ProvidesBusRoutesRepositoryFactory.create(wizardRepositoryModuleParam, busRoutesRepositoryImplProvider));
      this.provideResourceMangerProvider = DoubleCheck.provider(WizardApplicationModule_ProvideResourceMangerFactory.create(wizardApplicationModuleParam, getAppContextProvider));
      this.providesGsonProvider = DoubleCheck.provider(WizardNetworkModule_ProvidesGsonFactory.create(wizardNetworkModuleParam));
      // One OkHttpClient made from the core component's factory. RouteApi below is built from this
      // client and the cached Gson, and RouteApi is cached too, so all route API calls go through
      // a single client.
      this.provideOkHttpProvider = DoubleCheck.provider(WizardNetworkModule_ProvideOkHttpFactory.create(wizardNetworkModuleParam, getOkHttpClientFactoryProvider));
      this.provideRouteApiProvider = DoubleCheck.provider(WizardNetworkModule_ProvideRouteApiFactory.create(wizardNetworkModuleParam, providesGsonProvider, provideOkHttpProvider));
    }

    /**
     * The body is empty: calling this sets no fields on the application and builds nothing.
     */
    @Override
    public void inject(TutuBusWizardApplication app) {
    }

    /**
     * Each call creates a new view component with its own cached providers for this module pair.
     * Parent singletons such as BusService and the StorIOSQLite cache are shared between all of
     * them. Passing a null module throws NullPointerException before anything is built.
     */
    @Override
    public WizardViewComponent plusViewComponent(BusRoutesModule busRoutesModule,
        AnalyticsModule analyticsModule) {
      Preconditions.checkNotNull(busRoutesModule);
      Preconditions.checkNotNull(analyticsModule);
      return new WizardViewComponentImpl(busRoutesModule, analyticsModule);
    }

    /**
     * Inner, non-static class, so it reads the parent's provider fields and outside dependencies
     * directly. It is only created through plusViewComponent, after the parent's initialize has
     * filled those fields.
     */
    private final class WizardViewComponentImpl implements WizardViewComponent {
      private final WizardViewComponentImpl wizardViewComponentImpl = this;

      /**
       * Created per view component rather than passed in, so callers cannot replace it.
       */
      private final RouteCacheDetailsModule routeCacheDetailsModule = new RouteCacheDetailsModule();

      /**
       * Cached per view component: two view components built from the same parent each hold their
       * own mappers and interactors.
       */
      private Provider<Mapper<CarrierReviewDto, CarrierReview>> provideCarrierReviewToDomainProvider;

      private Provider<Mapper<BusCarrierRating, CarrierRating>> provideCarrierRatingDtoToDomainProvider;

      private Provider<Mapper<BusCarrier, Carrier>> provideCarrierToDomainProvider;

      private Provider<RoutesWithDateDtoToDomain> provideRoutesWithDateDtoToDomainProvider;

      private Provider<RoutesWithoutDateDtoToDomain> provideRoutesWithoutDateDtoToDomainProvider;

      /**
       * Not wrapped, so each get() builds a new BusRoutesInteractorDefault. It is only read by the
       * cached providesBusRoutesInteractorProvider, which keeps whatever the module returns from
       * the first call.
       */
      private Provider<BusRoutesInteractorDefault> busRoutesInteractorDefaultProvider;

      private Provider<BusRouteInteractor> providesBusRoutesInteractorProvider;

      private Provider<BusRoutesDetailsInteractorDefault> busRoutesDetailsInteractorDefaultProvider;

      private Provider<BusRouteInteractorDetail> providesBusRouteInteractorDetailProvider;

      private Provider<UserWaySearchRequest> providesUserWaySearchRequestProvider;

      private WizardViewComponentImpl(BusRoutesModule busRoutesModuleParam,
          AnalyticsModule analyticsModuleParam) {
        initialize(busRoutesModuleParam, analyticsModuleParam);

      }

      /**
       * Calls the module's provide method directly on every use with the app context, with no
       * caching on this side. SeatChoicePresenter and RouteDetailsPresenter each trigger their own
       * call.
       */
      private RouteCacheDetailsStorage routeCacheDetailsStorage() {
        return RouteCacheDetailsModule_ProvideReturnTicketPromocodeMapperFactory.provideReturnTicketPromocodeMapper(routeCacheDetailsModule, Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAppContext()));
      }

      /**
       * Creates a new analytics wrapper per injection around the core component's analytics. The
       * call throws if the core component returns null.
       */
      private BusWizardAnalytics busWizardAnalytics() {
        return new BusWizardAnalytics(Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAnalytics()));
      }

      /**
       * New repository per call, sharing the parent's single BusService, with a new weather mapper
       * each time.
       */
      private BusWeatherRepository busWeatherRepository() {
        return new BusWeatherRepository(provideBusServiceProvider.get(), new WeatherDtoToWeatherMapper());
      }

      /**
       * Each RouteDetailsPresenter injection gets its own weather interactor and repository.
       */
      private BusWeatherInteractor busWeatherInteractor() {
        return BusWeatherInteractor_Factory.newInstance(busWeatherRepository());
      }

      /**
       * New mapper per call, but the carrier mapper inside it is the cached one from this view
       * component.
       */
      private BusDetailsResponseToRouteMapper busDetailsResponseToRouteMapper() {
        return new BusDetailsResponseToRouteMapper(provideCarrierToDomainProvider.get());
      }

      /**
       * Combines the app context, the shared BusService, the shared StorIOSQLite cache and a new
       * entity-to-domain mapper. A new repository is built each time an OrdersCheckService is
       * injected.
       */
      private TutuBusOrderNotificationRepository tutuBusOrderNotificationRepository() {
        return TutuBusOrderNotificationRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAppContext()), provideBusServiceProvider.get(), providesStorIOSQLiteCacheProvider.get(), BusOrderNotificationEntityToDomain_Factory.newInstance());
      }

      /**
       * New interactor per injection, each over its own notification repository.
       */
      private TutuNotificationInteractor tutuNotificationInteractor() {
        return TutuNotificationInteractor_Factory.newInstance(tutuBusOrderNotificationRepository());
      }

      /**
       * Needs only the app context. A fresh interactor is built for each SupportSinglePresenter
       * injection.
       */
      private TutuBusSupportInteractor tutuBusSupportInteractor() {
        return TutuBusSupportInteractor_Factory.newInstance(Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAppContext()));
      }

      /**
       * New asset loader per call, built over the app context.
       */
      private FileLoaderAssets fileLoaderAssets() {
        return new FileLoaderAssets(Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAppContext()));
      }

      /**
       * Uses the parent's cached Gson and ResourceManager with a new asset loader. So FaqPresenter
       * and CategoriesPresenter each get their own repository but share parsing and resources.
       */
      private FaqTutuRepositoryFile faqTutuRepositoryFile() {
        return new FaqTutuRepositoryFile(providesGsonProvider.get(), fileLoaderAssets(), provideResourceMangerProvider.get());
      }

      /**
       * Builds the whole FAQ chain afresh (interactor, repository, loader) every time it is
       * called.
       */
      private FaqTutuInteractor faqTutuInteractor() {
        return new FaqTutuInteractor(faqTutuRepositoryFile());
      }

      /**
       * Follows the same ordering rule as the parent's initialize. The carrier-rating mapper comes
       * before the carrier mapper, which comes before both route mappers, and the route interactor
       * comes before the details interactor. Parent providers are reached through
       * WizardBusApplicationComponentImpl.this, which works because the parent's initialize has
       * already run.
       */
      private void initialize(final BusRoutesModule busRoutesModuleParam,
          final AnalyticsModule analyticsModuleParam) {
        this.provideCarrierReviewToDomainProvider = DoubleCheck.provider(BusRoutesModule_ProvideCarrierReviewToDomainFactory.create(busRoutesModuleParam));
        this.provideCarrierRatingDtoToDomainProvider = DoubleCheck.provider(BusRoutesModule_ProvideCarrierRatingDtoToDomainFactory.create(busRoutesModuleParam));
        // The carrier mapper takes the cached rating mapper, and both route mappers at the next
        // two lines take this cached carrier mapper. So one view component uses a single carrier
        // mapper everywhere, including in busDetailsResponseToRouteMapper().
        this.provideCarrierToDomainProvider = DoubleCheck.provider(BusRoutesModule_ProvideCarrierToDomainFactory.create(busRoutesModuleParam, provideCarrierRatingDtoToDomainProvider));
        this.provideRoutesWithDateDtoToDomainProvider = DoubleCheck.provider(BusRoutesModule_ProvideRoutesWithDateDtoToDomainFactory.create(busRoutesModuleParam, provideCarrierToDomainProvider));
        this.provideRoutesWithoutDateDtoToDomainProvider = DoubleCheck.provider(BusRoutesModule_ProvideRoutesWithoutDateDtoToDomainFactory.create(busRoutesModuleParam, provideCarrierToDomainProvider));
        // Mixes scopes: the repository is the parent's singleton, while the review and route
        // mappers are cached per view component.
        this.busRoutesInteractorDefaultProvider = BusRoutesInteractorDefault_Factory.create(DaggerWizardBusApplicationComponent.WizardBusApplicationComponentImpl.this.providesBusRoutesRepositoryProvider, provideCarrierReviewToDomainProvider, provideRoutesWithDateDtoToDomainProvider, provideRoutesWithoutDateDtoToDomainProvider);
        this.providesBusRoutesInteractorProvider = DoubleCheck.provider(BusRoutesModule_ProvidesBusRoutesInteractorFactory.create(busRoutesModuleParam, busRoutesInteractorDefaultProvider));
        // Uses the parent's StorIOSQLite cache and repository together with this view component's
        // cached route interactor. As a result, the details interactor and the route interactor in
        // one view component always work with the same repository instance.
        this.busRoutesDetailsInteractorDefaultProvider = BusRoutesDetailsInteractorDefault_Factory.create(DaggerWizardBusApplicationComponent.WizardBusApplicationComponentImpl.this.providesStorIOSQLiteCacheProvider, DaggerWizardBusApplicationComponent.WizardBusApplicationComponentImpl.this.providesBusRoutesRepositoryProvider, providesBusRoutesInteractorProvider);
        this.providesBusRouteInteractorDetailProvider = DoubleCheck.provider(BusRoutesModule_ProvidesBusRouteInteractorDetailFactory.create(busRoutesModuleParam, busRoutesDetailsInteractorDefaultProvider));
        // Cached per view component, so a SeatChoicePresenter and a RouteDetailsPresenter injected
        // from the same view component get the same UserWaySearchRequest object.
        this.providesUserWaySearchRequestProvider = DoubleCheck.provider(AnalyticsModule_ProvidesUserWaySearchRequestFactory.create(analyticsModuleParam));
      }

      /**
       * Each inject method hands off to a private helper that sets the fields and returns the
       * instance. The return value is dropped here, because the fields are set on the object the
       * caller passed in.
       */
      @Override
      public void inject(SeatChoicePresenter seatChoicePresenter) {
        injectSeatChoicePresenter(seatChoicePresenter);
      }

      @Override
      public void inject(RouteDetailsPresenter routeDetailsPresenter) {
        injectRouteDetailsPresenter(routeDetailsPresenter);
      }

      @Override
      public void inject(RoutePointsPresenter routePointsPresenter) {
        injectRoutePointsPresenter(routePointsPresenter);
      }

      @Override
      public void inject(OrdersCheckService ordersCheckService) {
        injectOrdersCheckService(ordersCheckService);
      }

      @Override
      public void inject(SupportSinglePresenter supportSinglePresenter) {
        injectSupportSinglePresenter(supportSinglePresenter);
      }

      @Override
      public void inject(FaqPresenter faqPresenter) {
        injectFaqPresenter(faqPresenter);
      }

      @Override
      public void inject(CategoriesPresenter categoriesPresenter) {
        injectCategoriesPresenter(categoriesPresenter);
      }

      @Override
      public void inject(RoutePointsActivity routePointsActivity) {
        injectRoutePointsActivity(routePointsActivity);
      }

      /**
       * Sets six fields in order. The details interactor, ResourceManager, StorIOSQLite cache and
       * search request are shared cached instances, while the route cache storage and analytics
       * wrapper are built fresh for this presenter.
       */
      private SeatChoicePresenter injectSeatChoicePresenter(SeatChoicePresenter instance) {
        SeatChoicePresenter_MembersInjector.injectRouteDetailsInteractor(instance, providesBusRouteInteractorDetailProvider.get());
        SeatChoicePresenter_MembersInjector.injectResourceManager(instance, provideResourceMangerProvider.get());
        SeatChoicePresenter_MembersInjector.injectIosqLite(instance, providesStorIOSQLiteCacheProvider.get());
        SeatChoicePresenter_MembersInjector.injectRouteCacheDetailsStorage(instance, routeCacheDetailsStorage());
        SeatChoicePresenter_MembersInjector.injectSearchRequest(instance, providesUserWaySearchRequestProvider.get());
        SeatChoicePresenter_MembersInjector.injectAnalytics(instance, busWizardAnalytics());
        return instance;
      }

      /**
       * The context and the A/B campaigns manager are read from the core component on each
       * injection, and a null from either throws NullPointerException. The details interactor and
       * search request are the same cached objects that SeatChoicePresenter receives from this
       * view component.
       */
      private RouteDetailsPresenter injectRouteDetailsPresenter(RouteDetailsPresenter instance) {
        RouteDetailsPresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAppContext()));
        RouteDetailsPresenter_MembersInjector.injectResourceManager(instance, provideResourceMangerProvider.get());
        RouteDetailsPresenter_MembersInjector.injectBusRouteInteractor(instance, providesBusRouteInteractorDetailProvider.get());
        RouteDetailsPresenter_MembersInjector.injectWeatherInteractor(instance, busWeatherInteractor());
        RouteDetailsPresenter_MembersInjector.injectSearchRequest(instance, providesUserWaySearchRequestProvider.get());
        RouteDetailsPresenter_MembersInjector.injectAbCampaignsManager(instance, Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAbCampaignsManager()));
        RouteDetailsPresenter_MembersInjector.injectRouteCacheDetailsStorage(instance, routeCacheDetailsStorage());
        RouteDetailsPresenter_MembersInjector.injectResponseToRouteMapper(instance, busDetailsResponseToRouteMapper());
        RouteDetailsPresenter_MembersInjector.injectAnalytics(instance, busWizardAnalytics());
        return instance;
      }

      /**
       * Each presenter gets a new points interactor and geo-point repository. These share only the
       * parent's BusService and RouteApi.
       */
      private RoutePointsPresenter injectRoutePointsPresenter(RoutePointsPresenter instance) {
        RoutePointsPresenter_MembersInjector.injectBusPointsInteractor(instance, busRouteInteractorImpl());
        return instance;
      }

      /**
       * Each service injection builds a new notification interactor and repository.
       */
      private OrdersCheckService injectOrdersCheckService(OrdersCheckService instance) {
        OrdersCheckService_MembersInjector.injectInteractor(instance, tutuNotificationInteractor());
        return instance;
      }

      private SupportSinglePresenter injectSupportSinglePresenter(SupportSinglePresenter instance) {
        SupportSinglePresenter_MembersInjector.injectSupportInteractor(instance, tutuBusSupportInteractor());
        return instance;
      }

      private FaqPresenter injectFaqPresenter(FaqPresenter instance) {
        FaqPresenter_MembersInjector.injectFaqInteractor(instance, faqTutuInteractor());
        return instance;
      }

      private CategoriesPresenter injectCategoriesPresenter(CategoriesPresenter instance) {
        CategoriesPresenter_MembersInjector.injectFaqInteractor(instance, faqTutuInteractor());
        return instance;
      }

      /**
       * The map proxy is fetched from commonAppStoresMapsApi on each injection and passed straight
       * through, with nothing cached here.
       */
      private RoutePointsActivity injectRoutePointsActivity(RoutePointsActivity instance) {
        RoutePointsActivity_MembersInjector.injectAppStoreMapProxy(instance, commonAppStoresMapsApi.provideAppStoreMapProxy());
        return instance;
      }
    }

    /**
     * Adapts a core-component getter into a Provider so that module factories can take it as an
     * input. Nothing is cached: each get() queries the core component again, and a null result
     * throws NullPointerException.
     */
    private static final class GetAppContextProvider implements Provider<Context> {
      private final TutuCoreComponent tutuCoreComponent;

      GetAppContextProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAppContext());
      }
    }

    /**
     * Same pattern for AuthService: each get() reads from the core component and throws on null.
     * Its only consumer is the cached BusService provider, so in practice it is read when that
     * service is first built.
     */
    private static final class GetAuthServiceProvider implements Provider<AuthService> {
      private final TutuCoreComponent tutuCoreComponent;

      GetAuthServiceProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public AuthService get() {
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAuthService());
      }
    }

    /**
     * Same pattern for the install token factory. It is read when the cached install token service
     * is first built.
     */
    private static final class GetInstallTokenServiceFactoryProvider implements Provider<InstallTokenServiceFactory> {
      private final TutuCoreComponent tutuCoreComponent;

      GetInstallTokenServiceFactoryProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public InstallTokenServiceFactory get() {
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getInstallTokenServiceFactory());
      }
    }

    /**
     * Same pattern for the HTTP client factory. Both the BusService provider and the OkHttpClient
     * provider take it, so the core component may be asked for it more than once.
     */
    private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
      private final TutuCoreComponent tutuCoreComponent;

      GetOkHttpClientFactoryProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public OkHttpClientFactory get() {
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getOkHttpClientFactory());
      }
    }

    /**
     * Same pattern for ServerConfig. It is passed to both the install token service and
     * BusService, and each reads it through its own get().
     */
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
  }
}
