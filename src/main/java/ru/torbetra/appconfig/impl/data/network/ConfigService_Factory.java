/*
 * Builds ConfigService objects for Dagger from four providers: the config API, the auth service,
 * the install-token service and application info. create() wraps the providers in a factory. get()
 * resolves all four on every call and hands them to newInstance(), which is the only place the
 * constructor is called. Every get() therefore returns a new ConfigService.
 */
package ru.torbetra.appconfig.impl.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.token.InstallTokenService;

public final class ConfigService_Factory implements Factory<ConfigService> {
  private final Provider<ConfigApi> apiProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<InstallTokenService> installTokenServiceProvider;

  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  public ConfigService_Factory(Provider<ConfigApi> apiProvider,
      Provider<AuthService> authServiceProvider,
      Provider<InstallTokenService> installTokenServiceProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.apiProvider = apiProvider;
    this.authServiceProvider = authServiceProvider;
    this.installTokenServiceProvider = installTokenServiceProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public ConfigService get() {
    // Providers are resolved left to right in constructor order (api, auth, install token, app
    // info); any change to ConfigService's parameters must be mirrored here and in newInstance.
    return newInstance(apiProvider.get(), authServiceProvider.get(),
        installTokenServiceProvider.get(), applicationInfoProvider.get());
  }

  public static ConfigService_Factory create(Provider<ConfigApi> apiProvider,
      Provider<AuthService> authServiceProvider,
      Provider<InstallTokenService> installTokenServiceProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new ConfigService_Factory(apiProvider, authServiceProvider, installTokenServiceProvider, applicationInfoProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies skip the providers, while building the
   * object the same way get() does.
   */
  public static ConfigService newInstance(ConfigApi api, AuthService authService,
      InstallTokenService installTokenService, ApplicationInfoProvider applicationInfoProvider) {
    return new ConfigService(api, authService, installTokenService, applicationInfoProvider);
  }
}
