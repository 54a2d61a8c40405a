/*
 * Creates BanksInfoCacheImpl instances from the Context and Gson providers.
 */
package ru.torbetra.checkout.core.data.cache;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers, not values, so the Context and Gson are resolved only when get is called.
 */
public final class BanksInfoCacheImpl_Factory implements Factory<BanksInfoCacheImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public BanksInfoCacheImpl_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BanksInfoCacheImpl get() {
    // Each call asks both providers again and builds a new BanksInfoCacheImpl; this factory keeps
    // no instance.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a factory without resolving them.
   */
  public static BanksInfoCacheImpl_Factory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new BanksInfoCacheImpl_Factory(contextProvider, gsonProvider);
  }

  /**
   * Builds from ready values and skips the providers; get ends up here.
   */
  public static BanksInfoCacheImpl newInstance(Context context, Gson gson) {
    return new BanksInfoCacheImpl(context, gson);
  }
}
