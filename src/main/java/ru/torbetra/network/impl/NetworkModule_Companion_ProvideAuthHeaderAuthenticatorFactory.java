/*
 * Supplies an AuthHeaderAuthenticator by reading AuthService from its provider on each get and
 * passing it to NetworkModule.Companion.provideAuthHeaderAuthenticator. Nothing is cached here;
 * the component wraps this factory in SingleCheck.
 */
package ru.torbetra.network.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderAuthenticator;
import ru.torbetra.network.api.auth.AuthService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_Companion_ProvideAuthHeaderAuthenticatorFactory implements Factory<AuthHeaderAuthenticator> {
  private final Provider<AuthService> authServiceProvider;

  public NetworkModule_Companion_ProvideAuthHeaderAuthenticatorFactory(
      Provider<AuthService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public AuthHeaderAuthenticator get() {
    // Each call fetches AuthService and builds a new authenticator.
    return provideAuthHeaderAuthenticator(authServiceProvider.get());
  }

  public static NetworkModule_Companion_ProvideAuthHeaderAuthenticatorFactory create(
      Provider<AuthService> authServiceProvider) {
    return new NetworkModule_Companion_ProvideAuthHeaderAuthenticatorFactory(authServiceProvider);
  }

  // Throws NullPointerException when the module method returns null.
  public static AuthHeaderAuthenticator provideAuthHeaderAuthenticator(AuthService authService) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideAuthHeaderAuthenticator(authService));
  }
}
