/*
 * Constructs SbpPaymentBanksCache from an Android Context and a Gson instance, both pulled from
 * Providers when get() runs. The factory itself holds only the two providers.
 */
package ru.torbetra.checkout.core.data.cache;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SbpPaymentBanksCache_Factory implements Factory<SbpPaymentBanksCache> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public SbpPaymentBanksCache_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SbpPaymentBanksCache get() {
    // Context is resolved before Gson, and each get() creates a separate SbpPaymentBanksCache
    // rather than returning a stored one.
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static SbpPaymentBanksCache_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new SbpPaymentBanksCache_Factory(contextProvider, gsonProvider);
  }

  public static SbpPaymentBanksCache newInstance(Context context, Gson gson) {
    return new SbpPaymentBanksCache(context, gson);
  }
}
