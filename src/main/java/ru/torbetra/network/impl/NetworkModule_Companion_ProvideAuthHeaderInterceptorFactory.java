/*
 * Supplies an AuthHeaderInterceptor by taking an AuthService from authServiceProvider and passing
 * it to NetworkModule.Companion.provideAuthHeaderInterceptor. The graph builds this object through
 * create() and asks get() for each instance. The static provideAuthHeaderInterceptor does the same
 * work for a caller that already holds an AuthService.
 */
package ru.torbetra.network.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.network.interceptor.AuthHeaderInterceptor;
import ru.torbetra.network.api.auth.AuthService;

public final class NetworkModule_Companion_ProvideAuthHeaderInterceptorFactory implements Factory<AuthHeaderInterceptor> {
  private final Provider<AuthService> authServiceProvider;

  public NetworkModule_Companion_ProvideAuthHeaderInterceptorFactory(
      Provider<AuthService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public AuthHeaderInterceptor get() {
    return provideAuthHeaderInterceptor(authServiceProvider.get());
  }

  public static NetworkModule_Companion_ProvideAuthHeaderInterceptorFactory create(
      Provider<AuthService> authServiceProvider) {
    return new NetworkModule_Companion_ProvideAuthHeaderInterceptorFactory(authServiceProvider);
  }

  public static AuthHeaderInterceptor provideAuthHeaderInterceptor(AuthService authService) {
    // A null result from the module method makes checkNotNullFromProvides throw, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideAuthHeaderInterceptor(authService));
  }
}
