/*
 * Dagger's factory for ReviewsDataModule.provideTrainReviewsApi (generated form).
 */
package ru.torbetra.feed.ratings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import ru.torbetra.feed.ratings.data.api.train.TrainReviewsApi;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

/**
 * Lets a component request TrainReviewsApi through Dagger's Factory interface by calling the
 * module's train provider.
 */
public final class ReviewsDataModule_Companion_ProvideTrainReviewsApiFactory implements Factory<TrainReviewsApi> {
  /**
   * Held as a Provider, so the server type provider is resolved only when get runs.
   */
  private final Provider<ServerTypeProvider> serverTypeProviderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public ReviewsDataModule_Companion_ProvideTrainReviewsApiFactory(Provider<ServerTypeProvider> serverTypeProviderProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterFactoryProvider) {
    this.serverTypeProviderProvider = serverTypeProviderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public TrainReviewsApi get() {
    // Every call resolves its three inputs and builds a new Retrofit and train API proxy. This
    // class caches nothing, so reuse depends on whatever holds it.
    return provideTrainReviewsApi(serverTypeProviderProvider.get(), okHttpClientProvider.get(), converterFactoryProvider.get());
  }

  /**
   * Static creation stores the three providers without resolving any of them.
   */
  public static ReviewsDataModule_Companion_ProvideTrainReviewsApiFactory create(Provider<ServerTypeProvider> serverTypeProviderProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Converter.Factory> converterFactoryProvider) {
    return new ReviewsDataModule_Companion_ProvideTrainReviewsApiFactory(serverTypeProviderProvider, okHttpClientProvider, converterFactoryProvider);
  }

  public static TrainReviewsApi provideTrainReviewsApi(ServerTypeProvider serverTypeProvider, OkHttpClient okHttpClient, Converter.Factory converterFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
    // method never hands out a null TrainReviewsApi.
    return Preconditions.checkNotNullFromProvides(ReviewsDataModule.Companion.provideTrainReviewsApi(serverTypeProvider, okHttpClient, converterFactory));
  }
}
