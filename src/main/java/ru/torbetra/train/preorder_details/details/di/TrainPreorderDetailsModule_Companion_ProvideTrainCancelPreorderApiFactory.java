/*
 * Supplies the TrainCancelPreorderApi to Dagger by combining a Gson, an OkHttpClient and a
 * ServerConfig. The constructor and create() only keep the three providers. get() reads them in
 * that order and passes the values to the static provideTrainCancelPreorderApi, which calls
 * TrainPreorderDetailsModule.Companion and rejects a null result.
 */
package ru.torbetra.train.preorder_details.details.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.train.preorder_details.details.data.api.TrainCancelPreorderApi;

public final class TrainPreorderDetailsModule_Companion_ProvideTrainCancelPreorderApiFactory implements Factory<TrainCancelPreorderApi> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public TrainPreorderDetailsModule_Companion_ProvideTrainCancelPreorderApiFactory(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public TrainCancelPreorderApi get() {
    // Every get() asks all three providers again and makes one module call; whether the returned
    // Api is shared depends on the providers and the module.
    return provideTrainCancelPreorderApi(gsonProvider.get(), okHttpClientProvider.get(), serverConfigProvider.get());
  }

  public static TrainPreorderDetailsModule_Companion_ProvideTrainCancelPreorderApiFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new TrainPreorderDetailsModule_Companion_ProvideTrainCancelPreorderApiFactory(gsonProvider, okHttpClientProvider, serverConfigProvider);
  }

  public static TrainCancelPreorderApi provideTrainCancelPreorderApi(Gson gson,
      OkHttpClient okHttpClient, ServerConfig serverConfig) {
    // Unlike the details API, this one is built from a ServerConfig rather than a
    // ServerTypeProvider.
    return Preconditions.checkNotNullFromProvides(TrainPreorderDetailsModule.Companion.provideTrainCancelPreorderApi(gson, okHttpClient, serverConfig));
  }
}
