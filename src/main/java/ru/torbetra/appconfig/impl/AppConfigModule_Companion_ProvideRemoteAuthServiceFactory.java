/*
 * Supplies an InstallTokenService from three inputs, an AdditionalData, a ServerConfig and an
 * InstallTokenServiceFactory, by resolving each provider and forwarding them to
 * AppConfigModule.Companion.provideRemoteAuthService. The three providers are read once per get(),
 * in constructor order, and no result is kept. Every call can therefore yield a separate service
 * unless the caller wraps this factory in a caching provider.
 */
package ru.torbetra.appconfig.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.legacy.model.AdditionalData;
import ru.torbetra.network.api.token.InstallTokenService;
import ru.torbetra.network.api.token.InstallTokenServiceFactory;

public final class AppConfigModule_Companion_ProvideRemoteAuthServiceFactory implements Factory<InstallTokenService> {
  private final Provider<AdditionalData> additionalDataProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<InstallTokenServiceFactory> installTokenServiceFactoryProvider;

  public AppConfigModule_Companion_ProvideRemoteAuthServiceFactory(
      Provider<AdditionalData> additionalDataProvider, Provider<ServerConfig> serverConfigProvider,
      Provider<InstallTokenServiceFactory> installTokenServiceFactoryProvider) {
    this.additionalDataProvider = additionalDataProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.installTokenServiceFactoryProvider = installTokenServiceFactoryProvider;
  }

  @Override
  public InstallTokenService get() {
    // Arguments are evaluated left to right, so if one provider throws, the providers after it are
    // never asked and the module method is never reached.
    return provideRemoteAuthService(additionalDataProvider.get(), serverConfigProvider.get(), installTokenServiceFactoryProvider.get());
  }

  public static AppConfigModule_Companion_ProvideRemoteAuthServiceFactory create(
      Provider<AdditionalData> additionalDataProvider, Provider<ServerConfig> serverConfigProvider,
      Provider<InstallTokenServiceFactory> installTokenServiceFactoryProvider) {
    return new AppConfigModule_Companion_ProvideRemoteAuthServiceFactory(additionalDataProvider, serverConfigProvider, installTokenServiceFactoryProvider);
  }

  /**
   * If the module method returns null, a NullPointerException is thrown here, so the token service
   * handed out is never null.
   */
  public static InstallTokenService provideRemoteAuthService(AdditionalData additionalData,
      ServerConfig serverConfig,
      InstallTokenServiceFactory installTokenServiceFactory) {
    return Preconditions.checkNotNullFromProvides(AppConfigModule.Companion.provideRemoteAuthService(additionalData, serverConfig, installTokenServiceFactory));
  }
}
