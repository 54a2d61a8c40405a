/*
 * Turns an OkHttpClientFactory into an OkHttpClient via the module companion's provideHttpClient,
 * with a null check on the result.
 */
package ru.torbetra.feed.integration.hotels.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class HotelDetailsSolutionModule_Companion_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClientFactory> factoryProvider;

  public HotelDetailsSolutionModule_Companion_ProvideHttpClientFactory(
      Provider<OkHttpClientFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // No client is cached here. Each get() fetches the factory again and asks the companion for a
    // client, so reuse of one client relies on how this factory itself is held.
    return provideHttpClient(factoryProvider.get());
  }

  public static HotelDetailsSolutionModule_Companion_ProvideHttpClientFactory create(
      Provider<OkHttpClientFactory> factoryProvider) {
    return new HotelDetailsSolutionModule_Companion_ProvideHttpClientFactory(factoryProvider);
  }

  public static OkHttpClient provideHttpClient(OkHttpClientFactory factory) {
    // Throws a NullPointerException if provideHttpClient returns null.
    return Preconditions.checkNotNullFromProvides(HotelDetailsSolutionModule.Companion.provideHttpClient(factory));
  }
}
