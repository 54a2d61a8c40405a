/*
 * Creates VoyagersLocalStorage instances from the Context, Gson and TimeProvider providers.
 */
package ru.torbetra.checkout.core.data.cache;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.domain.provider.TimeProvider;

/**
 * Each get builds a new VoyagersLocalStorage from dependencies fetched at that moment. The factory
 * itself holds only the three providers.
 */
public final class VoyagersLocalStorage_Factory implements Factory<VoyagersLocalStorage> {
  /**
   * The providers are stored rather than their values, so they are asked again on every get. A
   * provider that returns a fresh object gives each storage its own Context, Gson or TimeProvider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  public VoyagersLocalStorage_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<TimeProvider> timeProviderProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.timeProviderProvider = timeProviderProvider;
  }

  @Override
  public VoyagersLocalStorage get() {
    // The arguments follow the constructor order: context, gson, timeProvider. All three types
    // differ, so a swapped order would not compile.
    return newInstance(contextProvider.get(), gsonProvider.get(), timeProviderProvider.get());
  }

  public static VoyagersLocalStorage_Factory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<TimeProvider> timeProviderProvider) {
    // Only wraps the providers. None of them is queried until get runs.
    return new VoyagersLocalStorage_Factory(contextProvider, gsonProvider, timeProviderProvider);
  }

  public static VoyagersLocalStorage newInstance(Context context, Gson gson, TimeProvider timeProvider) {
    // Builds the storage from ready values and skips the providers.
    return new VoyagersLocalStorage(context, gson, timeProvider);
  }
}
