/*
 * Supplies the OkHttpClient by passing an OkHttpClientFactory to
 * TrainSeatsSolutionModule.provideOkHttpClient. The module, not this class, decides how the client
 * is configured. get() only resolves the factory and checks that the result is non-null.
 */
package ru.torbetra.train.seats.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class TrainSeatsSolutionModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final TrainSeatsSolutionModule module;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public TrainSeatsSolutionModule_ProvideOkHttpClientFactory(TrainSeatsSolutionModule module,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.module = module;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // This class keeps no client, so every get() asks the module again, and any reuse of a single
    // instance has to come from whoever holds this factory.
    return provideOkHttpClient(module, okHttpClientFactoryProvider.get());
  }

  public static TrainSeatsSolutionModule_ProvideOkHttpClientFactory create(
      TrainSeatsSolutionModule module, Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new TrainSeatsSolutionModule_ProvideOkHttpClientFactory(module, okHttpClientFactoryProvider);
  }

  public static OkHttpClient provideOkHttpClient(TrainSeatsSolutionModule instance,
      OkHttpClientFactory okHttpClientFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(okHttpClientFactory));
  }
}
