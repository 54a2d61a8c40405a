/*
 * Assembles the push-token, notification and app-store service objects from two caller-supplied
 * dependency interfaces and exposes them as one CommonAppStoresServicesApi. Factory.create checks
 * both inputs for null and builds the component, whose constructor wires every provider once in
 * initialize. Small adapter classes read single values from the dependency interfaces on each get.
 * Module and class factories combine other providers into objects, and DoubleCheck wraps many of
 * them so each is built once and then reused for the component's lifetime. No object is built
 * during wiring: the first getApi call pulls the whole dependency tree into existence.
 */
package ru.torbetra.common_app_stores_services.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.WorkerFactory;

import cloud.mindbox.mobile_sdk.pushes.MindboxPushService;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.torbetra.app_stores_services_api.data.PushServiceRepo;
import ru.torbetra.app_stores_services_api.data.PushTokenRepo;
import ru.torbetra.app_stores_services_api.data.db.NotificationsDao;
import ru.torbetra.app_stores_services_api.data.parser.PushParser;
import ru.torbetra.app_stores_services_api.data.prefs.PushPreferencesDataSource;
import ru.torbetra.app_stores_services_api.data.push.PushTokenStorage;
import ru.torbetra.app_stores_services_api.delegate.PushNotificationIconProvider;
import ru.torbetra.app_stores_services_api.domain.AppStorePushTokenUpdater;
import ru.torbetra.app_stores_services_api.domain.PushInteractor;
import ru.torbetra.app_stores_services_api.provider.InstallReferrerInfoProvider;
import ru.torbetra.common_app_stores.core.MobileServicesAvailability;
import ru.torbetra.common_app_stores_services.CommonAppStoresServicesInitializer;
import ru.torbetra.common_app_stores_services.CommonAppStoresServicesModule_ProvideInstallReferrerInfoProviderFactory;
import ru.torbetra.common_app_stores_services.CommonAppStoresServicesModule_ProvideMindboxPushServiceFactory;
import ru.torbetra.common_app_stores_services.CommonAppStoresServicesModule_ProvideTokenUpdatersFactory;
import ru.torbetra.common_app_stores_services.ReleaseMindboxConfigurationProvider;
import ru.torbetra.common_app_stores_services.ReleaseMindboxConfigurationProvider_Factory;
import ru.torbetra.common_app_stores_services.data.NotificationsRepo;
import ru.torbetra.common_app_stores_services.data.NotificationsRepoImpl;
import ru.torbetra.common_app_stores_services.data.NotificationsRepoImpl_Factory;
import ru.torbetra.common_app_stores_services.data.PushServiceRepoImpl;
import ru.torbetra.common_app_stores_services.data.PushServiceRepoImpl_Factory;
import ru.torbetra.common_app_stores_services.data.PushTokenRepoImpl;
import ru.torbetra.common_app_stores_services.data.PushTokenRepoImpl_Factory;
import ru.torbetra.common_app_stores_services.data.api.PushTokenApi;
import ru.torbetra.common_app_stores_services.data.api.PushTokenInterceptor;
import ru.torbetra.common_app_stores_services.data.mappers.NotificationMapper;
import ru.torbetra.common_app_stores_services.data.mappers.NotificationMapperImpl_Factory;
import ru.torbetra.common_app_stores_services.data.mappers.PushServiceMapper;
import ru.torbetra.common_app_stores_services.data.mappers.PushServiceMapperImpl_Factory;
import ru.torbetra.common_app_stores_services.data.notification.NotificationChannelDelegate;
import ru.torbetra.common_app_stores_services.data.parser.PushDataParser;
import ru.torbetra.common_app_stores_services.data.parser.PushDataParser_Factory;
import ru.torbetra.common_app_stores_services.data.parser.telemetry.PushDataParserTelemetry_Factory;
import ru.torbetra.common_app_stores_services.data.persistence.PushPreferencesDataSourceImpl;
import ru.torbetra.common_app_stores_services.data.persistence.PushPreferencesDataSourceImpl_Factory;
import ru.torbetra.common_app_stores_services.data.push.PushApiService;
import ru.torbetra.common_app_stores_services.data.push.PushTokenStorageImpl;
import ru.torbetra.common_app_stores_services.data.push.PushTokenStorageImpl_Factory;
import ru.torbetra.common_app_stores_services.domain.PushInteractorImpl;
import ru.torbetra.common_app_stores_services.domain.PushInteractorImpl_Factory;
import ru.torbetra.common_app_stores_services.domain.PushWorkerProxy;
import ru.torbetra.common_app_stores_services.domain.PushWorkerProxy_Factory;
import ru.torbetra.common_app_stores_services.worker.PushWorkerFactory;
import ru.torbetra.common_app_stores_services.worker.PushWorkerFactory_Factory;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;
import ru.torbetra.foundation.solution.manager.ResourceManager;
import ru.torbetra.identifiers.api.user.UserUuidCache;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.legacy.model.AdditionalData;
import ru.torbetra.network.api.token.InstallTokenService;
import ru.torbetra.network.api.token.InstallTokenServiceFactory;
import ru.torbetra.network.api.token.InstallationTokenProxy;
import ru.torbetra.network.api.token.InstallationTokenProxyFactory;

/**
 * Callers cannot instantiate this class; the static factory method is the only way to obtain a
 * component.
 */
public final class DaggerCommonAppStoresServicesComponent {
  /**
   * The private constructor keeps the outer class a holder for factory() and its nested types.
   */
  private DaggerCommonAppStoresServicesComponent() {
  }

  /**
   * Each call returns a new stateless Factory. Every component it creates has its own set of
   * cached singletons, so two components never share repositories or clients.
   */
  public static CommonAppStoresServicesComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Stateless, so one instance can serve any number of create calls.
   */
  private static final class Factory implements CommonAppStoresServicesComponent.Factory {
    @Override
    public CommonAppStoresServicesComponent create(
        CommonAppStoresServicesDependencies commonAppStoresServicesDependecies,
        CommonAppStoresServicesDependeciesInternal commonAppStoresServicesDependeciesInternal) {
      // Fails fast with a NullPointerException before any wiring. The adapter providers below
      // dereference both objects later and assume they are non-null.
      Preconditions.checkNotNull(commonAppStoresServicesDependecies);
      Preconditions.checkNotNull(commonAppStoresServicesDependeciesInternal);
      return new CommonAppStoresServicesComponentImpl(commonAppStoresServicesDependecies, commonAppStoresServicesDependeciesInternal);
    }
  }

  /**
   * Holds one provider per binding. Providers wrapped in DoubleCheck cache their first result, so
   * all consumers and repeated getApi calls share that instance. Unwrapped providers build a new
   * object on every get.
   */
  private static final class CommonAppStoresServicesComponentImpl implements CommonAppStoresServicesComponent {
    private final CommonAppStoresServicesComponentImpl commonAppStoresServicesComponentImpl = this;

    /**
     * Adapter-backed providers like this one ask the dependency interface again on every get and
     * never cache the value.
     */
    private Provider<Context> getAppContextProvider;

    private Provider<MobileServicesAvailability> getMobileServicesProvider;

    private Provider<PushTokenInterceptor> providePushTokenInterceptorProvider;

    private Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<ServerConfig> getServerConfigProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<PushTokenApi> providePushTokenApiProvider;

    private Provider<InstallationTokenProxyFactory> getInstallationTokenProxyFactoryProvider;

    private Provider<InstallationTokenProxy> provideInstallationTokenProxyProvider;

    /**
     * This provider is unscoped and yields a fresh storage object per get. Consumers receive
     * bindPushTokenStorageProvider instead, so they share a single instance.
     */
    private Provider<PushTokenStorageImpl> pushTokenStorageImplProvider;

    private Provider<PushTokenStorage> bindPushTokenStorageProvider;

    private Provider<PushTokenRepoImpl> pushTokenRepoImplProvider;

    private Provider<PushTokenRepo> bindPushTokenRepoProvider;

    private Provider<List<AppStorePushTokenUpdater>> provideTokenUpdatersProvider;

    private Provider<List<MindboxPushService>> provideMindboxPushServiceProvider;

    /**
     * This provider is never wrapped in DoubleCheck. The initializer and the API each receive it,
     * and each get yields a new configuration object rather than a shared one.
     */
    private Provider<ReleaseMindboxConfigurationProvider> releaseMindboxConfigurationProvider;

    private Provider<PreferencesDataSource> providePreferencesDataSourceProvider;

    private Provider<PushPreferencesDataSourceImpl> pushPreferencesDataSourceImplProvider;

    private Provider<PushPreferencesDataSource> bindPushPreferencesDataSourceProvider;

    private Provider<CommonAppStoresServicesInitializer> provideCommonAppStoresServicesInitializerProvider;

    private Provider<ApplicationInfoProvider> getApplicationInfoProvider;

    /**
     * Unscoped. AdditionalData is rebuilt for each install-token service and push API service that
     * is created.
     */
    private Provider<AdditionalData> provideAdditionalDataProvider;

    private Provider<AuthService> getAuthServiceProvider;

    private Provider<InstallTokenServiceFactory> getInstallTokenServiceFactoryProvider;

    private Provider<InstallTokenService> provideInstallTokenServiceProvider;

    private Provider<UserUuidCache> getUserUuidCacheProvider;

    private Provider<PushApiService> providePushApiServiceProvider;

    private Provider<PushServiceRepoImpl> pushServiceRepoImplProvider;

    private Provider<PushServiceRepo> bindPushServiceRepoProvider;

    private Provider<NotificationsDao> provideSuspendDaoProvider;

    private Provider<NotificationMapper> bindMapperProvider;

    private Provider<NotificationsRepoImpl> notificationsRepoImplProvider;

    private Provider<NotificationsRepo> bindRepoProvider;

    private Provider<PushServiceMapper> bindPushServiceMapperProvider;

    private Provider<PushInteractorImpl> pushInteractorImplProvider;

    private Provider<PushInteractor> bindPushInteractorProvider;

    private Provider<PushWorkerProxy> pushWorkerProxyProvider;

    private Provider<Class<? extends AppCompatActivity>> getPushHandlerActivityClassProvider;

    private Provider<NotificationManagerCompat> provideNotificationManagerProvider;

    private Provider<NotificationChannelDelegate> provideNotificationChannelDelegateProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<PushNotificationIconProvider> providePushNotificationIconProvider;

    private Provider<PushWorkerFactory> pushWorkerFactoryProvider;

    private Provider<WorkerFactory> bindPushWorkerFactoryProvider;

    private Provider<List<WorkerFactory>> provideWorkerFactoriesProvider;

    private Provider<ResourceManager> getResourceManagerProvider;

    private Provider<PushDataParser> pushDataParserProvider;

    private Provider<PushParser> bindPushParserProvider;

    private Provider<InstallReferrerInfoProvider> provideInstallReferrerInfoProvider;

    private Provider<CommonAppStoresServicesApi> provideCommonAppStoresServicesApiProvider;

    /**
     * Does no work beyond wiring. Nothing is fetched from the dependencies until a provider's get
     * runs.
     */
    private CommonAppStoresServicesComponentImpl(
        CommonAppStoresServicesDependencies commonAppStoresServicesDependenciesParam,
        CommonAppStoresServicesDependeciesInternal commonAppStoresServicesDependeciesInternalParam) {

      initialize(commonAppStoresServicesDependenciesParam, commonAppStoresServicesDependeciesInternalParam);

    }

    /**
     * The order of assignments matters. Each factory captures the provider references it receives
     * when create is called, so a provider must be assigned before any line that passes it on. For
     * example, the OkHttp client provider needs the interceptor and client-factory providers
     * assigned above it; swapping them would hand it a null reference.
     */
    private void initialize(
        final CommonAppStoresServicesDependencies commonAppStoresServicesDependenciesParam,
        final CommonAppStoresServicesDependeciesInternal commonAppStoresServicesDependeciesInternalParam) {

      getAppContextProvider = new GetAppContextProvider(commonAppStoresServicesDependenciesParam);
      getMobileServicesProvider = new GetMobileServicesProvider(commonAppStoresServicesDependeciesInternalParam);

      // The interceptor is built from mobile-services availability and cached, so the shared HTTP
      // client always carries this one instance.
      providePushTokenInterceptorProvider = DoubleCheck.provider(PushTokenModule_Companion_ProvidePushTokenInterceptorFactory.create(getMobileServicesProvider));

      getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(commonAppStoresServicesDependenciesParam);

      // A single cached OkHttpClient is shared by the Retrofit instance and the installation-token
      // proxy, so both use the same interceptor and connection setup.
      provideOkHttpClientProvider = DoubleCheck.provider(PushTokenModule_Companion_ProvideOkHttpClientFactory.create(providePushTokenInterceptorProvider, getOkHttpClientFactoryProvider));

      getServerConfigProvider = new GetServerConfigProvider(commonAppStoresServicesDependenciesParam);

      // Retrofit pairs the shared client with the server configuration read from the dependencies.
      provideRetrofitProvider = DoubleCheck.provider(PushTokenModule_Companion_ProvideRetrofitFactory.create(provideOkHttpClientProvider, getServerConfigProvider));

      // The token API is created once from the cached Retrofit.
      providePushTokenApiProvider = DoubleCheck.provider(PushTokenModule_Companion_ProvidePushTokenApiFactory.create(provideRetrofitProvider));

      getInstallationTokenProxyFactoryProvider = new GetInstallationTokenProxyFactoryProvider(commonAppStoresServicesDependenciesParam);

      // The installation-token proxy reuses the same cached HTTP client as the token API.
      provideInstallationTokenProxyProvider = DoubleCheck.provider(PushTokenModule_Companion_ProvideInstallationTokenProxyFactory.create(provideOkHttpClientProvider, getInstallationTokenProxyFactoryProvider));

      // Built from the application context alone, and unscoped until it is wrapped on the next
      // line.
      pushTokenStorageImplProvider = PushTokenStorageImpl_Factory.create(getAppContextProvider);

      // The raw cast lets the implementation-typed provider be stored as the interface-typed
      // binding. DoubleCheck makes the storage a per-component singleton.
      bindPushTokenStorageProvider = DoubleCheck.provider((Provider) pushTokenStorageImplProvider);

      // The token repository combines the remote token API, the installation-token proxy and the
      // shared token storage.
      pushTokenRepoImplProvider = PushTokenRepoImpl_Factory.create(providePushTokenApiProvider, provideInstallationTokenProxyProvider, bindPushTokenStorageProvider);

      bindPushTokenRepoProvider = DoubleCheck.provider((Provider) pushTokenRepoImplProvider);

      // Token updaters depend on the context, the shared token repository and mobile-services
      // availability. The list is computed once and then cached.
      provideTokenUpdatersProvider = DoubleCheck.provider(CommonAppStoresServicesModule_ProvideTokenUpdatersFactory.create(getAppContextProvider, bindPushTokenRepoProvider, getMobileServicesProvider));

      // The list of Mindbox push services is derived only from mobile-services availability and
      // cached.
      provideMindboxPushServiceProvider = DoubleCheck.provider(CommonAppStoresServicesModule_ProvideMindboxPushServiceFactory.create(getMobileServicesProvider));

      releaseMindboxConfigurationProvider = ReleaseMindboxConfigurationProvider_Factory.create(getAppContextProvider);

      // The preferences source is built from the context once, then adapted to the push-specific
      // interface below.
      providePreferencesDataSourceProvider = DoubleCheck.provider(NotificationsModule_Companion_ProvidePreferencesDataSourceFactory.create(getAppContextProvider));

      pushPreferencesDataSourceImplProvider = PushPreferencesDataSourceImpl_Factory.create(providePreferencesDataSourceProvider);

      bindPushPreferencesDataSourceProvider = DoubleCheck.provider((Provider) pushPreferencesDataSourceImplProvider);

      // The initializer receives the token updaters, the Mindbox services, the unscoped Mindbox
      // configuration provider and the push preferences. The raw javax.inject.Provider cast is
      // what lets the configuration provider be passed to this factory.
      provideCommonAppStoresServicesInitializerProvider = DoubleCheck.provider(NotificationsModule_Companion_ProvideCommonAppStoresServicesInitializerFactory.create(getAppContextProvider, provideTokenUpdatersProvider, provideMindboxPushServiceProvider, (javax.inject.Provider) releaseMindboxConfigurationProvider, bindPushPreferencesDataSourceProvider));

      getApplicationInfoProvider = new GetApplicationInfoProviderProvider(commonAppStoresServicesDependenciesParam);

      // Derived from application info on each get, because this provider is not cached.
      provideAdditionalDataProvider = PushServiceDataModule_Companion_ProvideAdditionalDataFactory.create(getApplicationInfoProvider);

      getAuthServiceProvider = new GetAuthServiceProvider(commonAppStoresServicesDependenciesParam);

      getInstallTokenServiceFactoryProvider = new GetInstallTokenServiceFactoryProvider(commonAppStoresServicesDependenciesParam);

      // The install-token service combines the additional data, the server configuration and the
      // caller's install-token factory. It is unscoped.
      provideInstallTokenServiceProvider = PushServiceDataModule_Companion_ProvideInstallTokenServiceFactory.create(provideAdditionalDataProvider, getServerConfigProvider, getInstallTokenServiceFactoryProvider);

      getUserUuidCacheProvider = new GetUserUuidCacheProvider(commonAppStoresServicesDependenciesParam);

      // The push API service combines six inputs and is unscoped. It is only consumed through the
      // cached push service repository, so in practice it is built once per component.
      providePushApiServiceProvider = PushServiceDataModule_Companion_ProvidePushApiServiceFactory.create(provideAdditionalDataProvider, getServerConfigProvider, getAuthServiceProvider, provideInstallTokenServiceProvider, getUserUuidCacheProvider, getOkHttpClientFactoryProvider);

      pushServiceRepoImplProvider = PushServiceRepoImpl_Factory.create(providePushApiServiceProvider);

      // Caching here means the push service repository, and everything it pulled in above, is
      // created a single time.
      bindPushServiceRepoProvider = DoubleCheck.provider((Provider) pushServiceRepoImplProvider);

      // A single DAO instance is shared by the notifications repository and handed directly to the
      // API on the last line of initialize.
      provideSuspendDaoProvider = DoubleCheck.provider(NotificationsModule_Companion_ProvideSuspendDaoFactory.create(getAppContextProvider));

      // The mapper takes no inputs. DoubleCheck still keeps one shared instance.
      bindMapperProvider = DoubleCheck.provider((Provider) NotificationMapperImpl_Factory.create());

      notificationsRepoImplProvider = NotificationsRepoImpl_Factory.create(provideSuspendDaoProvider, bindMapperProvider);

      bindRepoProvider = DoubleCheck.provider((Provider) notificationsRepoImplProvider);

      bindPushServiceMapperProvider = DoubleCheck.provider((Provider) PushServiceMapperImpl_Factory.create());

      // The interactor joins the push service repository, the token repository, the notifications
      // repository and the push service mapper.
      pushInteractorImplProvider = PushInteractorImpl_Factory.create(bindPushServiceRepoProvider, bindPushTokenRepoProvider, bindRepoProvider, bindPushServiceMapperProvider);

      bindPushInteractorProvider = DoubleCheck.provider((Provider) pushInteractorImplProvider);

      // The worker proxy wraps the cached interactor and is itself cached, so every worker built
      // by the worker factory shares it.
      pushWorkerProxyProvider = DoubleCheck.provider(PushWorkerProxy_Factory.create(bindPushInteractorProvider));

      // Supplies a Class object for an activity rather than an activity instance; the worker
      // factory receives it.
      getPushHandlerActivityClassProvider = new GetPushHandlerActivityClassProvider(commonAppStoresServicesDependenciesParam);

      provideNotificationManagerProvider = DoubleCheck.provider(NotificationsModule_Companion_ProvideNotificationManagerFactory.create(getAppContextProvider));

      // The channel delegate is built on top of the cached notification manager.
      provideNotificationChannelDelegateProvider = DoubleCheck.provider(NotificationsModule_Companion_ProvideNotificationChannelDelegateFactory.create(provideNotificationManagerProvider));

      // One Gson instance is shared by the push worker factory and the push data parser.
      provideGsonProvider = DoubleCheck.provider(NotificationsModule_Companion_ProvideGsonFactory.create());

      // The icon provider comes from application info and is shared by the worker factory and the
      // API.
      providePushNotificationIconProvider = DoubleCheck.provider(NotificationsModule_Companion_ProvidePushNotificationIconProviderFactory.create(getApplicationInfoProvider));

      // The worker factory takes seven providers: the worker proxy, the handler activity class,
      // the channel delegate, Gson, the push preferences, mobile-services availability and the
      // icon provider.
      pushWorkerFactoryProvider = PushWorkerFactory_Factory.create(pushWorkerProxyProvider, getPushHandlerActivityClassProvider, provideNotificationChannelDelegateProvider, provideGsonProvider, bindPushPreferencesDataSourceProvider, getMobileServicesProvider, providePushNotificationIconProvider);

      // Cached, so the worker-factory list below always contains the same instance.
      bindPushWorkerFactoryProvider = DoubleCheck.provider((Provider) pushWorkerFactoryProvider);

      // The list holds the single push worker factory and is computed once.
      provideWorkerFactoriesProvider = DoubleCheck.provider(NotificationsModule_Companion_ProvideWorkerFactoriesFactory.create(bindPushWorkerFactoryProvider));

      getResourceManagerProvider = new GetResourceManagerProvider(commonAppStoresServicesDependenciesParam);

      // The telemetry factory is created inline without a field. Because the parser is cached on
      // the next line, telemetry is built only once.
      pushDataParserProvider = PushDataParser_Factory.create(getResourceManagerProvider, PushDataParserTelemetry_Factory.create(), provideGsonProvider);

      bindPushParserProvider = DoubleCheck.provider((Provider) pushDataParserProvider);

      // The install-referrer provider depends only on the application context and is cached.
      provideInstallReferrerInfoProvider = DoubleCheck.provider(CommonAppStoresServicesModule_ProvideInstallReferrerInfoProviderFactory.create(getAppContextProvider));

      // The API aggregates fourteen providers and is cached, so every getApi call returns the same
      // object. The Mindbox configuration provider again needs the raw javax.inject.Provider cast
      // to match the factory's parameter.
      provideCommonAppStoresServicesApiProvider = DoubleCheck.provider(NotificationsModule_Companion_ProvideCommonAppStoresServicesApiFactory.create(provideCommonAppStoresServicesInitializerProvider, provideWorkerFactoriesProvider, bindRepoProvider, provideSuspendDaoProvider, (javax.inject.Provider) releaseMindboxConfigurationProvider, provideTokenUpdatersProvider, bindPushServiceRepoProvider, bindPushTokenRepoProvider, bindPushTokenStorageProvider, bindPushPreferencesDataSourceProvider, bindPushInteractorProvider, bindPushParserProvider, provideInstallReferrerInfoProvider, providePushNotificationIconProvider));
    }

    /**
     * On the first call the whole graph is built. A dependency getter that returns null surfaces
     * as a NullPointerException here, not at create time.
     */
    @Override
    public CommonAppStoresServicesApi getApi() {
      // Later calls return the cached instance without rebuilding anything.
      return provideCommonAppStoresServicesApiProvider.get();
    }

    /**
     * Bridges the application context from the public dependencies into the graph.
     */
    private static final class GetAppContextProvider implements Provider<Context> {
      private final CommonAppStoresServicesDependencies commonAppStoresServicesDependencies;

      GetAppContextProvider(CommonAppStoresServicesDependencies commonAppStoresServicesDependencies) {
        this.commonAppStoresServicesDependencies = commonAppStoresServicesDependencies;
      }

      @Override
      public Context get() {
        // checkNotNullFromComponent throws a NullPointerException if the dependency returns null,
        // so consumers never receive a null context.
        return Preconditions.checkNotNullFromComponent(commonAppStoresServicesDependencies.getAppContext());
      }
    }

    /**
     * This is the only adapter that reads from the internal dependency interface rather than the
     * public one.
     */
    private static final class GetMobileServicesProvider implements Provider<MobileServicesAvailability> {
      private final CommonAppStoresServicesDependeciesInternal commonAppStoresServicesDependeciesInternal;

      GetMobileServicesProvider(
          CommonAppStoresServicesDependeciesInternal commonAppStoresServicesDependeciesInternal) {
        this.commonAppStoresServicesDependeciesInternal = commonAppStoresServicesDependeciesInternal;
      }

      @Override
      public MobileServicesAvailability get() {
        // Availability is re-read on each get; the cached interceptor, updaters and Mindbox
        // services each capture it once.
        return Preconditions.checkNotNullFromComponent(commonAppStoresServicesDependeciesInternal.getMobileServices());
      }
    }

    /**
     * The client factory is used by the cached HTTP client and, unscoped, by the push API service.
     */
    private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
      private final CommonAppStoresServicesDependencies commonAppStoresServicesDependencies;

      GetOkHttpClientFactoryProvider(
          CommonAppStoresServicesDependencies commonAppStoresServicesDependencies) {
        this.commonAppStoresServicesDependencies = commonAppStoresServicesDependencies;
      }

      @Override
      public OkHttpClientFactory get() {
        return Preconditions.checkNotNullFromComponent(commonAppStoresServicesDependencies.getOkHttpClientFactory());
      }
    }

    /**
     * Server configuration feeds Retrofit, the install-token service and the push API service.
     */
    private static final class GetServerConfigProvider implements Provider<ServerConfig> {
      private final CommonAppStoresServicesDependencies commonAppStoresServicesDependencies;

      GetServerConfigProvider(
          CommonAppStoresServicesDependencies commonAppStoresServicesDependencies) {
        this.commonAppStoresServicesDependencies = commonAppStoresServicesDependencies;
      }

      @Override
      public ServerConfig get() {
        return Preconditions.checkNotNullFromComponent(commonAppStoresServicesDependencies.getServerConfig());
      }
    }

    /**
     * Read once in practice, because its only consumer, the installation-token proxy, is cached.
     */
    private static final class GetInstallationTokenProxyFactoryProvider implements Provider<InstallationTokenProxyFactory> {
      private final CommonAppStoresServicesDependencies commonAppStoresServicesDependencies;

      GetInstallationTokenProxyFactoryProvider(
          CommonAppStoresServicesDependencies commonAppStoresServicesDependencies) {
        this.commonAppStoresServicesDependencies = commonAppStoresServicesDependencies;
      }

      @Override
      public InstallationTokenProxyFactory get() {
        return Preconditions.checkNotNullFromComponent(commonAppStoresServicesDependencies.getInstallationTokenProxyFactory());
      }
    }

    /**
     * Application info feeds the unscoped additional data and the cached icon provider.
     */
    private static final class GetApplicationInfoProviderProvider implements Provider<ApplicationInfoProvider> {
      private final CommonAppStoresServicesDependencies commonAppStoresServicesDependencies;

      GetApplicationInfoProviderProvider(
          CommonAppStoresServicesDependencies commonAppStoresServicesDependencies) {
        this.commonAppStoresServicesDependencies = commonAppStoresServicesDependencies;
      }

      @Override
      public ApplicationInfoProvider get() {
        return Preconditions.checkNotNullFromComponent(commonAppStoresServicesDependencies.getApplicationInfoProvider());
      }
    }

    /**
     * The auth service is consumed only by the push API service.
     */
    private static final class GetAuthServiceProvider implements Provider<AuthService> {
      private final CommonAppStoresServicesDependencies commonAppStoresServicesDependencies;

      GetAuthServiceProvider(CommonAppStoresServicesDependencies commonAppStoresServicesDependencies) {
        this.commonAppStoresServicesDependencies = commonAppStoresServicesDependencies;
      }

      @Override
      public AuthService get() {
        return Preconditions.checkNotNullFromComponent(commonAppStoresServicesDependencies.getAuthService());
      }
    }

    /**
     * Consumed only when the install-token service is built.
     */
    private static final class GetInstallTokenServiceFactoryProvider implements Provider<InstallTokenServiceFactory> {
      private final CommonAppStoresServicesDependencies commonAppStoresServicesDependencies;

      GetInstallTokenServiceFactoryProvider(
          CommonAppStoresServicesDependencies commonAppStoresServicesDependencies) {
        this.commonAppStoresServicesDependencies = commonAppStoresServicesDependencies;
      }

      @Override
      public InstallTokenServiceFactory get() {
        return Preconditions.checkNotNullFromComponent(commonAppStoresServicesDependencies.getInstallTokenServiceFactory());
      }
    }

    /**
     * The user UUID cache is passed through to the push API service.
     */
    private static final class GetUserUuidCacheProvider implements Provider<UserUuidCache> {
      private final CommonAppStoresServicesDependencies commonAppStoresServicesDependencies;

      GetUserUuidCacheProvider(
          CommonAppStoresServicesDependencies commonAppStoresServicesDependencies) {
        this.commonAppStoresServicesDependencies = commonAppStoresServicesDependencies;
      }

      @Override
      public UserUuidCache get() {
        return Preconditions.checkNotNullFromComponent(commonAppStoresServicesDependencies.getUserUuidCache());
      }
    }

    /**
     * Returns the activity class used by the push worker factory; the null check applies to the
     * Class reference itself.
     */
    private static final class GetPushHandlerActivityClassProvider implements Provider<Class<? extends AppCompatActivity>> {
      private final CommonAppStoresServicesDependencies commonAppStoresServicesDependencies;

      GetPushHandlerActivityClassProvider(
          CommonAppStoresServicesDependencies commonAppStoresServicesDependencies) {
        this.commonAppStoresServicesDependencies = commonAppStoresServicesDependencies;
      }

      @Override
      public Class<? extends AppCompatActivity> get() {
        return Preconditions.checkNotNullFromComponent(commonAppStoresServicesDependencies.getPushHandlerActivityClass());
      }
    }

    /**
     * Only the push data parser uses the resource manager, and it is read once because the parser
     * binding is cached.
     */
    private static final class GetResourceManagerProvider implements Provider<ResourceManager> {
      private final CommonAppStoresServicesDependencies commonAppStoresServicesDependencies;

      GetResourceManagerProvider(
          CommonAppStoresServicesDependencies commonAppStoresServicesDependencies) {
        this.commonAppStoresServicesDependencies = commonAppStoresServicesDependencies;
      }

      @Override
      public ResourceManager get() {
        return Preconditions.checkNotNullFromComponent(commonAppStoresServicesDependencies.getResourceManager());
      }
    }
  }
}
