/*
 * Builds a LegacyHeadersInterceptor from two values supplied per call plus an injected
 * AuthService. The class does not implement Factory because its get() needs arguments, and
 * LegacyHeadersInterceptorFactory_Impl calls it on every create.
 */
package ru.torbetra.network.impl.http.interceptors;

import javax.inject.Provider;

import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.legacy.model.AdditionalData;

public final class LegacyHeadersInterceptor_Factory {
  private final Provider<AuthService> authServiceProvider;

  public LegacyHeadersInterceptor_Factory(Provider<AuthService> authServiceProvider) {
    this.authServiceProvider = authServiceProvider;
  }

  public LegacyHeadersInterceptor get(AdditionalData requestData, boolean supportsBonuses) {
    // The AuthService is resolved again on every call. The constructor order is requestData,
    // supportsBonuses, authService, which differs from the order of the fields here.
    return newInstance(requestData, supportsBonuses, authServiceProvider.get());
  }

  public static LegacyHeadersInterceptor_Factory create(
      Provider<AuthService> authServiceProvider) {
    return new LegacyHeadersInterceptor_Factory(authServiceProvider);
  }

  public static LegacyHeadersInterceptor newInstance(AdditionalData requestData,
      boolean supportsBonuses, AuthService authService) {
    return new LegacyHeadersInterceptor(requestData, supportsBonuses, authService);
  }
}
