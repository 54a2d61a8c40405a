/*
 * Creates the `OrdersApi` by passing an `OkHttpClient` and a `ServerConfig` to `provideOrderApi`
 * on a held `OrdersNetworkModule`. Its client input is the type
 * `OrdersNetworkModule_ProvideOkHttpClientFactory` outputs, so the chain can run client factory,
 * then client, then API. Each `get` resolves both providers anew, client first, and forwards the
 * same module every time.
 */
package ru.torbetra.orders.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.orders_core.data.api.OrdersApi;

public final class OrdersNetworkModule_ProvideOrderApiFactory implements Factory<OrdersApi> {
  private final OrdersNetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public OrdersNetworkModule_ProvideOrderApiFactory(OrdersNetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<ServerConfig> serverConfigProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public OrdersApi get() {
    return provideOrderApi(module, clientProvider.get(), serverConfigProvider.get());
  }

  public static OrdersNetworkModule_ProvideOrderApiFactory create(OrdersNetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<ServerConfig> serverConfigProvider) {
    return new OrdersNetworkModule_ProvideOrderApiFactory(module, clientProvider, serverConfigProvider);
  }

  public static OrdersApi provideOrderApi(OrdersNetworkModule instance, OkHttpClient client,
      ServerConfig serverConfig) {
    // Null from the module is turned into a `NullPointerException`, so `OrdersApi` consumers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderApi(client, serverConfig));
  }
}
