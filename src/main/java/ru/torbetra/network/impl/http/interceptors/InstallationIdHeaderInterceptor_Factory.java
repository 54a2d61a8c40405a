/*
 * Creates an InstallationIdHeaderInterceptor from an AuthService. get() resolves the service from
 * its provider and builds a new interceptor through newInstance.
 */
package ru.torbetra.network.impl.http.interceptors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.network.api.auth.AuthService;

public final class InstallationIdHeaderInterceptor_Factory implements Factory<InstallationIdHeaderInterceptor> {
  private final Provider<AuthService> authServiceProvider;

  public InstallationIdHeaderInterceptor_Factory(Provider<AuthService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public InstallationIdHeaderInterceptor get() {
    // The AuthService is resolved once, when the interceptor is built, and the interceptor holds
    // that one instance from then on.
    return newInstance(authServiceProvider.get());
  }

  public static InstallationIdHeaderInterceptor_Factory create(
      Provider<AuthService> authServiceProvider) {
    return new InstallationIdHeaderInterceptor_Factory(authServiceProvider);
  }

  public static InstallationIdHeaderInterceptor newInstance(AuthService authService) {
    return new InstallationIdHeaderInterceptor(authService);
  }
}
