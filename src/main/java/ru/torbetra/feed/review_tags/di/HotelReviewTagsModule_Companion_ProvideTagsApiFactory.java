/*
 * Creates the ReviewTagsApi network client by passing an OkHttp client and a ServerTypeProvider to
 * HotelReviewTagsModule.Companion.provideTagsApi. get() would build a new client on every call.
 * The component wraps this factory in DoubleCheck, so in practice the API is created once per
 * component, on first use.
 */
package ru.torbetra.feed.review_tags.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.feed.review_tags.data.api.ReviewTagsApi;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

public final class HotelReviewTagsModule_Companion_ProvideTagsApiFactory implements Factory<ReviewTagsApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerTypeProvider> serverTypeProvider;

  public HotelReviewTagsModule_Companion_ProvideTagsApiFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProvider = serverTypeProvider;
  }

  @Override
  public ReviewTagsApi get() {
    // Both providers are resolved before the module method runs, so a failure in either surfaces
    // here rather than inside the API construction.
    return provideTagsApi(okHttpClientProvider.get(), serverTypeProvider.get());
  }

  public static HotelReviewTagsModule_Companion_ProvideTagsApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider) {
    return new HotelReviewTagsModule_Companion_ProvideTagsApiFactory(okHttpClientProvider, serverTypeProvider);
  }

  public static ReviewTagsApi provideTagsApi(OkHttpClient okHttpClient,
      ServerTypeProvider serverTypeProvider) {
    // A null return from the module method is reported as an exception here, so consumers never
    // receive a null ReviewTagsApi.
    return Preconditions.checkNotNullFromProvides(HotelReviewTagsModule.Companion.provideTagsApi(okHttpClient, serverTypeProvider));
  }
}
