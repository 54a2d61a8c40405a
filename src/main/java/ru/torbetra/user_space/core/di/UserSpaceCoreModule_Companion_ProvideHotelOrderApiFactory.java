/*
 * Supplies a HotelOrderApi: get() resolves an OkHttpClient and a BaseUrlProvider and passes them
 * to UserSpaceCoreModule.Companion.provideHotelOrderApi, whose result must be non-null. The static
 * method lets a caller with both values skip creating the factory.
 */
package ru.torbetra.user_space.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.user_space.core.data.api.HotelOrderApi;
import ru.torbetra.user_space.core.data.source.BaseUrlProvider;

public final class UserSpaceCoreModule_Companion_ProvideHotelOrderApiFactory implements Factory<HotelOrderApi> {
  /**
   * Kept as a provider so the client is obtained lazily, at get() time.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  public UserSpaceCoreModule_Companion_ProvideHotelOrderApiFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<BaseUrlProvider> baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public HotelOrderApi get() {
    // The client provider is called before the URL provider; nothing is cached between calls.
    return provideHotelOrderApi(okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static UserSpaceCoreModule_Companion_ProvideHotelOrderApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<BaseUrlProvider> baseUrlProvider) {
    return new UserSpaceCoreModule_Companion_ProvideHotelOrderApiFactory(okHttpClientProvider, baseUrlProvider);
  }

  public static HotelOrderApi provideHotelOrderApi(OkHttpClient okHttpClient,
      BaseUrlProvider baseUrlProvider) {
    // A null result throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(UserSpaceCoreModule.Companion.provideHotelOrderApi(okHttpClient, baseUrlProvider));
  }
}
