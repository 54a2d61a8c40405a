/*
 * Supplies a BusOrderApi: get() resolves an OkHttpClient and a BaseUrlProvider and passes both to
 * UserSpaceCoreModule.Companion.provideBusOrderApi, which must return non-null. create() wraps the
 * providers. The static method serves callers that already hold the two values.
 */
package ru.torbetra.user_space.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.user_space.core.data.api.BusOrderApi;
import ru.torbetra.user_space.core.data.source.BaseUrlProvider;

public final class UserSpaceCoreModule_Companion_ProvideBusOrderApiFactory implements Factory<BusOrderApi> {
  /**
   * Nothing is cached here; both providers are asked again on each get().
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BaseUrlProvider> baseUrlProvider;

  public UserSpaceCoreModule_Companion_ProvideBusOrderApiFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<BaseUrlProvider> baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public BusOrderApi get() {
    // The client is resolved first, then the base URL source, following Java's left-to-right
    // argument order.
    return provideBusOrderApi(okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static UserSpaceCoreModule_Companion_ProvideBusOrderApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<BaseUrlProvider> baseUrlProvider) {
    return new UserSpaceCoreModule_Companion_ProvideBusOrderApiFactory(okHttpClientProvider, baseUrlProvider);
  }

  public static BusOrderApi provideBusOrderApi(OkHttpClient okHttpClient,
      BaseUrlProvider baseUrlProvider) {
    // Throws NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(UserSpaceCoreModule.Companion.provideBusOrderApi(okHttpClient, baseUrlProvider));
  }
}
