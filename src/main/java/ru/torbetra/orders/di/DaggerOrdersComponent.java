/*
 * Builds the object graph for the orders screen from three inputs: a router, an orders config and
 * a core component that supplies shared services such as the app context, HTTP client factory,
 * locale and analytics. The factory checks those inputs and builds the component, whose
 * constructor runs one initialize pass that links every provider field to the providers it depends
 * on. Data flows from the orders API and the orders database through data sources, mappers and the
 * list repository into the interactor, then through view-state creators and the reducer into the
 * view model. Providers wrapped in DoubleCheck keep one instance per component, so the view model
 * and the BDUI provider returned by the getters are shared for that component's lifetime.
 */
package ru.torbetra.orders.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.bdui.domain.BduiRepo;
import ru.torbetra.bdui.solution.BduiSolutionConfig;
import ru.torbetra.bdui.solution.BduiSolutionDependencies;
import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.core.bookedorders.data.BookedOrdersPrefs;
import ru.torbetra.core.bookedorders.data.BookedOrdersPrefsImpl;
import ru.torbetra.core.bookedorders.data.BookedOrdersPrefsImpl_Factory;
import ru.torbetra.core.di.TutuCoreComponent;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.manager.SystemSettingsManager;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.orders.domain.OrdersCookiesBuilder;
import ru.torbetra.orders.domain.OrdersCookiesBuilderImpl;
import ru.torbetra.orders.domain.OrdersCookiesBuilderImpl_Factory;
import ru.torbetra.orders.domain.OrdersInteractor;
import ru.torbetra.orders.domain.OrdersInteractorImpl;
import ru.torbetra.orders.domain.OrdersInteractorImpl_Factory;
import ru.torbetra.orders.presentation.OrdersAnalytics;
import ru.torbetra.orders.presentation.OrdersAnalyticsImpl_Factory;
import ru.torbetra.orders.presentation.OrdersBduiProvider;
import ru.torbetra.orders.presentation.OrdersBduiProvider_Factory;
import ru.torbetra.orders.presentation.OrdersRouter;
import ru.torbetra.orders.presentation.OrdersViewModel;
import ru.torbetra.orders.presentation.OrdersViewModel_Factory;
import ru.torbetra.orders.presentation.creator.HotelAccommodationDatesBuilder;
import ru.torbetra.orders.presentation.creator.HotelAccommodationDatesBuilder_Factory;
import ru.torbetra.orders.presentation.creator.HotelOrderViewDataBuilder;
import ru.torbetra.orders.presentation.creator.HotelOrderViewDataBuilder_Factory;
import ru.torbetra.orders.presentation.creator.OrdersViewStateCreator;
import ru.torbetra.orders.presentation.creator.OrdersViewStateCreator_Factory;
import ru.torbetra.orders.presentation.creator.TransportOrderViewDataCreator;
import ru.torbetra.orders.presentation.creator.TransportOrderViewDataCreator_Factory;
import ru.torbetra.orders.presentation.reducer.OrdersReducer;
import ru.torbetra.orders.presentation.reducer.OrdersReducer_Factory;
import ru.torbetra.orders.ui.BaseOrdersFragment;
import ru.torbetra.orders_core.data.api.OrdersApi;
import ru.torbetra.orders_core.data.db.OrdersDatabase;
import ru.torbetra.orders_core.data.db.dao.HotelOrdersDao;
import ru.torbetra.orders_core.data.db.dao.TransportOrdersDao;
import ru.torbetra.orders_core.data.mapper.entity_to_domain.HotelOrderEntityToDomainMapper;
import ru.torbetra.orders_core.data.mapper.entity_to_domain.HotelOrderEntityToDomainMapper_Factory;
import ru.torbetra.orders_core.data.mapper.entity_to_domain.OrderEntitiesToDomainMapper;
import ru.torbetra.orders_core.data.mapper.entity_to_domain.OrderEntitiesToDomainMapper_Factory;
import ru.torbetra.orders_core.data.mapper.entity_to_domain.OrderStatusTypeMapper_Factory;
import ru.torbetra.orders_core.data.mapper.entity_to_domain.OrderTypeMapper_Factory;
import ru.torbetra.orders_core.data.mapper.entity_to_domain.TransportOrderEntityToDomainMapper;
import ru.torbetra.orders_core.data.mapper.entity_to_domain.TransportOrderEntityToDomainMapper_Factory;
import ru.torbetra.orders_core.data.mapper.response_to_entity.HotelOrderResponseToEntityMapper;
import ru.torbetra.orders_core.data.mapper.response_to_entity.HotelOrderResponseToEntityMapper_Factory;
import ru.torbetra.orders_core.data.mapper.response_to_entity.OrderResponseToEntityMapper;
import ru.torbetra.orders_core.data.mapper.response_to_entity.OrderResponseToEntityMapper_Factory;
import ru.torbetra.orders_core.data.mapper.response_to_entity.TrainPreorderTypeMapper_Factory;
import ru.torbetra.orders_core.data.mapper.response_to_entity.TransportOrderResponseToEntityMapper;
import ru.torbetra.orders_core.data.mapper.response_to_entity.TransportOrderResponseToEntityMapper_Factory;
import ru.torbetra.orders_core.data.mapper.response_to_entity.ZonedDateTimeMapper;
import ru.torbetra.orders_core.data.mapper.response_to_entity.ZonedDateTimeMapper_Factory;
import ru.torbetra.orders_core.data.repos.BookedOrdersRepo;
import ru.torbetra.orders_core.data.repos.OrderListRepo;
import ru.torbetra.orders_core.data.repos.OrderListRepoImpl;
import ru.torbetra.orders_core.data.repos.OrderListRepoImpl_Factory;
import ru.torbetra.orders_core.data.repos.datasources.OrderListCacheDataSource;
import ru.torbetra.orders_core.data.repos.datasources.OrderListCacheDataSourceImpl;
import ru.torbetra.orders_core.data.repos.datasources.OrderListCacheDataSourceImpl_Factory;
import ru.torbetra.orders_core.data.repos.datasources.OrderListNetworkDataSource;
import ru.torbetra.orders_core.data.repos.datasources.OrderListNetworkDataSourceImpl;
import ru.torbetra.orders_core.data.repos.datasources.OrderListNetworkDataSourceImpl_Factory;
import ru.torbetra.orders_core.domain.OrdersConfig;

/**
 * Holds only the static entry point; the private constructor means components are created solely
 * through factory().
 */
public final class DaggerOrdersComponent  {
  private DaggerOrdersComponent() {
  }

  /**
   * Returns a new Factory on each call, and each create() on it yields an independent component
   * with its own cached instances.
   */
  public static OrdersComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Checks the three caller inputs and builds the component; the network and persistence modules
   * are always created here and never passed in by the caller.
   */
  private static final class Factory implements OrdersComponent.Factory {
    @Override
    public OrdersComponent create(OrdersRouter router, OrdersConfig ordersConfig,
        TutuCoreComponent tutuCoreComponent) {
      // A null argument throws NullPointerException here, before any provider exists, so the
      // component never holds a null router, config or core component.
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(ordersConfig);
      Preconditions.checkNotNull(tutuCoreComponent);
      // Both modules are new for each component, so each component calls their provider methods on
      // its own and caches those results separately, while core services still come from the
      // shared core component.
      return new OrdersComponentImpl(new OrdersNetworkModule(), new OrdersPersistenceModule(), tutuCoreComponent,router, ordersConfig);
    }
  }

  /**
   * Fields hold providers rather than built objects, so construction only wires them together;
   * each dependency is created on its first get(), and DoubleCheck-wrapped ones keep that first
   * instance.
   */
  private static final class OrdersComponentImpl implements OrdersComponent {
    private final OrdersComponentImpl ordersComponentImpl = this;

    /**
     * Kept apart from the bridge providers because getApplicationInfoProvider reads the core
     * component directly on every call.
     */
    private final TutuCoreComponent tutuCoreComponent;

    private Provider<OrdersAnalytics> bindAnalyticsProvider;

    private Provider<OrdersConfig> ordersConfigProvider;

    private Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<ServerConfig> getServerConfigProvider;

    private Provider<OrdersApi> provideOrderApiProvider;

    /**
     * Unscoped, so each get() builds a new OrderListNetworkDataSourceImpl; the repo receives
     * bindNetworkDataSourceProvider, which wraps this one and keeps its first result.
     */
    private Provider<OrderListNetworkDataSourceImpl> orderListNetworkDataSourceImplProvider;

    private Provider<OrderListNetworkDataSource> bindNetworkDataSourceProvider;

    private Provider<Context> getAppContextProvider;

    private Provider<OrdersDatabase> providesOrderDatabaseProvider;

    private Provider<TransportOrdersDao> providesTransportOrdersDaoProvider;

    private Provider<HotelOrdersDao> providesHotelOrdersDaoProvider;

    private Provider<OrderListCacheDataSourceImpl> orderListCacheDataSourceImplProvider;

    private Provider<OrderListCacheDataSource> bindCacheDataSourceProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<ZonedDateTimeMapper> zonedDateTimeMapperProvider;

    private Provider<TransportOrderResponseToEntityMapper> transportOrderResponseToEntityMapperProvider;

    private Provider<HotelOrderResponseToEntityMapper> hotelOrderResponseToEntityMapperProvider;

    private Provider<OrderResponseToEntityMapper> orderResponseToEntityMapperProvider;

    private Provider<TransportOrderEntityToDomainMapper> transportOrderEntityToDomainMapperProvider;

    private Provider<HotelOrderEntityToDomainMapper> hotelOrderEntityToDomainMapperProvider;

    private Provider<OrderEntitiesToDomainMapper> orderEntitiesToDomainMapperProvider;

    private Provider<OrderListRepoImpl> orderListRepoImplProvider;

    private Provider<OrderListRepo> bindOrdersRepoProvider;

    private Provider<AuthService> getAuthServiceProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<BookedOrdersPrefsImpl> bookedOrdersPrefsImplProvider;

    private Provider<BookedOrdersPrefs> bindBookedOrdersPrefsProvider;

    private Provider<BookedOrdersRepo> provideBookedOrdersRepoProvider;

    private Provider<OrdersInteractorImpl> ordersInteractorImplProvider;

    private Provider<OrdersInteractor> bindInteractorProvider;

    /**
     * Wraps the router passed to create(); every get() returns that same instance.
     */
    private Provider<OrdersRouter> routerProvider;

    private Provider<ConfigStorage> getConfigStorageProvider;

    private Provider<HotelAccommodationDatesBuilder> hotelAccommodationDatesBuilderProvider;

    private Provider<HotelOrderViewDataBuilder> hotelOrderViewDataBuilderProvider;

    private Provider<TransportOrderViewDataCreator> transportOrderViewDataCreatorProvider;

    private Provider<OrdersViewStateCreator> ordersViewStateCreatorProvider;

    private Provider<OrdersReducer> ordersReducerProvider;

    private Provider<BduiSolutionConfig> provideBduiSolutionConfigProvider;

    private Provider<BduiSolutionIO> provideBduiSolutionIOProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<SystemSettingsManager> getSystemSettingsManagerProvider;

    private Provider<BduiSolutionDependencies> provideOrdersBduiSolutionDependenciesProvider;

    private Provider<BduiRepo> provideOrdersBduiRepoProvider;

    private Provider<OrdersBduiProvider> ordersBduiProvider;

    private Provider<AuthDataProvider> getAuthDataProvider;

    private Provider<OrdersCookiesBuilderImpl> ordersCookiesBuilderImplProvider;

    private Provider<OrdersCookiesBuilder> bindCookieBuilderProvider;

    private Provider<ApplicationInfoProvider> getApplicationInfoProvider;

    private Provider<OrdersViewModel> ordersViewModelProvider;

    /**
     * Stores the core component before initialize runs; initialize reads only its parameters and
     * earlier fields, never this stored reference.
     */
    private OrdersComponentImpl(OrdersNetworkModule ordersNetworkModuleParam,
        OrdersPersistenceModule ordersPersistenceModuleParam,
        TutuCoreComponent tutuCoreComponentParam, OrdersRouter routerParam,
        OrdersConfig ordersConfigParam) {
      this.tutuCoreComponent = tutuCoreComponentParam;
      initialize(ordersNetworkModuleParam, ordersPersistenceModuleParam, tutuCoreComponentParam, routerParam, ordersConfigParam);
    }

    /**
     * Each assignment reads provider fields set by earlier lines, so the order follows the
     * dependency order: moving a line above a provider it reads would capture a null field and
     * break that dependency on first use. The suppression covers the raw (Provider) casts that
     * expose an implementation provider under its interface type.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OrdersNetworkModule ordersNetworkModuleParam,
        final OrdersPersistenceModule ordersPersistenceModuleParam,
        final TutuCoreComponent tutuCoreComponentParam, final OrdersRouter routerParam,
        final OrdersConfig ordersConfigParam) {
      // The raw cast lets the provider for the analytics implementation serve as
      // Provider<OrdersAnalytics>; DoubleCheck keeps the first instance for all later get() calls.
      this.bindAnalyticsProvider = DoubleCheck.provider((Provider) OrdersAnalyticsImpl_Factory.create());
      // Wraps the config from create(); the network data source reads it, and each get() returns
      // the same object.
      this.ordersConfigProvider = InstanceFactory.create(ordersConfigParam);
      this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(tutuCoreComponentParam);
      // The OkHttpClient is built once from the core's client factory and then reused for every
      // OrdersApi request below.
      this.provideOkHttpClientProvider = DoubleCheck.provider(OrdersNetworkModule_ProvideOkHttpClientFactory.create(ordersNetworkModuleParam, getOkHttpClientFactoryProvider));
      this.getServerConfigProvider = new GetServerConfigProvider(tutuCoreComponentParam);
      // One OrdersApi per component, shared by the network data source and the booked orders
      // repository.
      this.provideOrderApiProvider = DoubleCheck.provider(OrdersNetworkModule_ProvideOrderApiFactory.create(ordersNetworkModuleParam, provideOkHttpClientProvider, getServerConfigProvider));
      this.orderListNetworkDataSourceImplProvider = OrderListNetworkDataSourceImpl_Factory.create(ordersConfigProvider, provideOrderApiProvider);
      // The unscoped implementation factory becomes a single instance per component only through
      // this wrapper, so every consumer of the interface sees the same data source.
      this.bindNetworkDataSourceProvider = DoubleCheck.provider((Provider) orderListNetworkDataSourceImplProvider);
      this.getAppContextProvider = new GetAppContextProvider(tutuCoreComponentParam);
      // The database is built from the app context on the first DAO request and then cached, so
      // both DAO providers below read from the same database instance.
      this.providesOrderDatabaseProvider = DoubleCheck.provider(OrdersPersistenceModule_ProvidesOrderDatabaseFactory.create(ordersPersistenceModuleParam, getAppContextProvider));
      this.providesTransportOrdersDaoProvider = DoubleCheck.provider(OrdersPersistenceModule_ProvidesTransportOrdersDaoFactory.create(ordersPersistenceModuleParam, providesOrderDatabaseProvider));
      this.providesHotelOrdersDaoProvider = DoubleCheck.provider(OrdersPersistenceModule_ProvidesHotelOrdersDaoFactory.create(ordersPersistenceModuleParam, providesOrderDatabaseProvider));
      // Each get() builds a new cache data source over the two cached DAOs; the DoubleCheck
      // wrapper on the next line keeps one for the component.
      this.orderListCacheDataSourceImplProvider = OrderListCacheDataSourceImpl_Factory.create(providesTransportOrdersDaoProvider, providesHotelOrdersDaoProvider);
      this.bindCacheDataSourceProvider = DoubleCheck.provider((Provider) orderListCacheDataSourceImplProvider);
      this.getLocaleProvider = new GetLocaleProviderProvider(tutuCoreComponentParam);
      // Unscoped, so each response mapper that is built gets its own ZonedDateTimeMapper; the
      // transport and hotel mappers do not share one.
      this.zonedDateTimeMapperProvider = ZonedDateTimeMapper_Factory.create(getLocaleProvider);
      this.transportOrderResponseToEntityMapperProvider = TransportOrderResponseToEntityMapper_Factory.create(zonedDateTimeMapperProvider, TrainPreorderTypeMapper_Factory.create());
      this.hotelOrderResponseToEntityMapperProvider = HotelOrderResponseToEntityMapper_Factory.create(zonedDateTimeMapperProvider);
      // Dispatches responses to the transport and hotel mappers; both depend on unscoped
      // providers, so each build of this mapper creates new ones.
      this.orderResponseToEntityMapperProvider = OrderResponseToEntityMapper_Factory.create(transportOrderResponseToEntityMapperProvider, hotelOrderResponseToEntityMapperProvider);
      // Written fully qualified because a TrainPreorderTypeMapper_Factory from the
      // response_to_entity package is already imported; the two belong to different packages, one
      // per mapping direction.
      this.transportOrderEntityToDomainMapperProvider = TransportOrderEntityToDomainMapper_Factory.create(OrderStatusTypeMapper_Factory.create(), ru.torbetra.orders_core.data.mapper.entity_to_domain.TrainPreorderTypeMapper_Factory.create(), OrderTypeMapper_Factory.create());
      this.hotelOrderEntityToDomainMapperProvider = HotelOrderEntityToDomainMapper_Factory.create(OrderStatusTypeMapper_Factory.create(), OrderTypeMapper_Factory.create());
      this.orderEntitiesToDomainMapperProvider = OrderEntitiesToDomainMapper_Factory.create(transportOrderEntityToDomainMapperProvider, hotelOrderEntityToDomainMapperProvider);
      // The repo combines the network source, the cache source and both mapping directions; only
      // the bind wrapper on the next line makes it a single instance per component.
      this.orderListRepoImplProvider = OrderListRepoImpl_Factory.create(bindNetworkDataSourceProvider, bindCacheDataSourceProvider, orderResponseToEntityMapperProvider, orderEntitiesToDomainMapperProvider);
      this.bindOrdersRepoProvider = DoubleCheck.provider((Provider) orderListRepoImplProvider);
      this.getAuthServiceProvider = new GetAuthServiceProvider(tutuCoreComponentParam);
      // Resolves the ConnectivityManager from the app context once and caches it for the
      // interactor.
      this.provideConnectivityManagerProvider = DoubleCheck.provider(OrdersModule_Companion_ProvideConnectivityManagerFactory.create(getAppContextProvider));
      this.bookedOrdersPrefsImplProvider = BookedOrdersPrefsImpl_Factory.create(getAppContextProvider);
      this.bindBookedOrdersPrefsProvider = DoubleCheck.provider((Provider) bookedOrdersPrefsImplProvider);
      // The booked orders repository reuses the same AuthService bridge and the same cached
      // OrdersApi as the list repository, so both repositories talk to the server through one
      // client.
      this.provideBookedOrdersRepoProvider = DoubleCheck.provider(OrdersModule_Companion_ProvideBookedOrdersRepoFactory.create(getAuthServiceProvider, bindBookedOrdersPrefsProvider, provideOrderApiProvider));
      // The interactor reads four providers: the cached list repo, AuthService from the core, the
      // cached ConnectivityManager and the booked orders repo; the next line caches the interactor
      // itself.
      this.ordersInteractorImplProvider = OrdersInteractorImpl_Factory.create(bindOrdersRepoProvider, getAuthServiceProvider, provideConnectivityManagerProvider, provideBookedOrdersRepoProvider);
      this.bindInteractorProvider = DoubleCheck.provider((Provider) ordersInteractorImplProvider);
      this.routerProvider = InstanceFactory.create(routerParam);
      this.getConfigStorageProvider = new GetConfigStorageProvider(tutuCoreComponentParam);
      // Neither the dates builder nor the hotel view data builder is scoped, but both are created
      // only when the scoped view-state creator is first built, so in practice each is built once.
      this.hotelAccommodationDatesBuilderProvider = HotelAccommodationDatesBuilder_Factory.create(getLocaleProvider);
      this.hotelOrderViewDataBuilderProvider = HotelOrderViewDataBuilder_Factory.create(hotelAccommodationDatesBuilderProvider);
      this.transportOrderViewDataCreatorProvider = TransportOrderViewDataCreator_Factory.create(getLocaleProvider);
      // The creator is cached, and its hotel and transport builders are created once, inside that
      // first build.
      this.ordersViewStateCreatorProvider = DoubleCheck.provider(OrdersViewStateCreator_Factory.create(hotelOrderViewDataBuilderProvider, transportOrderViewDataCreatorProvider));
      this.ordersReducerProvider = DoubleCheck.provider(OrdersReducer_Factory.create());
      // The BDUI config and IO are cached; the IO object goes to both the BDUI dependencies and
      // the view model, so the two see the same instance.
      this.provideBduiSolutionConfigProvider = DoubleCheck.provider(OrdersBduiModule_ProvideBduiSolutionConfigFactory.create());
      this.provideBduiSolutionIOProvider = DoubleCheck.provider(OrdersBduiModule_ProvideBduiSolutionIOFactory.create());
      this.getAnalyticsProvider = new GetAnalyticsProvider(tutuCoreComponentParam);
      this.getSystemSettingsManagerProvider = new GetSystemSettingsManagerProvider(tutuCoreComponentParam);
      // Collects six inputs, four of them from the core component and one the cached IO, into a
      // single cached dependencies object for the BDUI repo and provider.
      this.provideOrdersBduiSolutionDependenciesProvider = DoubleCheck.provider(OrdersBduiModule_ProvideOrdersBduiSolutionDependenciesFactory.create(getAppContextProvider, getLocaleProvider, getOkHttpClientFactoryProvider, provideBduiSolutionIOProvider, getAnalyticsProvider, getSystemSettingsManagerProvider));
      this.provideOrdersBduiRepoProvider = DoubleCheck.provider(OrdersBduiModule_ProvideOrdersBduiRepoFactory.create(provideBduiSolutionConfigProvider, provideOrdersBduiSolutionDependenciesProvider));
      // The BDUI provider receives the same cached config and dependencies that were used to build
      // the repo it also receives, so all three agree.
      this.ordersBduiProvider = DoubleCheck.provider(OrdersBduiProvider_Factory.create(provideBduiSolutionConfigProvider, provideOrdersBduiSolutionDependenciesProvider, provideOrdersBduiRepoProvider));
      this.getAuthDataProvider = new GetAuthDataProviderProvider(tutuCoreComponentParam);
      this.ordersCookiesBuilderImplProvider = OrdersCookiesBuilderImpl_Factory.create(getAuthDataProvider, getServerConfigProvider);
      // Each get() on the implementation provider builds a new cookie builder from auth data and
      // server config; this wrapper keeps one for the component.
      this.bindCookieBuilderProvider = DoubleCheck.provider((Provider) ordersCookiesBuilderImplProvider);
      this.getApplicationInfoProvider = new GetApplicationInfoProviderProvider(tutuCoreComponentParam);
      // Built last because it reads ten providers set above; DoubleCheck means the first
      // getViewModel() builds it and every later call returns that same object.
      this.ordersViewModelProvider = DoubleCheck.provider(OrdersViewModel_Factory.create(bindAnalyticsProvider, bindInteractorProvider, routerProvider, getConfigStorageProvider, ordersViewStateCreatorProvider, ordersReducerProvider, ordersBduiProvider, bindCookieBuilderProvider, getApplicationInfoProvider, provideBduiSolutionIOProvider));
    }


    @Override
    public void inject(final BaseOrdersFragment ordersFragment) {
    }

    @Override
    public ApplicationInfoProvider getApplicationInfoProvider() {
      // Unlike the bridge providers' consumers, nothing here is cached; each call asks the core
      // component again, and a null answer throws NullPointerException.
      return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getApplicationInfoProvider());
    }

    @Override
    public OrdersViewModel getViewModel() {
      // The first call builds the whole chain the view model needs, including the interactor,
      // repositories, database, API and BDUI provider; later calls return the cached view model.
      return ordersViewModelProvider.get();
    }

    @Override
    public OrdersBduiProvider getBduiProvider() {
      // Returns the same OrdersBduiProvider instance the view model received, since both read the
      // same scoped provider.
      return ordersBduiProvider.get();
    }

    /**
     * Adapts a core component getter to Provider; each get() asks the core again with no caching,
     * so a scoped consumer keeps only the first value it receives. A null result throws
     * NullPointerException via checkNotNullFromComponent.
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
     * Same bridge for AuthService; both the booked orders repository and the interactor pull from
     * it, each on its first build.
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
     * Bridges the core's OkHttpClientFactory; read by the cached OkHttpClient provider and by the
     * BDUI dependencies.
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
     * Bridges ServerConfig; the API provider and the cookie builder both read it, so both target
     * the server the core reports.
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

    /**
     * Bridges LocaleProvider; read by the date-time mapper, the hotel dates builder, the transport
     * view data creator and the BDUI dependencies.
     */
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

    /**
     * Bridges core Analytics; only the BDUI dependencies read it, while the view model gets its
     * analytics from the separate OrdersAnalytics binding.
     */
    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final TutuCoreComponent tutuCoreComponent;

      GetAnalyticsProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAnalytics());
      }
    }

    /**
     * Bridges SystemSettingsManager, which only the BDUI dependencies read.
     */
    private static final class GetSystemSettingsManagerProvider implements Provider<SystemSettingsManager> {
      private final TutuCoreComponent tutuCoreComponent;

      GetSystemSettingsManagerProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public SystemSettingsManager get() {
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getSystemSettingsManager());
      }
    }

    /**
     * Bridges AuthDataProvider, which only the cookie builder reads.
     */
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

    /**
     * Bridges ConfigStorage, which is passed to the view model.
     */
    private static final class GetConfigStorageProvider implements Provider<ConfigStorage> {
      private final TutuCoreComponent tutuCoreComponent;

      GetConfigStorageProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public ConfigStorage get() {
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getConfigStorage());
      }
    }

    /**
     * Bridges ApplicationInfoProvider for the view model; the component's own
     * getApplicationInfoProvider skips this bridge and queries the core directly.
     */
    private static final class GetApplicationInfoProviderProvider implements Provider<ApplicationInfoProvider> {
      private final TutuCoreComponent tutuCoreComponent;

      GetApplicationInfoProviderProvider(TutuCoreComponent tutuCoreComponent) {
        this.tutuCoreComponent = tutuCoreComponent;
      }

      @Override
      public ApplicationInfoProvider get() {
        return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getApplicationInfoProvider());
      }
    }
  }
}
