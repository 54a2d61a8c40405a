/*
 * Builds the network module's object graph from one NetworkApiDependencies instance that is handed
 * to a builder. Builder.build checks that the dependency was set and creates
 * NetworkApiComponentImpl. Its initialize method wires provider chains: small adapter classes
 * forward each outside dependency, factory objects construct the internal classes, and DoubleCheck
 * or SingleCheck wrappers cache the objects that must be shared. The public getters only pull from
 * those cached providers, so the first call builds an object and everything it needs, and later
 * calls return the same instance. Order inside initialize matters because each provider is created
 * from providers that must already be assigned.
 */
package ru.torbetra.network.impl;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderAuthenticator;
import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderInterceptor;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.GlobalAuthStateFlowProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;
import ru.torbetra.network.api.provider.WebViewUrlProvider;
import ru.torbetra.network.api.token.InstallTokenServiceFactory;
import ru.torbetra.network.api.token.InstallationTokenProxyFactory;
import ru.torbetra.network.impl.auth.AuthDataProviderImpl;
import ru.torbetra.network.impl.auth.AuthDataProviderImpl_Factory;
import ru.torbetra.network.impl.auth.AuthServiceImpl;
import ru.torbetra.network.impl.auth.AuthServiceImpl_Factory;
import ru.torbetra.network.impl.auth.BindingInstallIdToTutuIdApi;
import ru.torbetra.network.impl.auth.BindingOrdersRepo;
import ru.torbetra.network.impl.auth.BindingOrdersRepo_Factory;
import ru.torbetra.network.impl.auth.SingletonGlobalAuthStateFlowProvider;
import ru.torbetra.network.impl.auth.SingletonGlobalAuthStateFlowProvider_Factory;
import ru.torbetra.network.impl.auth.storage.LegacyAuthStorage;
import ru.torbetra.network.impl.auth.storage.LegacyAuthStorage_Factory;
import ru.torbetra.network.impl.config.CustomServerEndpoints;
import ru.torbetra.network.impl.config.CustomServerEndpoints_Factory;
import ru.torbetra.network.impl.config.ServerConfigImpl;
import ru.torbetra.network.impl.config.ServerConfigImpl_Factory;
import ru.torbetra.network.impl.http.DefaultHttpClientFactory;
import ru.torbetra.network.impl.http.DefaultHttpClientFactory_Factory;
import ru.torbetra.network.impl.http.OkHttpClientFactoryImpl;
import ru.torbetra.network.impl.http.OkHttpClientFactoryImpl_Factory;
import ru.torbetra.network.impl.http.OkHttpClientFactoryScopeImpl;
import ru.torbetra.network.impl.http.OkHttpClientFactoryScopeImpl_Factory;
import ru.torbetra.network.impl.http.interceptors.CurrencyHeaderInterceptor;
import ru.torbetra.network.impl.http.interceptors.CurrencyHeaderInterceptor_Factory;
import ru.torbetra.network.impl.http.interceptors.InstallationIdHeaderInterceptor;
import ru.torbetra.network.impl.http.interceptors.InstallationIdHeaderInterceptor_Factory;
import ru.torbetra.network.impl.http.interceptors.InternetCheckInterceptorFactory;
import ru.torbetra.network.impl.http.interceptors.InternetCheckInterceptorFactory_Factory;
import ru.torbetra.network.impl.http.interceptors.LegacyHeadersInterceptorFactory;
import ru.torbetra.network.impl.http.interceptors.LegacyHeadersInterceptorFactory_Impl;
import ru.torbetra.network.impl.http.interceptors.LegacyHeadersInterceptor_Factory;
import ru.torbetra.network.impl.http.interceptors.LocalizationHeaderInterceptor;
import ru.torbetra.network.impl.http.interceptors.LocalizationHeaderInterceptor_Factory;
import ru.torbetra.network.impl.http.interceptors.OkHttpInterceptors;
import ru.torbetra.network.impl.http.interceptors.OkHttpInterceptors_Factory;
import ru.torbetra.network.impl.http.interceptors.PermissionsHeaderInterceptor;
import ru.torbetra.network.impl.http.interceptors.PermissionsHeaderInterceptor_Factory;
import ru.torbetra.network.impl.http.interceptors.UserAgentInterceptor;
import ru.torbetra.network.impl.http.interceptors.UserAgentInterceptor_Factory;
import ru.torbetra.network.impl.http.interceptors.UserUuidHeaderInterceptor;
import ru.torbetra.network.impl.http.interceptors.UserUuidHeaderInterceptor_Factory;
import ru.torbetra.network.impl.provider.FoundationServerTypeProviderImpl;
import ru.torbetra.network.impl.provider.FoundationServerTypeProviderImpl_Factory;
import ru.torbetra.network.impl.provider.WebViewUrlProviderImpl;
import ru.torbetra.network.impl.provider.WebViewUrlProviderImpl_Factory;
import ru.torbetra.network.impl.token.InstallationTokenProxyFactoryImpl;
import ru.torbetra.network.impl.token.InstallationTokenProxyFactoryImpl_Factory;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade;

/**
 * Silences warnings about the raw javax.inject.Provider cast used when wiring the HTTP client
 * factory, and about Kotlin-internal types referenced from Java.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerNetworkApiComponent {
  // Never instantiated; the class only hosts builder(), and components come from Builder.build.
  private DaggerNetworkApiComponent() {
  }

  // Returns a fresh Builder on every call, so components built from different builders share no
  // cached objects even when given the same dependencies.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until networkApiDependencies(...) is called, and build refuses to run in that
     * state.
     */
    private NetworkApiDependencies networkApiDependencies;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a null never reaches build; calling
     * this twice keeps the last value.
     */
    public Builder networkApiDependencies(NetworkApiDependencies networkApiDependencies) {
      this.networkApiDependencies = Preconditions.checkNotNull(networkApiDependencies);
      return this;
    }

    public NetworkApiComponent build() {
      // Throws IllegalStateException naming NetworkApiDependencies when the setter was never
      // called.
      Preconditions.checkBuilderRequirement(networkApiDependencies, NetworkApiDependencies.class);
      // Each build call creates a new component with its own caches, so calling build twice on one
      // builder yields two independent graphs over the same dependencies object.
      return new NetworkApiComponentImpl(networkApiDependencies);
    }
  }

  // Holds one provider field per binding; initialize assigns each field once, and the getters only
  // read them afterwards.
  private static final class NetworkApiComponentImpl implements NetworkApiComponent {
    private final NetworkApiComponentImpl networkApiComponentImpl = this;

    private Provider<Context> getContextProvider;

    private Provider<ApplicationInfoProvider> getApplicationInfoProvider;

    /**
     * Unscoped, so every get creates a new LegacyAuthStorage; in practice it is read only while
     * the cached AuthService is being built.
     */
    private Provider<LegacyAuthStorage> legacyAuthStorageProvider;

    private Provider<SharedPreferences> provideSharedPrefsProvider;

    /**
     * Plain factory that builds a new ServerConfigImpl per get; consumers must use
     * bindServerConfigProvider instead so they all see one instance.
     */
    private Provider<ServerConfigImpl> serverConfigImplProvider;

    /**
     * Cached wrapper over serverConfigImplProvider; FoundationServerTypeProviderImpl, the binding
     * API and the installation token proxy factory all read this one, so they share a single
     * ServerConfig.
     */
    private Provider<ServerConfig> bindServerConfigProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<DispatchersProvider> getDispatchersProvider;

    private Provider<CustomServerEndpoints> customServerEndpointsProvider;

    private Provider<FoundationServerTypeProviderImpl> foundationServerTypeProviderImplProvider;

    private Provider<FoundationServerTypeProvider> bindFoundationServerTypeProvider;

    private Provider<TutuIdCoreApi> provideTutuIdCoreApiProvider;

    private Provider<TutuIdCoreFacade> provideTutuIdCoreFacadeProvider;

    private Provider<BindingOrdersRepo> bindingOrdersRepoProvider;

    private Provider<BindingInstallIdToTutuIdApi> provideBindingInstallIdToTutuIdApiProvider;

    private Provider<AuthServiceImpl> authServiceImplProvider;

    private Provider<AuthService> provideAuthServiceProvider;

    private Provider<AuthDataProviderImpl> authDataProviderImplProvider;

    private Provider<AuthDataProvider> bindAuthDataProvider;

    private Provider<WebViewUrlProviderImpl> webViewUrlProviderImplProvider;

    private Provider<WebViewUrlProvider> bindWebViewUrlProvider;

    private Provider<NetworkApiDependencies.CurrencyProvider> getCurrencyProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<OkHttpClientFactoryScopeImpl> okHttpClientFactoryScopeImplProvider;

    private Provider<SingletonGlobalAuthStateFlowProvider> singletonGlobalAuthStateFlowProvider;

    private Provider<GlobalAuthStateFlowProvider> bindGlobalAuthStateFlowProvider;

    private Provider<DefaultHttpClientFactory> defaultHttpClientFactoryProvider;

    private Provider<CoroutineScope> getAppCoroutineScopeProvider;

    private Provider<AuthHeaderInterceptor> provideAuthHeaderInterceptorProvider;

    private Provider<AuthHeaderAuthenticator> provideAuthHeaderAuthenticatorProvider;

    private Provider<InstallationIdHeaderInterceptor> installationIdHeaderInterceptorProvider;

    /**
     * Held as the concrete factory type, because that is the type passed to
     * LegacyHeadersInterceptorFactory_Impl.createFactoryProvider.
     */
    private LegacyHeadersInterceptor_Factory legacyHeadersInterceptorProvider;

    private Provider<LegacyHeadersInterceptorFactory> legacyHeadersInterceptorFactoryProvider;

    private Provider<CurrencyHeaderInterceptor> currencyHeaderInterceptorProvider;

    private Provider<InternetCheckInterceptorFactory> internetCheckInterceptorFactoryProvider;

    private Provider<LocalizationHeaderInterceptor> localizationHeaderInterceptorProvider;

    private Provider<PermissionsHeaderInterceptor> permissionsHeaderInterceptorProvider;

    private Provider<UserAgentInterceptor> userAgentInterceptorProvider;

    private Provider<NetworkApiDependencies.UserUuidProvider> getUserUuidProvider;

    private Provider<NetworkApiDependencies.AbCampaignsStatusProvider> getAbCampaignsStatusProvider;

    private Provider<UserUuidHeaderInterceptor> userUuidHeaderInterceptorProvider;

    private Provider<OkHttpInterceptors> okHttpInterceptorsProvider;

    private Provider<OkHttpClientFactoryImpl> okHttpClientFactoryImplProvider;

    private Provider<OkHttpClientFactory> bindOkHttpClientFactoryProvider;

    private Provider<InstallTokenServiceFactory> provideInstallTokenServiceFactoryProvider;

    private Provider<InstallationTokenProxyFactoryImpl> installationTokenProxyFactoryImplProvider;

    private Provider<InstallationTokenProxyFactory> bindInstallationTokenProxyFactoryProvider;

    /**
     * The dependencies object is not stored as a field; only the adapter providers created in
     * initialize keep a reference to it.
     */
    private NetworkApiComponentImpl(NetworkApiDependencies networkApiDependenciesParam) {

      initialize(networkApiDependenciesParam);

    }

    /**
     * Only provider objects are created here and no dependency method is called yet, so a
     * dependency that returns null fails only when an object that needs it is first requested.
     * Each line reads fields assigned earlier in the method; moving a line above the providers it
     * uses would pass null into a factory.
     */
    private void initialize(final NetworkApiDependencies networkApiDependenciesParam) {
      // Adapters re-query NetworkApiDependencies on every get and cache nothing themselves;
      // caching happens only in the DoubleCheck or SingleCheck wrappers further down the chain.
      this.getContextProvider = new GetContextProvider(networkApiDependenciesParam);
      this.getApplicationInfoProvider = new GetApplicationInfoProviderProvider(networkApiDependenciesParam);
      this.legacyAuthStorageProvider = LegacyAuthStorage_Factory.create(getContextProvider, getApplicationInfoProvider);
      this.getAnalyticsProvider = new GetAnalyticsProvider(networkApiDependenciesParam);
      this.getDispatchersProvider = new GetDispatchersProviderProvider(networkApiDependenciesParam);
      // DoubleCheck gives lazy, thread-safe, one-time creation, so CustomServerEndpoints and
      // ServerConfigImpl read the same SharedPreferences object.
      this.provideSharedPrefsProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideSharedPrefsFactory.create(getContextProvider));
      this.customServerEndpointsProvider = CustomServerEndpoints_Factory.create(this.provideSharedPrefsProvider);
      // Receives the raw preferences provider and the endpoints provider; every new
      // CustomServerEndpoints is built over the same cached preferences.
      this.serverConfigImplProvider = ServerConfigImpl_Factory.create(this.provideSharedPrefsProvider, this.customServerEndpointsProvider);
      this.bindServerConfigProvider = DoubleCheck.provider((Provider) this.serverConfigImplProvider);
      this.foundationServerTypeProviderImplProvider = FoundationServerTypeProviderImpl_Factory.create(this.bindServerConfigProvider);
      this.bindFoundationServerTypeProvider = DoubleCheck.provider((Provider) this.foundationServerTypeProviderImplProvider);
      // TutuIdCoreApi depends on the cached server type provider, so building it also forces
      // ServerConfig and SharedPreferences to be created; one instance is shared by
      // getTutuIdCoreApi and the facade below.
      this.provideTutuIdCoreApiProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideTutuIdCoreApiFactory.create(getContextProvider, getApplicationInfoProvider, getAnalyticsProvider, getDispatchersProvider, this.bindFoundationServerTypeProvider));
      this.provideTutuIdCoreFacadeProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideTutuIdCoreFacadeFactory.create(provideTutuIdCoreApiProvider));
      // The binding API gets the same cached ServerConfig as every other server-aware class.
      this.provideBindingInstallIdToTutuIdApiProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideBindingInstallIdToTutuIdApiFactory.create(getContextProvider, this.bindServerConfigProvider));
      this.bindingOrdersRepoProvider = BindingOrdersRepo_Factory.create(this.provideBindingInstallIdToTutuIdApiProvider);
      // AuthServiceImpl is assembled from legacy storage, the TutuId facade and the binding orders
      // repository; this factory is unscoped, and the cache comes from the next line.
      this.authServiceImplProvider = AuthServiceImpl_Factory.create(this.legacyAuthStorageProvider, this.provideTutuIdCoreFacadeProvider, this.bindingOrdersRepoProvider);
      // Caches the AuthService from the module method; the auth data provider, global auth state
      // flow, every auth-related interceptor, the authenticator and the token proxy factory all
      // depend on this provider, so they share one auth state.
      this.provideAuthServiceProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideAuthServiceFactory.create(this.authServiceImplProvider));
      this.authDataProviderImplProvider = AuthDataProviderImpl_Factory.create(this.provideAuthServiceProvider);
      this.bindAuthDataProvider = DoubleCheck.provider((Provider) this.authDataProviderImplProvider);
      this.webViewUrlProviderImplProvider = WebViewUrlProviderImpl_Factory.create(this.bindFoundationServerTypeProvider);
      this.bindWebViewUrlProvider = DoubleCheck.provider((Provider) this.webViewUrlProviderImplProvider);
      this.getAppCoroutineScopeProvider = new GetAppCoroutineScopeProvider(networkApiDependenciesParam);
      // Combines the shared AuthService with the app CoroutineScope from the dependencies; the
      // wrapper on the next line keeps one instance per component.
      this.singletonGlobalAuthStateFlowProvider = SingletonGlobalAuthStateFlowProvider_Factory.create(provideAuthServiceProvider, getAppCoroutineScopeProvider);
      this.bindGlobalAuthStateFlowProvider = DoubleCheck.provider((Provider) singletonGlobalAuthStateFlowProvider);
      // Cached so that every OkHttpClientFactoryImpl built from this component reuses one
      // DefaultHttpClientFactory.
      this.defaultHttpClientFactoryProvider = DoubleCheck.provider(DefaultHttpClientFactory_Factory.create(getApplicationInfoProvider));
      // SingleCheck caches the first result without locking: concurrent first calls may each build
      // an interceptor, but once a value is stored, later calls return it. The authenticator on
      // the next line is cached the same way.
      this.provideAuthHeaderInterceptorProvider = SingleCheck.provider(NetworkModule_Companion_ProvideAuthHeaderInterceptorFactory.create(provideAuthServiceProvider));
      this.provideAuthHeaderAuthenticatorProvider = SingleCheck.provider(NetworkModule_Companion_ProvideAuthHeaderAuthenticatorFactory.create(provideAuthServiceProvider));
      this.installationIdHeaderInterceptorProvider = DoubleCheck.provider(InstallationIdHeaderInterceptor_Factory.create(provideAuthServiceProvider));
      // Unscoped constructor factory for the legacy headers interceptor; it pulls AuthService from
      // the shared cached provider.
      this.legacyHeadersInterceptorProvider = LegacyHeadersInterceptor_Factory.create(provideAuthServiceProvider);
      // Wraps the constructor factory into a provider of the LegacyHeadersInterceptorFactory
      // interface that OkHttpInterceptors expects.
      this.legacyHeadersInterceptorFactoryProvider = LegacyHeadersInterceptorFactory_Impl.createFactoryProvider(legacyHeadersInterceptorProvider);
      this.getCurrencyProvider = new GetCurrencyProviderProvider(networkApiDependenciesParam);
      // Reads the currency provider from the dependencies once, when the interceptor is first
      // built, and keeps that interceptor for the component's lifetime.
      this.currencyHeaderInterceptorProvider = DoubleCheck.provider(CurrencyHeaderInterceptor_Factory.create(getCurrencyProvider));
      this.internetCheckInterceptorFactoryProvider = DoubleCheck.provider(InternetCheckInterceptorFactory_Factory.create(getContextProvider));
      this.getLocaleProvider = new GetLocaleProviderProvider(networkApiDependenciesParam);
      this.localizationHeaderInterceptorProvider = DoubleCheck.provider(LocalizationHeaderInterceptor_Factory.create(getLocaleProvider));
      // Needs only the Context; like the other header interceptors it is cached with DoubleCheck.
      this.permissionsHeaderInterceptorProvider = DoubleCheck.provider(PermissionsHeaderInterceptor_Factory.create(getContextProvider));
      this.userAgentInterceptorProvider = DoubleCheck.provider(UserAgentInterceptor_Factory.create(getApplicationInfoProvider));
      this.getUserUuidProvider = new GetUserUuidProviderProvider(networkApiDependenciesParam);
      this.getAbCampaignsStatusProvider = new GetAbCampaignsStatusProviderProvider(networkApiDependenciesParam);
      // Reads both the user UUID provider and the A/B campaign status provider from the
      // dependencies when it is first created.
      this.userUuidHeaderInterceptorProvider = DoubleCheck.provider(UserUuidHeaderInterceptor_Factory.create(getUserUuidProvider, getAbCampaignsStatusProvider));
      // Bundles ten interceptor-related providers into one cached OkHttpInterceptors; arguments
      // are positional, so their order must match the parameters that
      // OkHttpInterceptors_Factory.create takes.
      this.okHttpInterceptorsProvider = DoubleCheck.provider(OkHttpInterceptors_Factory.create(provideAuthHeaderInterceptorProvider, provideAuthHeaderAuthenticatorProvider, installationIdHeaderInterceptorProvider, legacyHeadersInterceptorFactoryProvider, currencyHeaderInterceptorProvider, internetCheckInterceptorFactoryProvider, localizationHeaderInterceptorProvider, permissionsHeaderInterceptorProvider, userAgentInterceptorProvider, userUuidHeaderInterceptorProvider));
      // Unscoped, but it is read only while the cached OkHttpClientFactoryImpl is being built, so
      // one scope object ends up in the shared client factory.
      this.okHttpClientFactoryScopeImplProvider = OkHttpClientFactoryScopeImpl_Factory.create(okHttpInterceptorsProvider);
      this.okHttpClientFactoryImplProvider = OkHttpClientFactoryImpl_Factory.create(getContextProvider, defaultHttpClientFactoryProvider, (javax.inject.Provider) okHttpClientFactoryScopeImplProvider);
      // First get builds the whole HTTP stack: the interceptor bundle, the default client factory
      // and the scope object.
      this.bindOkHttpClientFactoryProvider = DoubleCheck.provider((Provider) okHttpClientFactoryImplProvider);
      // The install token service factory is built on top of the same shared OkHttpClientFactory,
      // so it uses the same interceptor set.
      this.provideInstallTokenServiceFactoryProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideInstallTokenServiceFactoryFactory.create(bindOkHttpClientFactoryProvider));
      // Reuses the shared AuthService and ServerConfig instead of creating new ones.
      this.installationTokenProxyFactoryImplProvider = InstallationTokenProxyFactoryImpl_Factory.create(provideAuthServiceProvider, bindServerConfigProvider);
      this.bindInstallationTokenProxyFactoryProvider = DoubleCheck.provider((Provider) installationTokenProxyFactoryImplProvider);
    }

    @Override
    public AuthService getAuthService() {
      // The first call builds AuthServiceImpl together with its legacy storage, TutuId facade (and
      // through it TutuIdCoreApi and ServerConfig) and binding repository; later calls return the
      // cached instance.
      return provideAuthServiceProvider.get();
    }

    @Override
    public ServerConfig getServerConfig() {
      return bindServerConfigProvider.get();
    }

    @Override
    public TutuIdCoreApi getTutuIdCoreApi() {
      return provideTutuIdCoreApiProvider.get();
    }

    @Override
    public AuthDataProvider getAuthDataProvider() {
      // Returns the cached AuthDataProviderImpl, which wraps the same AuthService that
      // getAuthService returns.
      return bindAuthDataProvider.get();
    }

    @Override
    public WebViewUrlProvider getWebViewUrlProvider() {
      return bindWebViewUrlProvider.get();
    }

    @Override
    public FoundationServerTypeProvider getServerTypeProvider() {
      return bindFoundationServerTypeProvider.get();
    }

    @Override
    public GlobalAuthStateFlowProvider getGlobalAuthStateFlowProvider() {
      // The first call also builds the AuthService if no earlier getter has done so.
      return bindGlobalAuthStateFlowProvider.get();
    }

    @Override
    public OkHttpClientFactory getOkHttpClientFactory() {
      // Returns the shared client factory; later calls reuse the interceptors and the scope
      // created on the first call.
      return bindOkHttpClientFactoryProvider.get();
    }

    @Override
    public InstallTokenServiceFactory getInstallTokenServiceFactory() {
      return provideInstallTokenServiceFactoryProvider.get();
    }

    @Override
    public InstallationTokenProxyFactory getInstallationTokenProxyFactory() {
      // The first call may also build ServerConfig and AuthService if they do not exist yet.
      return bindInstallationTokenProxyFactoryProvider.get();
    }

    /**
     * Adapter that exposes NetworkApiDependencies.getContext as a Provider; the other Get…Provider
     * classes below follow the same pattern for their own dependency methods.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final NetworkApiDependencies networkApiDependencies;

      GetContextProvider(NetworkApiDependencies networkApiDependencies) {
        this.networkApiDependencies = networkApiDependencies;
      }

      @Override
      public Context get() {
        // checkNotNullFromComponent throws NullPointerException when the dependency returns null.
        // Because nothing is cached here, getContext runs on every get, including each time an
        // unscoped consumer is built.
        return Preconditions.checkNotNullFromComponent(networkApiDependencies.getContext());
      }
    }

    private static final class GetApplicationInfoProviderProvider implements Provider<ApplicationInfoProvider> {
      private final NetworkApiDependencies networkApiDependencies;

      GetApplicationInfoProviderProvider(NetworkApiDependencies networkApiDependencies) {
        this.networkApiDependencies = networkApiDependencies;
      }

      @Override
      public ApplicationInfoProvider get() {
        // Read by LegacyAuthStorage, the TutuId API, the default client factory and the user agent
        // interceptor; a null result fails the first of these to be built.
        return Preconditions.checkNotNullFromComponent(networkApiDependencies.getApplicationInfoProvider());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final NetworkApiDependencies networkApiDependencies;

      GetAnalyticsProvider(NetworkApiDependencies networkApiDependencies) {
        this.networkApiDependencies = networkApiDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(networkApiDependencies.getAnalytics());
      }
    }

    private static final class GetDispatchersProviderProvider implements Provider<DispatchersProvider> {
      private final NetworkApiDependencies networkApiDependencies;

      GetDispatchersProviderProvider(NetworkApiDependencies networkApiDependencies) {
        this.networkApiDependencies = networkApiDependencies;
      }

      @Override
      public DispatchersProvider get() {
        // Consumed only when TutuIdCoreApi is first built.
        return Preconditions.checkNotNullFromComponent(networkApiDependencies.getDispatchersProvider());
      }
    }

    private static final class GetCurrencyProviderProvider implements Provider<NetworkApiDependencies.CurrencyProvider> {
      private final NetworkApiDependencies networkApiDependencies;

      GetCurrencyProviderProvider(NetworkApiDependencies networkApiDependencies) {
        this.networkApiDependencies = networkApiDependencies;
      }

      @Override
      public NetworkApiDependencies.CurrencyProvider get() {
        // Read once, when the cached currency interceptor is first created.
        return Preconditions.checkNotNullFromComponent(networkApiDependencies.getCurrencyProvider());
      }
    }

    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final NetworkApiDependencies networkApiDependencies;

      GetLocaleProviderProvider(NetworkApiDependencies networkApiDependencies) {
        this.networkApiDependencies = networkApiDependencies;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(networkApiDependencies.getLocaleProvider());
      }
    }

    private static final class GetAppCoroutineScopeProvider implements Provider<CoroutineScope> {
      private final NetworkApiDependencies networkApiDependencies;

      GetAppCoroutineScopeProvider(NetworkApiDependencies networkApiDependencies) {
        this.networkApiDependencies = networkApiDependencies;
      }

      @Override
      public CoroutineScope get() {
        // Consumed only by SingletonGlobalAuthStateFlowProvider, the first time the global auth
        // state flow is requested.
        return Preconditions.checkNotNullFromComponent(networkApiDependencies.getAppCoroutineScope());
      }
    }

    private static final class GetUserUuidProviderProvider implements Provider<NetworkApiDependencies.UserUuidProvider> {
      private final NetworkApiDependencies networkApiDependencies;

      GetUserUuidProviderProvider(NetworkApiDependencies networkApiDependencies) {
        this.networkApiDependencies = networkApiDependencies;
      }

      @Override
      public NetworkApiDependencies.UserUuidProvider get() {
        // Read once, together with the A/B campaign status provider, when the cached user UUID
        // interceptor is first built.
        return Preconditions.checkNotNullFromComponent(networkApiDependencies.getUserUuidProvider());
      }
    }

    private static final class GetAbCampaignsStatusProviderProvider implements Provider<NetworkApiDependencies.AbCampaignsStatusProvider> {
      private final NetworkApiDependencies networkApiDependencies;

      GetAbCampaignsStatusProviderProvider(NetworkApiDependencies networkApiDependencies) {
        this.networkApiDependencies = networkApiDependencies;
      }

      @Override
      public NetworkApiDependencies.AbCampaignsStatusProvider get() {
        // Null is rejected here as well, even though the value only feeds the user UUID
        // interceptor.
        return Preconditions.checkNotNullFromComponent(networkApiDependencies.getAbCampaignsStatusProvider());
      }
    }
  }
}
