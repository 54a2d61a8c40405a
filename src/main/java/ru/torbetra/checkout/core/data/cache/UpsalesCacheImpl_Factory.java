/*
 * Creates UpsalesCacheImpl instances from the Context and Gson providers.
 */
package ru.torbetra.checkout.core.data.cache;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get call builds a new UpsalesCacheImpl, so two calls give two separate caches unless the
 * binding that uses this factory is scoped.
 */
public final class UpsalesCacheImpl_Factory implements Factory<UpsalesCacheImpl> {
  /**
   * Only the provider is kept, not a Context, so the Context is read when get runs and not when
   * the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public UpsalesCacheImpl_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UpsalesCacheImpl get() {
    // The Context is fetched first and the Gson second, in the order the constructor takes them.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static UpsalesCacheImpl_Factory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new UpsalesCacheImpl_Factory(contextProvider, gsonProvider);
  }

  /**
   * Builds the cache directly from values the caller already holds, without going through
   * providers.
   */
  public static UpsalesCacheImpl newInstance(Context context, Gson gson) {
    return new UpsalesCacheImpl(context, gson);
  }
}
