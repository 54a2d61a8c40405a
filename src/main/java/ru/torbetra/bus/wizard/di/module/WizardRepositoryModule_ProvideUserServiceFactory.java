/*
 * Supplies UserService to Dagger by pulling five dependencies from their providers and handing
 * them to WizardRepositoryModule.provideUserService. The constructor only stores the providers, so
 * nothing is resolved until get() runs. create() is the static way to build the factory, and the
 * static provideUserService wraps the module call in a null check, so both paths enforce the same
 * rule.
 */
package ru.torbetra.bus.wizard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.core.data.api.user.UserService;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.legacy.model.AdditionalData;
import ru.torbetra.network.api.token.InstallTokenService;

public final class WizardRepositoryModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final WizardRepositoryModule module;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<InstallTokenService> installTokenServiceProvider;

  /**
   * Yields the AdditionalData passed as the data argument of the module method.
   */
  private final Provider<AdditionalData> dataProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public WizardRepositoryModule_ProvideUserServiceFactory(WizardRepositoryModule module,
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
  public UserService get() {
    // Providers are read in the parameter order of provideUserService, each one on every call. No
    // UserService is stored in this factory, so any reuse depends on the module or on scoping
    // applied outside it.
    return provideUserService(module, authServiceProvider.get(), installTokenServiceProvider.get(), dataProvider.get(), serverConfigProvider.get(), okHttpClientFactoryProvider.get());
  }

  public static WizardRepositoryModule_ProvideUserServiceFactory create(
      WizardRepositoryModule module, Provider<AuthService> authServiceProvider,
      Provider<InstallTokenService> installTokenServiceProvider,
      Provider<AdditionalData> dataProvider, Provider<ServerConfig> serverConfigProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new WizardRepositoryModule_ProvideUserServiceFactory(module, authServiceProvider, installTokenServiceProvider, dataProvider, serverConfigProvider, okHttpClientFactoryProvider);
  }

  public static UserService provideUserService(WizardRepositoryModule instance,
      AuthService authService, InstallTokenService installTokenService, AdditionalData data,
      ServerConfig serverConfig, OkHttpClientFactory okHttpClientFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so an
    // injected UserService is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserService(authService, installTokenService, data, serverConfig, okHttpClientFactory));
  }
}
