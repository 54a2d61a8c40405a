/*
 * Produces an OkHttpClientFactoryScopeImpl around an OkHttpInterceptors bundle. get() resolves the
 * bundle from its provider and builds a new scope through newInstance, and create wraps the
 * provider for wiring.
 */
package ru.torbetra.network.impl.http;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.network.impl.http.interceptors.OkHttpInterceptors;

public final class OkHttpClientFactoryScopeImpl_Factory implements Factory<OkHttpClientFactoryScopeImpl> {
  private final Provider<OkHttpInterceptors> interceptorsProvider;

  public OkHttpClientFactoryScopeImpl_Factory(
      Provider<OkHttpInterceptors> interceptorsProvider) {
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClientFactoryScopeImpl get() {
    // Each call asks the provider for an OkHttpInterceptors and builds a separate scope around it.
    // Whether that bundle is shared between scopes depends only on the provider.
    return newInstance(interceptorsProvider.get());
  }

  public static OkHttpClientFactoryScopeImpl_Factory create(
      Provider<OkHttpInterceptors> interceptorsProvider) {
    return new OkHttpClientFactoryScopeImpl_Factory(interceptorsProvider);
  }

  public static OkHttpClientFactoryScopeImpl newInstance(OkHttpInterceptors interceptors) {
    return new OkHttpClientFactoryScopeImpl(interceptors);
  }
}
