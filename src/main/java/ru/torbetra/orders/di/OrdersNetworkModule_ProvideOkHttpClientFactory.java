/*
 * Turns an `OkHttpClientFactory` into an `OkHttpClient` by calling `provideOkHttpClient` on a
 * specific `OrdersNetworkModule` object. Unlike the `Companion`- and `INSTANCE`-based factories,
 * it keeps the module passed to `create`, so the client may depend on that module's state. A null
 * client raises a `NullPointerException`.
 */
package ru.torbetra.orders.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class OrdersNetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final OrdersNetworkModule module;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public OrdersNetworkModule_ProvideOkHttpClientFactory(OrdersNetworkModule module,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.module = module;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // The module is fixed at construction, while the `OkHttpClientFactory` is fetched afresh on
    // each call.
    return provideOkHttpClient(module, okHttpClientFactoryProvider.get());
  }

  public static OrdersNetworkModule_ProvideOkHttpClientFactory create(OrdersNetworkModule module,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new OrdersNetworkModule_ProvideOkHttpClientFactory(module, okHttpClientFactoryProvider);
  }

  public static OkHttpClient provideOkHttpClient(OrdersNetworkModule instance,
      OkHttpClientFactory okHttpClientFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(okHttpClientFactory));
  }
}
