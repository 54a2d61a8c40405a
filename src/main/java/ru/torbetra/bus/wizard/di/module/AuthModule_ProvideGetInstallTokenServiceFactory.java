/*
 * Builds InstallTokenService by passing three graph values to
 * AuthModule.provideGetInstallTokenService: AdditionalData, ServerConfig and an
 * InstallTokenServiceFactory. Those values are pulled from providers on each get, so this service
 * depends on the AdditionalData chain that is built from application and device data.
 */
package ru.torbetra.bus.wizard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.legacy.model.AdditionalData;
import ru.torbetra.network.api.token.InstallTokenService;
import ru.torbetra.network.api.token.InstallTokenServiceFactory;

public final class AuthModule_ProvideGetInstallTokenServiceFactory implements Factory<InstallTokenService> {
  private final AuthModule module;

  /**
   * Held as a provider, so the whole AdditionalData chain is built only when get is called.
   */
  private final Provider<AdditionalData> dataProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<InstallTokenServiceFactory> installTokenServiceFactoryProvider;

  public AuthModule_ProvideGetInstallTokenServiceFactory(AuthModule module,
      Provider<AdditionalData> dataProvider, Provider<ServerConfig> serverConfigProvider,
      Provider<InstallTokenServiceFactory> installTokenServiceFactoryProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.installTokenServiceFactoryProvider = installTokenServiceFactoryProvider;
  }

  @Override
  public InstallTokenService get() {
    // Arguments are resolved left to right: the data first, then the server config, then the
    // factory. A failure in an earlier provider stops the later ones from being asked.
    return provideGetInstallTokenService(module, dataProvider.get(), serverConfigProvider.get(), installTokenServiceFactoryProvider.get());
  }

  public static AuthModule_ProvideGetInstallTokenServiceFactory create(AuthModule module,
      Provider<AdditionalData> dataProvider, Provider<ServerConfig> serverConfigProvider,
      Provider<InstallTokenServiceFactory> installTokenServiceFactoryProvider) {
    return new AuthModule_ProvideGetInstallTokenServiceFactory(module, dataProvider, serverConfigProvider, installTokenServiceFactoryProvider);
  }

  public static InstallTokenService provideGetInstallTokenService(AuthModule instance,
      AdditionalData data, ServerConfig serverConfig,
      InstallTokenServiceFactory installTokenServiceFactory) {
    // A null service from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideGetInstallTokenService(data, serverConfig, installTokenServiceFactory));
  }
}
