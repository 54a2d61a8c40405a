/*
 * Builds and holds the application's dependency graph with Dagger. A factory takes three outside
 * components (core, push and links), creates fresh modules, and hands everything to one
 * implementation that serves each AppComponent getter and inject method. Objects wrapped with
 * DoubleCheck are made once, on first request, and then shared for the life of that component. The
 * other objects are rebuilt through their module method on every call. Values the outside
 * components own are fetched from them on each request and checked for null. The constructor must
 * run initialize before any getter is used, because the getters read the provider fields it fills.
 */
package ru.torbetra.train.wizard.dagger;

import android.content.Context;

import androidx.work.WorkerFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import okhttp3.OkHttpClient;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.app_stores_services_api.data.prefs.PushPreferencesDataSource;
import ru.torbetra.app_stores_services_api.domain.PushInteractor;
import ru.torbetra.appconfig.api.domain.AppConfigurator;
import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.common_app_stores.config.AppStoreConfig;
import ru.torbetra.common_app_stores_services.CommonAppStoresServicesInitializer;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.commontools.api.locale.LocaleService;
import ru.torbetra.commontools.api.system.SystemEnvironment;
import ru.torbetra.core.currency.CurrencyService;
import ru.torbetra.core.data.api.corona.CoronaApi;
import ru.torbetra.core.data.api.user.UserAPI;
import ru.torbetra.core.data.api.user.UserService;
import ru.torbetra.core.di.TutuCoreComponent;
import ru.torbetra.customer_info.data.AuthApi;
import ru.torbetra.customer_info.data.CustomerApi;
import ru.torbetra.customer_info.data.CustomerRepository;
import ru.torbetra.customer_info.data.CustomerStorage;
import ru.torbetra.customer_info.di.CustomerInfoDataModule;
import ru.torbetra.customer_info.di.CustomerInfoDataModule_ProvideAuthApiFactory;
import ru.torbetra.customer_info.di.CustomerInfoDataModule_ProvideCustomerApiFactory;
import ru.torbetra.customer_info.di.CustomerInfoDataModule_ProvideCustomerRepositoryFactory;
import ru.torbetra.customer_info.di.CustomerInfoDataModule_ProvideCustomerStorageFactory;
import ru.torbetra.customer_info.di.CustomerInfoDataModule_ProvideGsonFactory;
import ru.torbetra.customer_info.di.CustomerInfoDataModule_ProvideOkHttpClientFactory;
import ru.torbetra.customer_info.di.CustomerInfoDataModule_ProvideUserApiFactory;
import ru.torbetra.customer_info.di.CustomerInfoModule;
import ru.torbetra.customer_info.di.CustomerInfoModule_ProvideWizardCustomerFormatterFactory;
import ru.torbetra.customer_info.di.CustomerInfoModule_ProvideWizardCustomerInteractorFactory;
import ru.torbetra.customer_info.domain.WizardCustomerInteractor;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.identifiers.api.user.UserUuidCache;
import ru.torbetra.links.di.MonoTrainLinksComponent;
import ru.torbetra.links.parsers.LinkParser;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;
import ru.torbetra.network.api.token.InstallTokenService;
import ru.torbetra.network.api.token.InstallTokenServiceFactory;
import ru.torbetra.network.api.token.InstallationTokenProxyFactory;
import ru.torbetra.train.core.api.TrainService;
import ru.torbetra.train.core.model.storage.Prefs;
import ru.torbetra.train.core.model.storage.TemporaryDataStorage;
import ru.torbetra.train.core.utils.DateTimeUtils;
import ru.torbetra.train.core.utils.ResourceManager;
import ru.torbetra.train.core.utils.RxSchedulers;
import ru.torbetra.train.core.utils.TextUtils;
import ru.torbetra.train.wizard.dagger.module.AppModule;
import ru.torbetra.train.wizard.dagger.module.AppModule_ProvideSystemSettingsFactory;
import ru.torbetra.train.wizard.dagger.module.ModelModule;
import ru.torbetra.train.wizard.dagger.module.ModelModule_ProvideResourceManagerFactory;
import ru.torbetra.train.wizard.dagger.module.ModelModule_ProvideStationRepositoryFactory;
import ru.torbetra.train.wizard.dagger.module.PriceModule;
import ru.torbetra.train.wizard.dagger.module.PriceModule_ProvideTrainPriceInteractorFactory;
import ru.torbetra.train.wizard.dagger.module.SchedulerModule;
import ru.torbetra.train.wizard.dagger.module.SchedulerModule_ProvideRxSchedulersFactory;
import ru.torbetra.train.wizard.dagger.module.ServerDataSynchronizatorModule;
import ru.torbetra.train.wizard.dagger.module.ServerDataSynchronizatorModule_ProvideServerDataSynchronizatorFactory;
import ru.torbetra.train.wizard.dagger.module.StorageModule;
import ru.torbetra.train.wizard.dagger.module.StorageModule_ProvidePrefsFactory;
import ru.torbetra.train.wizard.dagger.module.StorageModule_ProvideTemporaryDataStorageFactory;
import ru.torbetra.train.wizard.dagger.module.StorageModule_ProvideTutuLocalDatabaseFactory;
import ru.torbetra.train.wizard.dagger.module.UtilsModule;
import ru.torbetra.train.wizard.dagger.module.UtilsModule_ProvideDateTimeUtilsFactory;
import ru.torbetra.train.wizard.dagger.module.UtilsModule_ProvideTextUtilsFactory;
import ru.torbetra.train.wizard.dagger.module.tutu.TutuServiceModule;
import ru.torbetra.train.wizard.dagger.module.tutu.TutuServiceModule_ProvideAuthServiceFactory;
import ru.torbetra.train.wizard.dagger.module.tutu.TutuServiceModule_ProvideAuthorizationManipulatorFactory;
import ru.torbetra.train.wizard.dagger.module.tutu.TutuServiceModule_ProvideCoronaApiFactory;
import ru.torbetra.train.wizard.dagger.module.tutu.TutuServiceModule_ProvideOkHttpClientFactory;
import ru.torbetra.train.wizard.dagger.module.tutu.TutuServiceModule_ProvideTrainServiceFactory;
import ru.torbetra.train.wizard.dagger.module.tutu.TutuServiceModule_ProvideTutuServiceHolderFactory;
import ru.torbetra.train.wizard.dagger.module.tutu.TutuServiceModule_ProvideUserServiceFactory;
import ru.torbetra.train.wizard.domain.main.price.TrainPriceInteractor;
import ru.torbetra.train.wizard.model.refbook.TutuLocalDatabase;
import ru.torbetra.train.wizard.model.server.ServerDataSynchronizator;
import ru.torbetra.train.wizard.model.server.TutuServiceHolder;
import ru.torbetra.train.wizard.model.system.SystemSettings;
import ru.torbetra.train.wizard.mvp.main.profile.login.AuthorizationManipulator;
import ru.torbetra.train.wizard.mvp.main.search.station.StationRepository;
import ru.torbetra.train.wizard.ui.main.order.common.CarImageLoaderHelper;
import ru.torbetra.train.wizard.ui.main.order.common.CarImageLoaderHelper_MembersInjector;
import ru.torbetra.train.wizard.ui.main.order.seats.scheme.CarInfoViewHolder;
import ru.torbetra.train.wizard.ui.main.order.seats.scheme.CarSchemeView;
import ru.torbetra.train.wizard.ui.main.search.calendar.MonthBodyViewHolder;
import ru.torbetra.train.wizard.ui.main.search.calendar.MonthBodyViewHolder_MembersInjector;
import ru.torbetra.train.wizard.ui.main.search.progress.MainScreenProgressFragment;
import ru.torbetra.train.wizard.ui.main.search.progress.MainScreenProgressFragment_MembersInjector;

/**
 * Holds no state of its own; the only way in is the static factory method, and the graph itself
 * lives in AppComponentImpl.
 */
public final class DaggerAppComponent {

    /**
     * Private, so no instance of the holder is ever made.
     */
    private DaggerAppComponent() {
    }

    /**
     * Returns a new Factory on each call. Each create call builds a separate graph, so two graphs
     * never share their once-made objects.
     */
    public static AppComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Turns the three outside components into a ready AppComponent, creating every module itself
     * with its no-argument constructor.
     */
    private static final class Factory implements AppComponent.Factory {
        @Override
        public AppComponent create(
                TutuCoreComponent tutuCoreComponent,
                PushDependencies pushDependencies,
                MonoTrainLinksComponent monoTrainLinksComponent
        ) {
            // A missing dependency throws NullPointerException here, while the graph is being
            // built, rather than later when a getter first reaches it.
            Preconditions.checkNotNull(tutuCoreComponent);
            Preconditions.checkNotNull(pushDependencies);
            Preconditions.checkNotNull(monoTrainLinksComponent);
            // The arguments must follow the constructor's parameter order exactly, since several
            // parameters differ only by module type.
            return new AppComponentImpl(
                    new AppModule(),
                    new StorageModule(),
                    new SchedulerModule(),
                    new ModelModule(),
                    new TutuServiceModule(),
                    new UtilsModule(),
                    new ServerDataSynchronizatorModule(),
                    new PriceModule(),
                    new CustomerInfoModule(),
                    new CustomerInfoDataModule(),
                    tutuCoreComponent,
                    pushDependencies,
                    monoTrainLinksComponent);
        }
    }

    /**
     * Serves every AppComponent member. Modules that getters call directly are kept as fields.
     * Modules used only to build providers in initialize are passed through and dropped after it
     * returns.
     */
    private static final class AppComponentImpl implements AppComponent {
        private final AppComponentImpl appComponentImpl = this;

        /**
         * Source of most shared platform and network objects; many getters simply forward to it.
         */
        private final TutuCoreComponent tutuCoreComponent;

        /**
         * Kept because the customer chain (storage, APIs, repository) is assembled by calling this
         * module's methods on each request rather than through a cached provider.
         */
        private final CustomerInfoDataModule customerInfoDataModule;

        /**
         * Used in initialize for the cached service holder, and also directly by getters that
         * derive a service from that holder on every call.
         */
        private final TutuServiceModule tutuServiceModule;

        /**
         * Kept only for getPrefs, which calls the module's prefs method with the core component's
         * context on each call.
         */
        private final StorageModule storageModule;

        /**
         * Supplies the formatter and interactor methods used by getWizardCustomerInteractor.
         */
        private final CustomerInfoModule customerInfoModule;

        /**
         * Only the push getters read this; each forwards one value and checks it for null.
         */
        private final PushDependencies pushDependencies;

        /**
         * Only getLinkParser reads this.
         */
        private final MonoTrainLinksComponent monoTrainLinksComponent;

        /**
         * Cached. The station repository and the local database behind it are each created once
         * per component, on the first getStationRepository call.
         */
        private Provider<StationRepository> provideStationRepositoryProvider;

        /**
         * Cached. The service holder and the data synchronizator both receive this provider, so
         * they draw on one RxSchedulers instance.
         */
        private Provider<RxSchedulers> provideRxSchedulersProvider;

        private Provider<TutuServiceHolder> provideTutuServiceHolderProvider;

        /**
         * Reads the context from the core component on every get, without caching. Most providers
         * below take it as input.
         */
        private Provider<Context> getAppContextProvider;

        private Provider<ServerConfig> getServerConfigProvider;

        private Provider<AppStoreConfig> getAppStoreConfigProvider;

        private Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;

        /**
         * Not wrapped in DoubleCheck, so every get on it runs the module method again. The data
         * synchronizator factory receives this provider itself, not a single Prefs value.
         */
        private Provider<Prefs> providePrefsProvider;

        private Provider<ServerDataSynchronizator> provideServerDataSynchronizatorProvider;

        /**
         * Only read as input for the station repository.
         */
        private Provider<TutuLocalDatabase> provideTutuLocalDatabaseProvider;

        private Provider<ResourceManager> provideResourceManagerProvider;

        private Provider<DateTimeUtils> provideDateTimeUtilsProvider;

        private Provider<TextUtils> provideTextUtilsProvider;

        private Provider<TemporaryDataStorage> provideTemporaryDataStorageProvider;

        private Provider<SystemSettings> provideSystemSettingsProvider;

        private Provider<TrainPriceInteractor> provideTrainPriceInteractorProvider;

        /**
         * Stores the kept modules and dependencies first, then fills the provider fields.
         */
        private AppComponentImpl(
                AppModule appModuleParam,
                StorageModule storageModuleParam,
                SchedulerModule schedulerModuleParam,
                ModelModule modelModuleParam,
                TutuServiceModule tutuServiceModuleParam,
                UtilsModule utilsModuleParam,
                ServerDataSynchronizatorModule serverDataSynchronizatorModuleParam,
                PriceModule priceModuleParam,
                CustomerInfoModule customerInfoModuleParam,
                CustomerInfoDataModule customerInfoDataModuleParam,
                TutuCoreComponent tutuCoreComponentParam,
                PushDependencies pushDependenciesParam,
                MonoTrainLinksComponent monoTrainLinksComponentParam
        ) {
            this.tutuCoreComponent = tutuCoreComponentParam;
            this.tutuServiceModule = tutuServiceModuleParam;
            this.customerInfoModule = customerInfoModuleParam;
            this.customerInfoDataModule = customerInfoDataModuleParam;
            this.storageModule = storageModuleParam;
            this.pushDependencies = pushDependenciesParam;
            this.monoTrainLinksComponent = monoTrainLinksComponentParam;
            // Must stay the constructor's last step. The provider fields are null until this
            // returns, and every cached getter dereferences them.
            initialize(
                    appModuleParam,
                    storageModuleParam,
                    schedulerModuleParam,
                    modelModuleParam,
                    tutuServiceModuleParam,
                    utilsModuleParam,
                    serverDataSynchronizatorModuleParam,
                    priceModuleParam,
                    customerInfoModuleParam,
                    customerInfoDataModuleParam,
                    tutuCoreComponentParam,
                    pushDependenciesParam,
                    monoTrainLinksComponentParam);

        }

        /**
         * Built by TutuServiceModule from the core component's client factory, with no cache. Each
         * getCoronaApi call therefore runs this module method again.
         */
        private OkHttpClient okHttpClient() {
            return TutuServiceModule_ProvideOkHttpClientFactory.provideOkHttpClient(tutuServiceModule, Preconditions.checkNotNullFromComponent(tutuCoreComponent.getOkHttpClientFactory()));
        }

        /**
         * Combines the core component's context with a Gson that provideGson makes on each call;
         * nothing here is cached.
         */
        private CustomerStorage customerStorage() {
            return CustomerInfoDataModule_ProvideCustomerStorageFactory.provideCustomerStorage(customerInfoDataModule, Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAppContext()), CustomerInfoDataModule_ProvideGsonFactory.provideGson(customerInfoDataModule));
        }

        /**
         * A separate client path through CustomerInfoDataModule, not the TutuServiceModule client
         * above. Both userAPI and authApi call it, so one customerApi call runs it twice.
         */
        private OkHttpClient namedOkHttpClient() {
            return CustomerInfoDataModule_ProvideOkHttpClientFactory.provideOkHttpClient(customerInfoDataModule, Preconditions.checkNotNullFromComponent(tutuCoreComponent.getOkHttpClientFactory()));
        }

        /**
         * Takes the customer client plus the server config and client factory from the core
         * component. All are fetched again on each call, and a null from the core component
         * throws.
         */
        private UserAPI userAPI() {
            return CustomerInfoDataModule_ProvideUserApiFactory.provideUserApi(customerInfoDataModule, namedOkHttpClient(), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getServerConfig()), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getOkHttpClientFactory()));
        }

        /**
         * Gets its own Gson from provideGson, apart from the one customerStorage uses.
         */
        private AuthApi authApi() {
            return CustomerInfoDataModule_ProvideAuthApiFactory.provideAuthApi(customerInfoDataModule, namedOkHttpClient(), CustomerInfoDataModule_ProvideGsonFactory.provideGson(customerInfoDataModule), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getServerConfig()));
        }

        /**
         * Builds the user and auth APIs first, then passes them with the core component's
         * AuthService to the module.
         */
        private CustomerApi customerApi() {
            return CustomerInfoDataModule_ProvideCustomerApiFactory.provideCustomerApi(customerInfoDataModule, userAPI(), authApi(), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAuthService()));
        }

        /**
         * Assembles the whole uncached chain on each call. The result is one storage with its own
         * Gson and an API layer whose two clients each come from namedOkHttpClient. A single
         * getWizardCustomerInteractor call thus runs namedOkHttpClient twice and provideGson
         * twice.
         */
        private CustomerRepository customerRepository() {
            return CustomerInfoDataModule_ProvideCustomerRepositoryFactory.provideCustomerRepository(customerInfoDataModule, customerStorage(), customerApi());
        }

        /**
         * Creates every provider in dependency order. Each factory receives the provider fields
         * assigned before it, so moving a line above the one that sets its input would pass null
         * into that factory.
         */
        @SuppressWarnings("unchecked")
        private void initialize(
                final AppModule appModuleParam,
                final StorageModule storageModuleParam,
                final SchedulerModule schedulerModuleParam,
                final ModelModule modelModuleParam,
                final TutuServiceModule tutuServiceModuleParam,
                final UtilsModule utilsModuleParam,
                final ServerDataSynchronizatorModule serverDataSynchronizatorModuleParam,
                final PriceModule priceModuleParam,
                final CustomerInfoModule customerInfoModuleParam,
                final CustomerInfoDataModule customerInfoDataModuleParam,
                final TutuCoreComponent tutuCoreComponentParam,
                final PushDependencies pushDependenciesParam,
                final MonoTrainLinksComponent monoTrainLinksComponentParam
        ) {
            // The nested assignments run innermost first: the context wrapper, then the cached
            // database, then the cached station repository. This line must stay first, since most
            // lines below read getAppContextProvider.
            this.provideStationRepositoryProvider = DoubleCheck.provider(ModelModule_ProvideStationRepositoryFactory.create(modelModuleParam, this.provideTutuLocalDatabaseProvider = DoubleCheck.provider(StorageModule_ProvideTutuLocalDatabaseFactory.create(storageModuleParam, this.getAppContextProvider = new GetAppContextProvider(tutuCoreComponentParam)))));
            // Takes no inputs; the service holder and the data synchronizator both need it, so it
            // is set before them.
            this.provideRxSchedulersProvider = DoubleCheck.provider(SchedulerModule_ProvideRxSchedulersFactory.create(schedulerModuleParam));
            // These three wrappers only forward to the core component and cache nothing. The
            // service holder factory below needs them in provider form.
            this.getServerConfigProvider = new GetServerConfigProvider(tutuCoreComponentParam);
            this.getAppStoreConfigProvider = new GetAppStoreConfigProvider(tutuCoreComponentParam);
            this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(tutuCoreComponentParam);
            // One shared holder per component. getTutuService, getTrainService, getUserService,
            // getInstallTokenService and getAuthorizationManipulator all read from it.
            this.provideTutuServiceHolderProvider = DoubleCheck.provider(TutuServiceModule_ProvideTutuServiceHolderFactory.create(tutuServiceModuleParam, getAppContextProvider, provideRxSchedulersProvider, getServerConfigProvider, getAppStoreConfigProvider, getOkHttpClientFactoryProvider));
            // Deliberately left without DoubleCheck here, unlike its neighbours, so each get runs
            // the module method again.
            this.providePrefsProvider = StorageModule_ProvidePrefsFactory.create(storageModuleParam, getAppContextProvider);
            // Needs the schedulers, holder and prefs providers, so all three must be assigned
            // above this line.
            this.provideServerDataSynchronizatorProvider = DoubleCheck.provider(ServerDataSynchronizatorModule_ProvideServerDataSynchronizatorFactory.create(serverDataSynchronizatorModuleParam, provideRxSchedulersProvider, provideTutuServiceHolderProvider, providePrefsProvider));
            this.provideResourceManagerProvider = DoubleCheck.provider(ModelModule_ProvideResourceManagerFactory.create(modelModuleParam, getAppContextProvider));
            this.provideDateTimeUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideDateTimeUtilsFactory.create(utilsModuleParam));
            // Depends on the DateTimeUtils provider assigned just above, so the two lines cannot
            // swap.
            this.provideTextUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideTextUtilsFactory.create(utilsModuleParam, getAppContextProvider, provideDateTimeUtilsProvider));
            this.provideTemporaryDataStorageProvider = DoubleCheck.provider(StorageModule_ProvideTemporaryDataStorageFactory.create(storageModuleParam, getAppContextProvider));
            this.provideSystemSettingsProvider = DoubleCheck.provider(AppModule_ProvideSystemSettingsFactory.create(appModuleParam, getAppContextProvider));
            // Has no inputs; the interactor is built once, on the first getTrainPriceInteractor
            // call.
            this.provideTrainPriceInteractorProvider = DoubleCheck.provider(PriceModule_ProvideTrainPriceInteractorFactory.create(priceModuleParam));
        }

        /**
         * Getters of this form forward to the core component. checkNotNullFromComponent turns a
         * null return into a NullPointerException at the call, so callers never receive null from
         * them.
         */
        @Override
        public InstallationTokenProxyFactory getInstallationTokenProxyFactory() {
            return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getInstallationTokenProxyFactory());
        }

        @Override
        public InstallTokenServiceFactory getInstallTokenServiceFactory() {
            return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getInstallTokenServiceFactory());
        }

        @Override
        public OkHttpClientFactory getOkHttpClientFactory() {
            return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getOkHttpClientFactory());
        }

        @Override
        public Analytics getAnalytics() {
            return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAnalytics());
        }

        /**
         * The first call builds the local database and the repository; later calls return the same
         * repository.
         */
        @Override
        public StationRepository getStationRepository() {
            return provideStationRepositoryProvider.get();
        }

        @Override
        public RxSchedulers getRxScheduler() {
            return provideRxSchedulersProvider.get();
        }

        @Override
        public DispatchersProvider getDispatchersProvider() {
            return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getDispatchersProvider());
        }

        /**
         * The holder is made once, but the module method that extracts the service from it runs on
         * every call.
         */
        @Override
        public InstallTokenService getInstallTokenService() {
            return TutuServiceModule_ProvideAuthServiceFactory.provideAuthService(tutuServiceModule, provideTutuServiceHolderProvider.get());
        }

        @Override
        public TrainService getTrainService() {
            return TutuServiceModule_ProvideTrainServiceFactory.provideTrainService(tutuServiceModule, provideTutuServiceHolderProvider.get());
        }

        @Override
        public UserService getUserService() {
            return TutuServiceModule_ProvideUserServiceFactory.provideUserService(tutuServiceModule, provideTutuServiceHolderProvider.get());
        }

        @Override
        public TutuServiceHolder getTutuService() {
            return provideTutuServiceHolderProvider.get();
        }

        /**
         * Uses the uncached TutuServiceModule client, not the shared holder, so each call builds
         * the API from a new module call.
         */
        @Override
        public CoronaApi getCoronaApi() {
            return TutuServiceModule_ProvideCoronaApiFactory.provideCoronaApi(tutuServiceModule, okHttpClient());
        }

        @Override
        public ServerDataSynchronizator getServerDataSynchronizator() {
            return provideServerDataSynchronizatorProvider.get();
        }

        @Override
        public AuthorizationManipulator getAuthorizationManipulator() {
            // Derived from the shared holder on each call, like the other service getters.
            return TutuServiceModule_ProvideAuthorizationManipulatorFactory.provideAuthorizationManipulator(tutuServiceModule, provideTutuServiceHolderProvider.get());
        }

        @Override
        public ResourceManager getResourceManager() {
            return provideResourceManagerProvider.get();
        }

        /**
         * A different ResourceManager type, owned by the core component and separate from the
         * cached one returned by getResourceManager.
         */
        @Override
        public ru.torbetra.foundation.solution.manager.ResourceManager getFoundationResourceManager() {
            return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getResourceManager());
        }

        @Override
        public TextUtils getTextUtils() {
            return provideTextUtilsProvider.get();
        }

        @Override
        public DateTimeUtils getDateTimeUtils() {
            return provideDateTimeUtilsProvider.get();
        }

        @Override
        public Context getContext() {
            return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAppContext());
        }

        @Override
        public WizardCustomerInteractor getWizardCustomerInteractor() {
            // Rebuilds the interactor, formatter and full customer repository chain on each call;
            // only AuthService comes from the core component.
            return CustomerInfoModule_ProvideWizardCustomerInteractorFactory.provideWizardCustomerInteractor(customerInfoModule, customerRepository(), CustomerInfoModule_ProvideWizardCustomerFormatterFactory.provideWizardCustomerFormatter(customerInfoModule), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAuthService()));
        }

        @Override
        public Prefs getPrefs() {
            // Skips providePrefsProvider and calls the module method directly. Both paths give an
            // uncached Prefs each time.
            return StorageModule_ProvidePrefsFactory.providePrefs(storageModule, Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAppContext()));
        }

        @Override
        public TemporaryDataStorage getTemoraryDataStorage() {
            return provideTemporaryDataStorageProvider.get();
        }

        @Override
        public SystemSettings getSystemSettings() {
            return provideSystemSettingsProvider.get();
        }

        @Override
        public AuthService getAuthService() {
            return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAuthService());
        }

        @Override
        public LocaleService getLocaleService() {
            return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getLocaleService());
        }

        @Override
        public LocaleProvider getLocaleProvider() {
            return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getLocaleProvider());
        }

        @Override
        public CurrencyService getCurrencyService() {
            return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getCurrencyService());
        }

        @Override
        public ServerConfig getServerConfig() {
            return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getServerConfig());
        }

        @Override
        public FoundationServerTypeProvider getServerTypeProvider() {
            return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getServerTypeProvider());
        }

        @Override
        public AppConfigurator getAppConfigurator() {
            return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAppConfigurator());
        }

        @Override
        public TrainPriceInteractor getTrainPriceInteractor() {
            return provideTrainPriceInteractorProvider.get();
        }

        @Override
        public ConfigStorage getConfigStorage() {
            return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getConfigStorage());
        }

        @Override
        public UserUuidCache getUserUuidCache() {
            return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getUserUuidCache());
        }

        @Override
        public AbCampaignsManager getAbCampaignsManager() {
            return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAbCampaignsManager());
        }

        @Override
        public SystemEnvironment getSystemEnvironment() {
            return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getSystemEnvironment());
        }

        @Override
        public ApplicationInfoProvider getApplicationInfoProvider() {
            return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getApplicationInfoProvider());
        }

        /**
         * Passes through whatever list the push dependencies hold. An empty list is returned as
         * is; only null throws.
         */
        @Override
        public List<WorkerFactory> getPushWorkerFactories() {
            return Preconditions.checkNotNullFromComponent(pushDependencies.getPushWorkerFactories());
        }

        @Override
        public PushPreferencesDataSource getPushPreferencesDataSource() {
            return Preconditions.checkNotNullFromComponent(pushDependencies.getPushPreferencesDataSource());
        }

        @Override
        public CommonAppStoresServicesInitializer getCommonAppStoresServicesInitializer() {
            return Preconditions.checkNotNullFromComponent(pushDependencies.getCommonAppStoresServicesInitializer());
        }

        @Override
        public PushInteractor getPushInteractor() {
            return Preconditions.checkNotNullFromComponent(pushDependencies.getPushInteractor());
        }

        @Override
        public AuthDataProvider getAuthDataProvider() {
            return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAuthDataProvider());
        }

        @Override
        public LinkParser getLinkParser() {
            return Preconditions.checkNotNullFromComponent(monoTrainLinksComponent.getLinkParser());
        }

        @Override
        public void inject(CarInfoViewHolder holder) {
        }

        @Override
        public void inject(CarSchemeView view) {
        }

        @Override
        public void inject(MonthBodyViewHolder monthBodyViewHolder) {
            // Fills the holder's fields; the instance returned by the helper is not needed here.
            injectMonthBodyViewHolder(monthBodyViewHolder);
        }

        @Override
        public void inject(CarImageLoaderHelper carImageLoaderHelper) {
            injectCarImageLoaderHelper(carImageLoaderHelper);
        }

        @Override
        public void inject(MainScreenProgressFragment fragment) {
            injectMainScreenProgressFragment(fragment);
        }

        /**
         * Sets fields through the members injector. Both values come from cached providers, so
         * every holder injected by one component gets the same TextUtils and ResourceManager.
         */
        private MonthBodyViewHolder injectMonthBodyViewHolder(MonthBodyViewHolder instance) {
            MonthBodyViewHolder_MembersInjector.injectTextUtils(instance, provideTextUtilsProvider.get());
            MonthBodyViewHolder_MembersInjector.injectResourceManager(instance, provideResourceManagerProvider.get());
            return instance;
        }

        private CarImageLoaderHelper injectCarImageLoaderHelper(CarImageLoaderHelper instance) {
            // The context comes from the core component. Prefs comes from getPrefs, so each helper
            // receives a Prefs built by its own module call.
            CarImageLoaderHelper_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAppContext()));
            CarImageLoaderHelper_MembersInjector.injectPrefs(instance, getPrefs());
            return instance;
        }

        private MainScreenProgressFragment injectMainScreenProgressFragment(MainScreenProgressFragment instance) {
            // TextUtils is the cached instance, shared with MonthBodyViewHolder and getTextUtils.
            MainScreenProgressFragment_MembersInjector.injectTextUtils(instance, provideTextUtilsProvider.get());
            return instance;
        }

        /**
         * Adapts a core component getter into a Provider so factories in initialize can take it.
         * It keeps no value: each get asks the core component again and throws if that returns
         * null.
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
         * Same forwarding pattern for the server config, consumed by the service holder factory.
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
         * Same forwarding pattern for the app store config; only the service holder factory reads
         * it.
         */
        private static final class GetAppStoreConfigProvider implements Provider<AppStoreConfig> {
            private final TutuCoreComponent tutuCoreComponent;

            GetAppStoreConfigProvider(TutuCoreComponent tutuCoreComponent) {
                this.tutuCoreComponent = tutuCoreComponent;
            }

            @Override
            public AppStoreConfig get() {
                return Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAppStoreConfig());
            }
        }

        /**
         * Same forwarding pattern for the client factory; each get returns whatever the core
         * component currently gives.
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
    }
}
