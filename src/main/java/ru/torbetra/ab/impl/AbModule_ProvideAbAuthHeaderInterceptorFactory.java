/*
 * Builds the AuthHeaderInterceptor for the A/B client. Each get asks its provider for an
 * AuthService and hands it to AbModule.INSTANCE.provideAbAuthHeaderInterceptor, and a null result
 * fails fast with a NullPointerException.
 */
package ru.torbetra.ab.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderInterceptor;
import ru.torbetra.network.api.auth.AuthService;

public final class AbModule_ProvideAbAuthHeaderInterceptorFactory implements Factory<AuthHeaderInterceptor> {
  private final Provider<AuthService> authServiceProvider;

  public AbModule_ProvideAbAuthHeaderInterceptorFactory(Provider<AuthService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public AuthHeaderInterceptor get() {
    return provideAbAuthHeaderInterceptor(authServiceProvider.get());
  }

  public static AbModule_ProvideAbAuthHeaderInterceptorFactory create(
      Provider<AuthService> authServiceProvider) {
    return new AbModule_ProvideAbAuthHeaderInterceptorFactory(authServiceProvider);
  }

  /**
   * Static path for callers that already hold an AuthService. Nothing is cached here, so every
   * call goes back to the module method.
   */
  public static AuthHeaderInterceptor provideAbAuthHeaderInterceptor(AuthService authService) {
    return Preconditions.checkNotNullFromProvides(AbModule.INSTANCE.provideAbAuthHeaderInterceptor(authService));
  }
}
