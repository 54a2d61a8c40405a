/*
 * Supplies an OkHttpClient by asking the held AgreementModule to build one from an
 * OkHttpClientFactory. Each get() fetches the factory from its provider and calls the module
 * again. A null client from the module is rejected.
 */
package ru.torbetra.agreement_opd.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class AgreementModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AgreementModule module;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public AgreementModule_ProvideOkHttpClientFactory(AgreementModule module,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.module = module;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // No caching happens here; if several objects call get(), each receives whatever the module
    // returns for that call.
    return provideOkHttpClient(module, okHttpClientFactoryProvider.get());
  }

  public static AgreementModule_ProvideOkHttpClientFactory create(AgreementModule module,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new AgreementModule_ProvideOkHttpClientFactory(module, okHttpClientFactoryProvider);
  }

  public static OkHttpClient provideOkHttpClient(AgreementModule module,
      OkHttpClientFactory okHttpClientFactory) {
    // The null check is what makes a misbehaving module fail here at the point of provision rather
    // than later when the client is used.
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(okHttpClientFactory));
  }
}
