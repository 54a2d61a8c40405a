/*
 * Assembles the app-config object graph: a Factory checks the AppConfigDependencies and builds
 * AppConfigComponentImpl, whose initialize wires providers that pull outside services from those
 * dependencies and chains module factories into a ConfigStorage and an AppConfigurator.
 * SharedPreferences, the storage and the configurator are wrapped in DoubleCheck, so each exists
 * once per component, and getConfigStorage returns the same storage the configurator uses.
 * AdditionalData, OkHttpClient, ConfigApi, InstallTokenService and ConfigService are rebuilt
 * whenever something needs one. No value is created until a getter is first called.
 */
package ru.torbetra.appconfig.impl;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.appconfig.api.domain.AppConfigurator;
import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.appconfig.impl.data.ConfigStorageImpl;
import ru.torbetra.appconfig.impl.data.ConfigStorageImpl_Factory;
import ru.torbetra.appconfig.impl.data.network.ConfigApi;
import ru.torbetra.appconfig.impl.data.network.ConfigService;
import ru.torbetra.appconfig.impl.data.network.ConfigService_Factory;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.legacy.model.AdditionalData;
import ru.torbetra.network.api.token.InstallTokenService;
import ru.torbetra.network.api.token.InstallTokenServiceFactory;

public final class DaggerAppConfigComponent {
  private DaggerAppConfigComponent() {
  }

  /**
   * Entry point for building a component; each Factory.create call yields an independent graph
   * with its own cached instances.
   */
  public static AppConfigComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AppConfigComponent.Factory {
    @Override
    public AppConfigComponent create(AppConfigDependencies appConfigContextDependencies) {
      // A null dependencies object fails here with a NullPointerException, rather than later
      // inside some provider's get().
      Preconditions.checkNotNull(appConfigContextDependencies);
      return new AppConfigComponentImpl(appConfigContextDependencies);
    }
  }

  private static final class AppConfigComponentImpl implements AppConfigComponent {
    private final AppConfigComponentImpl appConfigComponentImpl = this;

    private Provider<Context> getContextProvider;

    private Provider<ServerConfig> getServerConfigProvider;

    /**
     * Unscoped and read only through bindConfigStorageProvider, which caches the instance it
     * returns.
     */
    private Provider<ConfigStorageImpl> configStorageImplProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<ConfigStorage> bindConfigStorageProvider;

    private Provider<AuthService> getAuthServiceProvider;

    private Provider<OkHttpClientFactory> getOkHttpClientFactoryProvider;

    private Provider<ApplicationInfoProvider> getApplicationInfoProvider;

    /**
     * Unscoped, so the OkHttpClient and the InstallTokenService each receive their own
     * AdditionalData built from the same ApplicationInfoProvider.
     */
    private Provider<AdditionalData> provideAdditionalDataProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<ConfigApi> provideApiProvider;

    private Provider<InstallTokenServiceFactory> getInstallTokenServiceFactoryProvider;

    private Provider<InstallTokenService> provideRemoteAuthServiceProvider;

    private Provider<ConfigService> configServiceProvider;

    private Provider<AppConfiguratorImpl> appConfiguratorImplProvider;

    private Provider<AppConfigurator> bindAppConfiguratorProvider;

    private AppConfigComponentImpl(AppConfigDependencies appConfigContextDependenciesParam) {

      initialize(appConfigContextDependenciesParam);

    }

    /**
     * Order matters here: each create call copies the field's current value, so a provider must be
     * assigned before any later line passes it on. For example, moving the
     * provideAdditionalDataProvider assignment below the OkHttpClient factory would hand that
     * factory a null provider.
     */
    private void initialize(final AppConfigDependencies appConfigContextDependenciesParam) {
      this.getContextProvider = new GetContextProvider(appConfigContextDependenciesParam);
      this.getServerConfigProvider = new GetServerConfigProvider(appConfigContextDependenciesParam);
      // SharedPreferences is cached once per component, and GetContextProvider is asked for the
      // Context only on the first get().
      this.provideSharedPreferencesProvider = DoubleCheck.provider(AppConfigModule_Companion_ProvideSharedPreferencesFactory.create(AppConfigComponentImpl.this.getContextProvider));
      this.configStorageImplProvider = ConfigStorageImpl_Factory.create(AppConfigComponentImpl.this.provideSharedPreferencesProvider);
      // Caching here means every consumer, getConfigStorage callers and AppConfiguratorImpl alike,
      // shares one ConfigStorageImpl.
      this.bindConfigStorageProvider = DoubleCheck.provider((Provider) AppConfigComponentImpl.this.configStorageImplProvider);
      this.getAuthServiceProvider = new GetAuthServiceProvider(appConfigContextDependenciesParam);
      this.getOkHttpClientFactoryProvider = new GetOkHttpClientFactoryProvider(appConfigContextDependenciesParam);
      this.getApplicationInfoProvider = new GetApplicationInfoProviderProvider(appConfigContextDependenciesParam);
      this.provideAdditionalDataProvider = AppConfigModule_Companion_ProvideAdditionalDataFactory.create(AppConfigComponentImpl.this.getApplicationInfoProvider);
      this.provideOkHttpClientProvider = AppConfigModule_Companion_ProvideOkHttpClientFactory.create(AppConfigComponentImpl.this.getOkHttpClientFactoryProvider, AppConfigComponentImpl.this.provideAdditionalDataProvider);
      this.provideApiProvider = AppConfigModule_Companion_ProvideApiFactory.create(AppConfigComponentImpl.this.getServerConfigProvider, AppConfigComponentImpl.this.provideOkHttpClientProvider);
      this.getInstallTokenServiceFactoryProvider = new GetInstallTokenServiceFactoryProvider(appConfigContextDependenciesParam);
      this.provideRemoteAuthServiceProvider = AppConfigModule_Companion_ProvideRemoteAuthServiceFactory.create(AppConfigComponentImpl.this.provideAdditionalDataProvider, AppConfigComponentImpl.this.getServerConfigProvider, AppConfigComponentImpl.this.getInstallTokenServiceFactoryProvider);
      // ConfigService draws on the ConfigApi chain, the outside AuthService, the
      // InstallTokenService and the ApplicationInfoProvider. The same getApplicationInfoProvider
      // also feeds AdditionalData, so the dependencies may be asked for it more than once per
      // build.
      this.configServiceProvider = ConfigService_Factory.create(AppConfigComponentImpl.this.provideApiProvider, AppConfigComponentImpl.this.getAuthServiceProvider, AppConfigComponentImpl.this.provideRemoteAuthServiceProvider, AppConfigComponentImpl.this.getApplicationInfoProvider);
      this.appConfiguratorImplProvider = AppConfiguratorImpl_Factory.create(AppConfigComponentImpl.this.configServiceProvider, AppConfigComponentImpl.this.bindConfigStorageProvider);
      // Because the configurator is cached, the unscoped ConfigService and the OkHttpClient and
      // ConfigApi behind it are built only on the first getAppConfigurator call.
      this.bindAppConfiguratorProvider = DoubleCheck.provider((Provider) AppConfigComponentImpl.this.appConfiguratorImplProvider);
    }

    @Override
    public ConfigStorage getConfigStorage() {
      // Returns the same instance on every call for this component.
      return bindConfigStorageProvider.get();
    }

    @Override
    public AppConfigurator getAppConfigurator() {
      // The first call builds the whole network chain; later calls return the cached configurator.
      return bindAppConfiguratorProvider.get();
    }

    /**
     * Adapters like this one call into AppConfigDependencies on every get() and store no result
     * themselves. If the dependency returns null, checkNotNullFromComponent throws a
     * NullPointerException.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final AppConfigDependencies appConfigContextDependencies;

      GetContextProvider(AppConfigDependencies appConfigContextDependencies) {
        this.appConfigContextDependencies = appConfigContextDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appConfigContextDependencies.getContext());
      }
    }

    /**
     * Used by both the ConfigApi build and the InstallTokenService build, and each use asks the
     * dependencies again.
     */
    private static final class GetServerConfigProvider implements Provider<ServerConfig> {
      private final AppConfigDependencies appConfigContextDependencies;

      GetServerConfigProvider(AppConfigDependencies appConfigContextDependencies) {
        this.appConfigContextDependencies = appConfigContextDependencies;
      }

      @Override
      public ServerConfig get() {
        return Preconditions.checkNotNullFromComponent(appConfigContextDependencies.getServerConfig());
      }
    }

    private static final class GetAuthServiceProvider implements Provider<AuthService> {
      private final AppConfigDependencies appConfigContextDependencies;

      GetAuthServiceProvider(AppConfigDependencies appConfigContextDependencies) {
        this.appConfigContextDependencies = appConfigContextDependencies;
      }

      @Override
      public AuthService get() {
        return Preconditions.checkNotNullFromComponent(appConfigContextDependencies.getAuthService());
      }
    }

    private static final class GetOkHttpClientFactoryProvider implements Provider<OkHttpClientFactory> {
      private final AppConfigDependencies appConfigContextDependencies;

      GetOkHttpClientFactoryProvider(AppConfigDependencies appConfigContextDependencies) {
        this.appConfigContextDependencies = appConfigContextDependencies;
      }

      @Override
      public OkHttpClientFactory get() {
        return Preconditions.checkNotNullFromComponent(appConfigContextDependencies.getOkHttpClientFactory());
      }
    }

    /**
     * The dependencies are asked again for each AdditionalData and each ConfigService build; the
     * value is not cached.
     */
    private static final class GetApplicationInfoProviderProvider implements Provider<ApplicationInfoProvider> {
      private final AppConfigDependencies appConfigContextDependencies;

      GetApplicationInfoProviderProvider(AppConfigDependencies appConfigContextDependencies) {
        this.appConfigContextDependencies = appConfigContextDependencies;
      }

      @Override
      public ApplicationInfoProvider get() {
        return Preconditions.checkNotNullFromComponent(appConfigContextDependencies.getApplicationInfoProvider());
      }
    }

    private static final class GetInstallTokenServiceFactoryProvider implements Provider<InstallTokenServiceFactory> {
      private final AppConfigDependencies appConfigContextDependencies;

      GetInstallTokenServiceFactoryProvider(AppConfigDependencies appConfigContextDependencies) {
        this.appConfigContextDependencies = appConfigContextDependencies;
      }

      @Override
      public InstallTokenServiceFactory get() {
        // A null from the dependencies fails here, at the moment an InstallTokenService is being
        // built, not when the component is created.
        return Preconditions.checkNotNullFromComponent(appConfigContextDependencies.getInstallTokenServiceFactory());
      }
    }
  }
}
