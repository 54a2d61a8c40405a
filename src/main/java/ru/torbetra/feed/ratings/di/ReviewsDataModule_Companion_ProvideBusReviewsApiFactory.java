/*
 * Dagger's factory for ReviewsDataModule.provideBusReviewsApi (generated form).
 */
package ru.torbetra.feed.ratings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import ru.torbetra.feed.ratings.data.api.bus.BusReviewsApi;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

/**
 * Lets a component request BusReviewsApi through Dagger's Factory interface by calling the
 * module's bus provider.
 */
public final class ReviewsDataModule_Companion_ProvideBusReviewsApiFactory implements Factory<BusReviewsApi> {
  /**
   * Held as a Provider, so the server type provider is resolved only when get runs.
   */
  private final Provider<ServerTypeProvider> serverTypeProviderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public ReviewsDataModule_Companion_ProvideBusReviewsApiFactory(Provider<ServerTypeProvider> serverTypeProviderProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterFactoryProvider) {
    this.serverTypeProviderProvider = serverTypeProviderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public BusReviewsApi get() {
    // Every call resolves the three dependencies and builds a new Retrofit and bus API proxy;
    // nothing is cached in this class.
    return provideBusReviewsApi(serverTypeProviderProvider.get(), okHttpClientProvider.get(), converterFactoryProvider.get());
  }

  /**
   * Static creation stores the providers without calling any of them.
   */
  public static ReviewsDataModule_Companion_ProvideBusReviewsApiFactory create(Provider<ServerTypeProvider> serverTypeProviderProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterFactoryProvider) {
    return new ReviewsDataModule_Companion_ProvideBusReviewsApiFactory(serverTypeProviderProvider, okHttpClientProvider, converterFactoryProvider);
  }

  public static BusReviewsApi provideBusReviewsApi(ServerTypeProvider serverTypeProvider, OkHttpClient okHttpClient, Converter.Factory converterFactory) {
    // A null from the module becomes a NullPointerException here, so callers always receive a
    // non-null BusReviewsApi.
    return Preconditions.checkNotNullFromProvides(ReviewsDataModule.Companion.provideBusReviewsApi(serverTypeProvider, okHttpClient, converterFactory));
  }
}
