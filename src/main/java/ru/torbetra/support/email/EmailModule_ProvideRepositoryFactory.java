/*
 * Adapts EmailModule.provideRepository to the Factory interface, so an EmailRepo can be built on
 * demand from five providers: EmailApi, OpdApi, the installation token proxy, the activity config
 * and AuthService. This class holds only the providers and never caches a result. In
 * DaggerEmailComponent it is wrapped in DoubleCheck, so there the repository is built once. The
 * static provideRepository method calls the module with concrete values and rejects a null result.
 */
package ru.torbetra.support.email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.token.InstallationTokenProxy;
import ru.torbetra.support.core.EmailApi;
import ru.torbetra.support.core.OpdApi;

public final class EmailModule_ProvideRepositoryFactory implements Factory<EmailRepo> {
  private final EmailModule module;

  private final Provider<EmailApi> emailApiProvider;

  private final Provider<OpdApi> opdApiProvider;

  private final Provider<InstallationTokenProxy> installationTokenProxyProvider;

  private final Provider<EmailActivityConfig> configProvider;

  private final Provider<AuthService> authServiceProvider;

  public EmailModule_ProvideRepositoryFactory(EmailModule module,
      Provider<EmailApi> emailApiProvider, Provider<OpdApi> opdApiProvider,
      Provider<InstallationTokenProxy> installationTokenProxyProvider,
      Provider<EmailActivityConfig> configProvider,
      Provider<AuthService> authServiceProvider) {
    this.module = module;
    this.emailApiProvider = emailApiProvider;
    this.opdApiProvider = opdApiProvider;
    this.installationTokenProxyProvider = installationTokenProxyProvider;
    this.configProvider = configProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public EmailRepo get() {
    // Each get resolves all five providers in argument order and builds a new repository. Any
    // exception thrown by a provider, such as a null dependency check, propagates before the
    // module method runs.
    return provideRepository(module, emailApiProvider.get(), opdApiProvider.get(), installationTokenProxyProvider.get(), configProvider.get(), authServiceProvider.get());
  }

  public static EmailModule_ProvideRepositoryFactory create(EmailModule module,
      Provider<EmailApi> emailApiProvider, Provider<OpdApi> opdApiProvider,
      Provider<InstallationTokenProxy> installationTokenProxyProvider,
      Provider<EmailActivityConfig> configProvider,
      Provider<AuthService> authServiceProvider) {
    return new EmailModule_ProvideRepositoryFactory(module, emailApiProvider, opdApiProvider, installationTokenProxyProvider, configProvider, authServiceProvider);
  }

  public static EmailRepo provideRepository(EmailModule module, EmailApi emailApi, OpdApi opdApi,
      InstallationTokenProxy installationTokenProxy, EmailActivityConfig config, AuthService authService) {
    // checkNotNullFromProvides throws NullPointerException if the module's provideRepository
    // returns null.
    return Preconditions.checkNotNullFromProvides(module.provideRepository(emailApi, opdApi, installationTokenProxy, config, authService));
  }
}
