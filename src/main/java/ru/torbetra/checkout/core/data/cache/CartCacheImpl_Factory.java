/*
 * Creates CartCacheImpl instances from the Context and Gson providers.
 */
package ru.torbetra.checkout.core.data.cache;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers, not values, so the Context and Gson are resolved only when get is called.
 */
public final class CartCacheImpl_Factory implements Factory<CartCacheImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public CartCacheImpl_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CartCacheImpl get() {
    // Each call asks both providers again and builds a new CartCacheImpl; this factory keeps no
    // instance.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  /**
   * Static entry point that wraps the two providers without resolving them.
   */
  public static CartCacheImpl_Factory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new CartCacheImpl_Factory(contextProvider, gsonProvider);
  }

  /**
   * Builds from ready values and skips the providers; get ends up here.
   */
  public static CartCacheImpl newInstance(Context context, Gson gson) {
    return new CartCacheImpl(context, gson);
  }
}
