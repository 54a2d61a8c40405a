/*
 * Builds EndpointSettingsScreenViewModel from providers of the auth service and server config.
 * get() reads both providers on every call and passes the values to newInstance. Without a caching
 * wrapper, each get() therefore yields a new view model. create and newInstance offer the same
 * construction without an instance, or from ready values.
 */
package ru.torbetra.debugmenu.endpoints;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;

public final class EndpointSettingsScreenViewModel_Factory implements Factory<EndpointSettingsScreenViewModel> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public EndpointSettingsScreenViewModel_Factory(Provider<AuthService> authServiceProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.authServiceProvider = authServiceProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public EndpointSettingsScreenViewModel get() {
    // Arguments go to newInstance in constructor order: auth service first, then server config.
    return newInstance(authServiceProvider.get(), serverConfigProvider.get());
  }

  public static EndpointSettingsScreenViewModel_Factory create(
      Provider<AuthService> authServiceProvider, Provider<ServerConfig> serverConfigProvider) {
    return new EndpointSettingsScreenViewModel_Factory(authServiceProvider, serverConfigProvider);
  }

  public static EndpointSettingsScreenViewModel newInstance(AuthService authService,
      ServerConfig serverConfig) {
    return new EndpointSettingsScreenViewModel(authService, serverConfig);
  }
}
