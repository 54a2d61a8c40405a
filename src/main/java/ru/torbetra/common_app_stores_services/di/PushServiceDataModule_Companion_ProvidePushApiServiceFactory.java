/*
 * Builds the PushApiService from six resolved values: AdditionalData, ServerConfig, AuthService,
 * InstallTokenService, UserUuidCache and an OkHttpClientFactory. The constructor and create() only
 * store providers. get() resolves them left to right and hands the values to the Kotlin
 * PushServiceDataModule companion, whose result checkNotNullFromProvides null-checks.
 * AdditionalData and InstallTokenService have the same types as the outputs of the two sibling
 * PushServiceDataModule factories, and both of those factories take AdditionalData.
 */
package ru.torbetra.common_app_stores_services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.common_app_stores_services.data.push.PushApiService;
import ru.torbetra.identifiers.api.user.UserUuidCache;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.legacy.model.AdditionalData;
import ru.torbetra.network.api.token.InstallTokenService;

public final class PushServiceDataModule_Companion_ProvidePushApiServiceFactory implements Factory<PushApiService> {
  private final Provider<AdditionalData> additionalDataProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<AuthService> authServiceProvider;

  /**
   * Resolving this provider may in turn need AdditionalData and ServerConfig, because the install
   * token factory asks for both. Whether those are the same instances as the ones passed directly
   * here depends on their bindings.
   */
  private final Provider<InstallTokenService> installTokenServiceProvider;

  private final Provider<UserUuidCache> userUuidCacheProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public PushServiceDataModule_Companion_ProvidePushApiServiceFactory(
      Provider<AdditionalData> additionalDataProvider,
      Provider<ServerConfig> serverConfigProvider, Provider<AuthService> authServiceProvider,
      Provider<InstallTokenService> installTokenServiceProvider,
      Provider<UserUuidCache> userUuidCacheProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.additionalDataProvider = additionalDataProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.authServiceProvider = authServiceProvider;
    this.installTokenServiceProvider = installTokenServiceProvider;
    this.userUuidCacheProvider = userUuidCacheProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public PushApiService get() {
    // Each call queries all six providers and calls the module method again. A throw from any
    // provider ends the call before the later providers are queried.
    return providePushApiService(additionalDataProvider.get(), serverConfigProvider.get(), authServiceProvider.get(), installTokenServiceProvider.get(), userUuidCacheProvider.get(), okHttpClientFactoryProvider.get());
  }

  public static PushServiceDataModule_Companion_ProvidePushApiServiceFactory create(
      Provider<AdditionalData> additionalDataProvider,
      Provider<ServerConfig> serverConfigProvider, Provider<AuthService> authServiceProvider,
      Provider<InstallTokenService> installTokenServiceProvider,
      Provider<UserUuidCache> userUuidCacheProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new PushServiceDataModule_Companion_ProvidePushApiServiceFactory(additionalDataProvider, serverConfigProvider, authServiceProvider, installTokenServiceProvider, userUuidCacheProvider, okHttpClientFactoryProvider);
  }

  public static PushApiService providePushApiService(AdditionalData additionalData,
      ServerConfig serverConfig, AuthService authService,
      InstallTokenService installTokenService, UserUuidCache userUuidCache,
      OkHttpClientFactory okHttpClientFactory) {
    return Preconditions.checkNotNullFromProvides(PushServiceDataModule.Companion.providePushApiService(additionalData, serverConfig, authService, installTokenService, userUuidCache, okHttpClientFactory));
  }
}
