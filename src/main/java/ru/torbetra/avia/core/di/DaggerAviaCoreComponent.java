/*
 * Assembles the avia networking and settings objects from three module instances and a required
 * TutuCoreComponent. A Builder collects the modules and creates a default one for any module not
 * supplied. It hands everything to AviaCoreComponentImpl, which wires the graph by calling the
 * static provide methods of the module factories directly, not their Provider-based get(). Nothing
 * is cached: every public getter rebuilds its whole chain, including interceptors, OkHttpClient
 * instances and API objects. Every value taken from tutuCoreComponent is null-checked where it is
 * used.
 */
package ru.torbetra.avia.core.di;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import ru.torbetra.avia.core.data.network.ApiService;
import ru.torbetra.avia.core.data.network.RequestFacade;
import ru.torbetra.avia.core.data.network.RequestProxy;
import ru.torbetra.avia.core.data.network.interceptors.AviaFeaturesHeaderInterceptor;
import ru.torbetra.avia.core.data.network.parts.AviaApi;
import ru.torbetra.avia.core.data.network.parts.UserApi;
import ru.torbetra.avia.core.data.storages.AppSettings;
import ru.torbetra.avia.core.di.modules.AbConfigurationHeaderInterceptor;
import ru.torbetra.avia.core.di.modules.AviaCoreModule;
import ru.torbetra.avia.core.di.modules.AviaCoreModule_ProvideAppSettingsFactory;
import ru.torbetra.avia.core.di.modules.MappersModule;
import ru.torbetra.avia.core.di.modules.MappersModule_ProvideOrdersMapperFactory;
import ru.torbetra.avia.core.di.modules.NetworkModule;
import ru.torbetra.avia.core.di.modules.NetworkModule_ProvideAbConfigurationHeaderInterceptorFactory;
import ru.torbetra.avia.core.di.modules.NetworkModule_ProvideApiServiceFactory;
import ru.torbetra.avia.core.di.modules.NetworkModule_ProvideAviaFeaturesHeaderInterceptorFactory;
import ru.torbetra.avia.core.di.modules.NetworkModule_ProvideGeneralApiFactory;
import ru.torbetra.avia.core.di.modules.NetworkModule_ProvideOkHttpClientFactory;
import ru.torbetra.avia.core.di.modules.NetworkModule_ProvidePaymentApiFactory;
import ru.torbetra.avia.core.di.modules.NetworkModule_ProvidePaymentOkHttpClientFactory;
import ru.torbetra.avia.core.di.modules.NetworkModule_ProvideRequestFacadeFactory;
import ru.torbetra.avia.core.di.modules.NetworkModule_ProvideRequestProxyFactory;
import ru.torbetra.avia.core.di.modules.NetworkModule_ProvideUserApiFactory;
import ru.torbetra.avia.payment.data.PaymentApi;
import ru.torbetra.core.di.TutuCoreComponent;

public final class DaggerAviaCoreComponent {
  /**
   * Not instantiable; builder() is the only way to obtain a component.
   */
  private DaggerAviaCoreComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once with a NullPointerException and returns the same builder, so
   * calls chain; calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private AviaCoreModule aviaCoreModule;

    private NetworkModule networkModule;

    private MappersModule mappersModule;

    private TutuCoreComponent tutuCoreComponent;

    private Builder() {
    }

    public Builder aviaCoreModule(AviaCoreModule aviaCoreModule) {
      this.aviaCoreModule = Preconditions.checkNotNull(aviaCoreModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder mappersModule(MappersModule mappersModule) {
      this.mappersModule = Preconditions.checkNotNull(mappersModule);
      return this;
    }

    public Builder tutuCoreComponent(TutuCoreComponent tutuCoreComponent) {
      this.tutuCoreComponent = Preconditions.checkNotNull(tutuCoreComponent);
      return this;
    }

    /**
     * The three modules are optional and fall back to fresh no-argument instances, while
     * tutuCoreComponent has no default, so build() throws IllegalStateException if it was never
     * set. The defaults are stored on the builder, so building again from the same builder reuses
     * those module instances.
     */
    public AviaCoreComponent build() {
      if (aviaCoreModule == null) {
        this.aviaCoreModule = new AviaCoreModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (mappersModule == null) {
        this.mappersModule = new MappersModule();
      }
      Preconditions.checkBuilderRequirement(tutuCoreComponent, TutuCoreComponent.class);
      return new AviaCoreComponentImpl(aviaCoreModule, networkModule, mappersModule, tutuCoreComponent);
    }
  }

  /**
   * Keeps only the four inputs; every graph object is created on demand inside each method call.
   */
  private static final class AviaCoreComponentImpl implements AviaCoreComponent {
    private final NetworkModule networkModule;

    private final AviaCoreModule aviaCoreModule;

    private final AviaCoreComponentImpl aviaCoreComponentImpl = this;

    private final MappersModule mappersModule;

    private final TutuCoreComponent tutuCoreComponent;

    private AviaCoreComponentImpl(AviaCoreModule aviaCoreModuleParam,
        NetworkModule networkModuleParam, MappersModule mappersModuleParam,
        TutuCoreComponent tutuCoreComponentParam) {

      this.aviaCoreModule = aviaCoreModuleParam;
      this.tutuCoreComponent = tutuCoreComponentParam;
      this.networkModule = networkModuleParam;
      this.mappersModule = mappersModuleParam;
    }

    /**
     * Builds a new interceptor on every call from config storage and the user UUID cache; a null
     * from either tutuCoreComponent getter fails here with a NullPointerException before the
     * module method runs.
     */
    private AbConfigurationHeaderInterceptor abConfigurationHeaderInterceptor() {
      return NetworkModule_ProvideAbConfigurationHeaderInterceptorFactory.provideAbConfigurationHeaderInterceptor(networkModule, Preconditions.checkNotNullFromComponent(tutuCoreComponent.getConfigStorage()), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getUserUuidCache()));
    }

    private AviaFeaturesHeaderInterceptor aviaFeaturesHeaderInterceptor() {
      return NetworkModule_ProvideAviaFeaturesHeaderInterceptorFactory.provideAviaFeaturesHeaderInterceptor(networkModule, Preconditions.checkNotNullFromComponent(tutuCoreComponent.getConfigStorage()));
    }

    /**
     * The general client: both interceptors are built fresh for it, so no two clients share
     * interceptor instances; they go to the module together with the OkHttpClientFactory.
     */
    private OkHttpClient namedOkHttpClient() {
      return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(networkModule, abConfigurationHeaderInterceptor(), aviaFeaturesHeaderInterceptor(), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getOkHttpClientFactory()));
    }

    private UserApi userApi() {
      return NetworkModule_ProvideUserApiFactory.provideUserApi(networkModule, namedOkHttpClient(), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getServerConfig()));
    }

    private AviaApi aviaApi() {
      return NetworkModule_ProvideGeneralApiFactory.provideGeneralApi(networkModule, namedOkHttpClient(), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getServerConfig()));
    }

    /**
     * Payment client: same three inputs as namedOkHttpClient but a different module method, so
     * whatever differs between the two clients is decided in NetworkModule.
     */
    private OkHttpClient namedOkHttpClient2() {
      return NetworkModule_ProvidePaymentOkHttpClientFactory.providePaymentOkHttpClient(networkModule, abConfigurationHeaderInterceptor(), aviaFeaturesHeaderInterceptor(), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getOkHttpClientFactory()));
    }

    private PaymentApi paymentApi() {
      return NetworkModule_ProvidePaymentApiFactory.providePaymentApi(networkModule, namedOkHttpClient2(), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getServerConfig()));
    }

    /**
     * The proxy wraps a freshly built UserApi, and therefore its own general OkHttpClient,
     * together with the auth service.
     */
    private RequestProxy requestProxy() {
      return NetworkModule_ProvideRequestProxyFactory.provideRequestProxy(networkModule, userApi(), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAuthService()));
    }

    /**
     * Reads app preferences from the parent component on every call, so each call yields a new
     * AppSettings from AviaCoreModule.
     */
    @Override
    public AppSettings getAppSettings() {
      return AviaCoreModule_ProvideAppSettingsFactory.provideAppSettings(aviaCoreModule, Preconditions.checkNotNullFromComponent(tutuCoreComponent.getAppPreferences()));
    }

    /**
     * One call builds a UserApi and an AviaApi, each with its own general client, and a PaymentApi
     * on the payment client. It also builds a RequestFacade whose proxy builds another UserApi
     * with a third general client. That is three general clients, one payment client and eight
     * interceptors per call. Arguments run left to right, so the locale, application info and
     * config checks happen only after all of these are built.
     */
    @Override
    public ApiService getApiService() {
      return NetworkModule_ProvideApiServiceFactory.provideApiService(networkModule, userApi(), aviaApi(), paymentApi(), getRequestFacade(), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getLocaleService()), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getApplicationInfoProvider()), Preconditions.checkNotNullFromComponent(tutuCoreComponent.getConfigStorage()));
    }

    /**
     * Each call gives a new facade with its own proxy and a new orders mapper from MappersModule,
     * so the facade returned here is never the one held inside an ApiService.
     */
    @Override
    public RequestFacade getRequestFacade() {
      return NetworkModule_ProvideRequestFacadeFactory.provideRequestFacade(networkModule, requestProxy(), MappersModule_ProvideOrdersMapperFactory.provideOrdersMapper(mappersModule));
    }
  }
}
