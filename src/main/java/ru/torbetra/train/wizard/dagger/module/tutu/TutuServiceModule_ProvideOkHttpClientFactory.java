/*
 * Turns an OkHttpClientFactory into an OkHttpClient via TutuServiceModule.provideOkHttpClient. Its
 * output type is what the CoronaApi factory in this package asks for, so a CoronaApi built through
 * that path rests on this client.
 */
package ru.torbetra.train.wizard.dagger.module.tutu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class TutuServiceModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final TutuServiceModule module;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public TutuServiceModule_ProvideOkHttpClientFactory(TutuServiceModule module,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.module = module;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // This class does not cache the client, so each get() resolves the factory provider and calls
    // the module method again.
    return provideOkHttpClient(module, okHttpClientFactoryProvider.get());
  }

  public static TutuServiceModule_ProvideOkHttpClientFactory create(TutuServiceModule module,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new TutuServiceModule_ProvideOkHttpClientFactory(module, okHttpClientFactoryProvider);
  }

  public static OkHttpClient provideOkHttpClient(TutuServiceModule instance,
      OkHttpClientFactory okHttpClientFactory) {
    // Throws a NullPointerException if the module returns a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(okHttpClientFactory));
  }
}
