/*
 * Builds the InstallTokenService from three resolved values: AdditionalData, the ServerConfig and
 * an InstallTokenServiceFactory. get() resolves them in that order, passes them to the Kotlin
 * PushServiceDataModule companion method and null-checks what it returns. Its output type is one
 * of the inputs of the PushApiService factory in this package, so building a PushApiService
 * through that factory needs an InstallTokenService first.
 */
package ru.torbetra.common_app_stores_services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.legacy.model.AdditionalData;
import ru.torbetra.network.api.token.InstallTokenService;
import ru.torbetra.network.api.token.InstallTokenServiceFactory;

public final class PushServiceDataModule_Companion_ProvideInstallTokenServiceFactory implements Factory<InstallTokenService> {
  /**
   * Its type matches what PushServiceDataModule_Companion_ProvideAdditionalDataFactory supplies;
   * which binding actually feeds it is set by the wiring, not here.
   */
  private final Provider<AdditionalData> additionalDataProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<InstallTokenServiceFactory> installTokenServiceFactoryProvider;

  public PushServiceDataModule_Companion_ProvideInstallTokenServiceFactory(
      Provider<AdditionalData> additionalDataProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<InstallTokenServiceFactory> installTokenServiceFactoryProvider) {
    this.additionalDataProvider = additionalDataProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.installTokenServiceFactoryProvider = installTokenServiceFactoryProvider;
  }

  @Override
  public InstallTokenService get() {
    // Because arguments are evaluated left to right, a throw from the AdditionalData provider
    // means the ServerConfig and factory providers are never called.
    return provideInstallTokenService(additionalDataProvider.get(), serverConfigProvider.get(), installTokenServiceFactoryProvider.get());
  }

  public static PushServiceDataModule_Companion_ProvideInstallTokenServiceFactory create(
      Provider<AdditionalData> additionalDataProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<InstallTokenServiceFactory> installTokenServiceFactoryProvider) {
    return new PushServiceDataModule_Companion_ProvideInstallTokenServiceFactory(additionalDataProvider, serverConfigProvider, installTokenServiceFactoryProvider);
  }

  public static InstallTokenService provideInstallTokenService(AdditionalData additionalData,
      ServerConfig serverConfig, InstallTokenServiceFactory installTokenServiceFactory) {
    return Preconditions.checkNotNullFromProvides(PushServiceDataModule.Companion.provideInstallTokenService(additionalData, serverConfig, installTokenServiceFactory));
  }
}
