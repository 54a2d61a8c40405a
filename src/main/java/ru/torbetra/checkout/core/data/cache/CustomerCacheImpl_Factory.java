/*
 * Creates CustomerCacheImpl instances from the Context and Gson providers.
 */
package ru.torbetra.checkout.core.data.cache;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers, not values, so the Context and Gson are resolved only when get is called.
 */
public final class CustomerCacheImpl_Factory implements Factory<CustomerCacheImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public CustomerCacheImpl_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CustomerCacheImpl get() {
    // Each call asks both providers again and builds a new CustomerCacheImpl; this factory keeps
    // no instance.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  /**
   * Static entry point that wraps the two providers without resolving them.
   */
  public static CustomerCacheImpl_Factory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new CustomerCacheImpl_Factory(contextProvider, gsonProvider);
  }

  /**
   * Builds from ready values and skips the providers; get ends up here.
   */
  public static CustomerCacheImpl newInstance(Context context, Gson gson) {
    return new CustomerCacheImpl(context, gson);
  }
}
