/*
 * Supplies the SeatsApi client from TrainSeatsSolutionModule.provideSeatsApi. That method receives
 * a Json serializer, an OkHttpClient and a FoundationServerTypeProvider, the first two being the
 * types the module's provideJson and provideOkHttpClient produce. get() resolves the three
 * providers on each call, forwards the values and rejects a null API.
 */
package ru.torbetra.train.seats.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.provider.FoundationServerTypeProvider;
import ru.torbetra.train.seats.data.SeatsApi;

public final class TrainSeatsSolutionModule_ProvideSeatsApiFactory implements Factory<SeatsApi> {
  private final TrainSeatsSolutionModule module;

  private final Provider<Json> jsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * This is a Provider of a FoundationServerTypeProvider, so calling get() yields the server type
   * source, not a server type.
   */
  private final Provider<FoundationServerTypeProvider> serverTypeProvider;

  public TrainSeatsSolutionModule_ProvideSeatsApiFactory(TrainSeatsSolutionModule module,
      Provider<Json> jsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<FoundationServerTypeProvider> serverTypeProvider) {
    this.module = module;
    this.jsonProvider = jsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProvider = serverTypeProvider;
  }

  @Override
  public SeatsApi get() {
    // All three dependencies are resolved eagerly here, so each SeatsApi built also asks the Json
    // and OkHttpClient providers for a value.
    return provideSeatsApi(module, jsonProvider.get(), okHttpClientProvider.get(), serverTypeProvider.get());
  }

  public static TrainSeatsSolutionModule_ProvideSeatsApiFactory create(
      TrainSeatsSolutionModule module, Provider<Json> jsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<FoundationServerTypeProvider> serverTypeProvider) {
    return new TrainSeatsSolutionModule_ProvideSeatsApiFactory(module, jsonProvider, okHttpClientProvider, serverTypeProvider);
  }

  public static SeatsApi provideSeatsApi(TrainSeatsSolutionModule instance, Json json,
      OkHttpClient okHttpClient, FoundationServerTypeProvider serverTypeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSeatsApi(json, okHttpClient, serverTypeProvider));
  }
}
