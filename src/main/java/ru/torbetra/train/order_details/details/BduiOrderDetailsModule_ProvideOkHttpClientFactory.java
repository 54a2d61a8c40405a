/*
 * Supplies an OkHttpClient to the Dagger graph. It asks the module singleton to build the client
 * from an OkHttpClientFactory obtained from a provider. This class keeps no client, so any reuse
 * comes from scoping elsewhere.
 */
package ru.torbetra.train.order_details.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class BduiOrderDetailsModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public BduiOrderDetailsModule_ProvideOkHttpClientFactory(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call fetches the factory again and invokes the module, so repeated gets can yield
    // distinct clients.
    return provideOkHttpClient(okHttpClientFactoryProvider.get());
  }

  public static BduiOrderDetailsModule_ProvideOkHttpClientFactory create(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new BduiOrderDetailsModule_ProvideOkHttpClientFactory(okHttpClientFactoryProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpClientFactory okHttpClientFactory) {
    // Guards against a null client from the module by throwing a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BduiOrderDetailsModule.INSTANCE.provideOkHttpClient(okHttpClientFactory));
  }
}
