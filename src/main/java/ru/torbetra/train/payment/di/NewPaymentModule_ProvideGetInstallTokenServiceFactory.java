/*
 * Yields an InstallTokenService by getting an AdditionalData, a ServerConfig and an
 * InstallTokenServiceFactory from their providers and passing them to
 * NewPaymentModule.provideGetInstallTokenService. The class keeps only the module and the three
 * providers and caches nothing, so every get() resolves the inputs and asks the module again. The
 * service it yields is one of the inputs that NewPaymentModule_ProvideTrainApiRepositoryFactory
 * needs.
 */
package ru.torbetra.train.payment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.legacy.model.AdditionalData;
import ru.torbetra.network.api.token.InstallTokenService;
import ru.torbetra.network.api.token.InstallTokenServiceFactory;

public final class NewPaymentModule_ProvideGetInstallTokenServiceFactory implements Factory<InstallTokenService> {
  private final NewPaymentModule module;

  private final Provider<AdditionalData> additionalDataProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<InstallTokenServiceFactory> installTokenServiceFactoryProvider;

  public NewPaymentModule_ProvideGetInstallTokenServiceFactory(NewPaymentModule module,
      Provider<AdditionalData> additionalDataProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<InstallTokenServiceFactory> installTokenServiceFactoryProvider) {
    this.module = module;
    this.additionalDataProvider = additionalDataProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.installTokenServiceFactoryProvider = installTokenServiceFactoryProvider;
  }

  @Override
  public InstallTokenService get() {
    // Java evaluates the arguments left to right, so the providers are queried in the order
    // AdditionalData, ServerConfig, factory. Whether those values are shared or fresh on each call
    // depends on how the providers are scoped, not on this class.
    return provideGetInstallTokenService(module, additionalDataProvider.get(), serverConfigProvider.get(), installTokenServiceFactoryProvider.get());
  }

  public static NewPaymentModule_ProvideGetInstallTokenServiceFactory create(NewPaymentModule module,
      Provider<AdditionalData> additionalDataProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<InstallTokenServiceFactory> installTokenServiceFactoryProvider) {
    return new NewPaymentModule_ProvideGetInstallTokenServiceFactory(module, additionalDataProvider, serverConfigProvider, installTokenServiceFactoryProvider);
  }

  /**
   * Static route for a caller that already holds the three values. checkNotNullFromProvides throws
   * if the module method returns null, so the service handed on is never null.
   */
  public static InstallTokenService provideGetInstallTokenService(NewPaymentModule instance,
      AdditionalData additionalData, ServerConfig serverConfig,
      InstallTokenServiceFactory installTokenServiceFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetInstallTokenService(additionalData, serverConfig, installTokenServiceFactory));
  }
}
