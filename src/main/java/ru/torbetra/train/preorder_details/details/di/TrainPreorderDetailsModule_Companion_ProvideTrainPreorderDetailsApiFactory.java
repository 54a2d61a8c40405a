/*
 * Supplies the TrainPreorderApi to Dagger from a Gson, an OkHttpClient and a ServerTypeProvider.
 * Only the providers are stored at construction. get() resolves them in that order on each call
 * and hands them to provideTrainPreorderDetailsApi, which delegates to
 * TrainPreorderDetailsModule.Companion and throws rather than return null. A caller that already
 * has the three values can use the static method directly.
 */
package ru.torbetra.train.preorder_details.details.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.train.preorder_details.details.data.api.TrainPreorderApi;

public final class TrainPreorderDetailsModule_Companion_ProvideTrainPreorderDetailsApiFactory implements Factory<TrainPreorderApi> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Despite the name, this field holds a Provider of ServerTypeProvider, so get() unwraps it once
   * to obtain the ServerTypeProvider object itself.
   */
  private final Provider<ServerTypeProvider> serverTypeProvider;

  public TrainPreorderDetailsModule_Companion_ProvideTrainPreorderDetailsApiFactory(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProvider = serverTypeProvider;
  }

  @Override
  public TrainPreorderApi get() {
    return provideTrainPreorderDetailsApi(gsonProvider.get(), okHttpClientProvider.get(), serverTypeProvider.get());
  }

  public static TrainPreorderDetailsModule_Companion_ProvideTrainPreorderDetailsApiFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProvider) {
    return new TrainPreorderDetailsModule_Companion_ProvideTrainPreorderDetailsApiFactory(gsonProvider, okHttpClientProvider, serverTypeProvider);
  }

  public static TrainPreorderApi provideTrainPreorderDetailsApi(Gson gson,
      OkHttpClient okHttpClient, ServerTypeProvider serverTypeProvider) {
    return Preconditions.checkNotNullFromProvides(TrainPreorderDetailsModule.Companion.provideTrainPreorderDetailsApi(gson, okHttpClient, serverTypeProvider));
  }
}
