/*
 * Builds OkHttpClientFactoryImpl from a Context, a DefaultHttpClientFactory and an
 * OkHttpClientFactoryScope. The first two are resolved in get(), but the scope is not: the
 * Provider object itself passes through get() and newInstance into the constructor. When and how
 * often a scope is obtained is therefore left to OkHttpClientFactoryImpl.
 */
package ru.torbetra.network.impl.http;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.network.api.http.OkHttpClientFactoryScope;

public final class OkHttpClientFactoryImpl_Factory implements Factory<OkHttpClientFactoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<DefaultHttpClientFactory> defaultClientFactoryProvider;

  /**
   * Kept as a Provider and forwarded unchanged; this class never calls get() on it.
   */
  private final Provider<OkHttpClientFactoryScope> scopeProvider;

  public OkHttpClientFactoryImpl_Factory(Provider<Context> contextProvider,
      Provider<DefaultHttpClientFactory> defaultClientFactoryProvider,
      Provider<OkHttpClientFactoryScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.defaultClientFactoryProvider = defaultClientFactoryProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public OkHttpClientFactoryImpl get() {
    // Context and the default client factory are resolved once per call, while the scope provider
    // is passed along as it is.
    return newInstance(contextProvider.get(), defaultClientFactoryProvider.get(), scopeProvider);
  }

  public static OkHttpClientFactoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<DefaultHttpClientFactory> defaultClientFactoryProvider,
      Provider<OkHttpClientFactoryScope> scopeProvider) {
    return new OkHttpClientFactoryImpl_Factory(contextProvider, defaultClientFactoryProvider, scopeProvider);
  }

  /**
   * Callers using this directly must pass a Provider for the scope, not a scope instance.
   */
  public static OkHttpClientFactoryImpl newInstance(Context context,
      DefaultHttpClientFactory defaultClientFactory,
      Provider<OkHttpClientFactoryScope> scopeProvider) {
    return new OkHttpClientFactoryImpl(context, defaultClientFactory, scopeProvider);
  }
}
