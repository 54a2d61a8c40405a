/*
 * Dagger factory for PassengersDataModule.provideUserService: calls it with the provided values and returns its non-null result.
 */
package ru.torbetra.passengers.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.core.data.api.user.UserService;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.legacy.model.AdditionalData;
import ru.torbetra.network.api.token.InstallTokenServiceFactory;

/**
 * Has the widest set of inputs in this module: five providers besides the module. They cover
 * server configuration, authentication, the Context-based AdditionalData, an install-token service
 * factory and an OkHttp client factory. The UserService it returns is consumed by the network
 * data-source factory.
 */
public final class PassengersDataModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final PassengersDataModule module;

  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<AdditionalData> additionalDataProvider;

  private final Provider<InstallTokenServiceFactory> installTokenServiceFactoryProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  /**
   * Construction only stores the five providers and calls none of them. Missing or failing
   * dependencies therefore show up only when get() is first called.
   */
  public PassengersDataModule_ProvideUserServiceFactory(PassengersDataModule module,
      Provider<ServerConfig> serverConfigProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AdditionalData> additionalDataProvider,
      Provider<InstallTokenServiceFactory> installTokenServiceFactoryProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.module = module;
    this.serverConfigProvider = serverConfigProvider;
    this.authServiceProvider = authServiceProvider;
    this.additionalDataProvider = additionalDataProvider;
    this.installTokenServiceFactoryProvider = installTokenServiceFactoryProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public UserService get() {
    // The providers are called left to right in declaration order before the module runs. An
    // exception from an earlier provider stops the later ones from being asked at all.
    return provideUserService(module, serverConfigProvider.get(), authServiceProvider.get(), additionalDataProvider.get(), installTokenServiceFactoryProvider.get(), okHttpClientFactoryProvider.get());
  }

  public static PassengersDataModule_ProvideUserServiceFactory create(PassengersDataModule module,
      Provider<ServerConfig> serverConfigProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AdditionalData> additionalDataProvider,
      Provider<InstallTokenServiceFactory> installTokenServiceFactoryProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new PassengersDataModule_ProvideUserServiceFactory(module, serverConfigProvider, authServiceProvider, additionalDataProvider, installTokenServiceFactoryProvider, okHttpClientFactoryProvider);
  }

  /**
   * Static form taking ready values in the same parameter order as the module's
   * provideUserService. A null result throws NullPointerException.
   */
  public static UserService provideUserService(PassengersDataModule instance,
      ServerConfig serverConfig,
      AuthService authService,
      AdditionalData additionalData,
      InstallTokenServiceFactory installTokenServiceFactory,
      OkHttpClientFactory okHttpClientFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserService(serverConfig, authService, additionalData, installTokenServiceFactory, okHttpClientFactory));
  }
}
