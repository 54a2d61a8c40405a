package ru.torbetra.bus.wizard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bus_core.api.BusService;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.legacy.model.AdditionalData;
import ru.torbetra.network.api.token.InstallTokenService;

/**
 * Supplies BusService by resolving five collaborators and passing them all to the module's
 * provideBusService: the auth service, the install-token service, additional request data, the
 * server configuration and an OkHttp client factory. This factory only gathers the arguments and
 * applies the null check. What the module does with each argument is decided there. It is the
 * widest dependency set in this group, so any change to the module method's signature must be
 * matched in the constructor, create, get and the static provide method.
 */
public final class WizardRepositoryModule_ProvideBusServiceFactory implements Factory<BusService> {
  private final WizardRepositoryModule module;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<InstallTokenService> installTokenServiceProvider;

  /**
   * This holds the provider for AdditionalData, despite the generic field name.
   */
  private final Provider<AdditionalData> dataProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public WizardRepositoryModule_ProvideBusServiceFactory(WizardRepositoryModule module,
      Provider<AuthService> authServiceProvider,
      Provider<InstallTokenService> installTokenServiceProvider,
      Provider<AdditionalData> dataProvider, Provider<ServerConfig> serverConfigProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.module = module;
    this.authServiceProvider = authServiceProvider;
    this.installTokenServiceProvider = installTokenServiceProvider;
    this.dataProvider = dataProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public BusService get() {
    // The providers are called in argument order on each get, so a failure in an earlier provider
    // stops the later ones from being resolved. Each get also builds a new BusService unless the
    // caller caches it.
    return provideBusService(module, authServiceProvider.get(), installTokenServiceProvider.get(), dataProvider.get(), serverConfigProvider.get(), okHttpClientFactoryProvider.get());
  }

  public static WizardRepositoryModule_ProvideBusServiceFactory create(WizardRepositoryModule module,
      Provider<AuthService> authServiceProvider,
      Provider<InstallTokenService> installTokenServiceProvider,
      Provider<AdditionalData> dataProvider, Provider<ServerConfig> serverConfigProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new WizardRepositoryModule_ProvideBusServiceFactory(module, authServiceProvider,
        installTokenServiceProvider, dataProvider, serverConfigProvider,
        okHttpClientFactoryProvider);
  }

  /**
   * The argument order here must match the module method's parameter order. The five dependencies
   * have different types, so a swap fails to compile rather than passing the wrong object.
   */
  public static BusService provideBusService(WizardRepositoryModule module, AuthService authService,
      InstallTokenService installTokenService, AdditionalData data, ServerConfig serverConfig,
      OkHttpClientFactory okHttpClientFactory) {
    return Preconditions.checkNotNullFromProvides(module.provideBusService(authService, installTokenService, data, serverConfig, okHttpClientFactory));
  }
}
