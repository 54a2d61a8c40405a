/*
 * Builds OrderListNetworkDataSourceImpl objects for Dagger from an OrdersConfig provider and an
 * OrdersApi provider. The constructor stores both providers. Each get reads them and passes the
 * config first and then the API to newInstance, which calls the data source's constructor.
 */
package ru.torbetra.orders_core.data.repos.datasources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.orders_core.data.api.OrdersApi;
import ru.torbetra.orders_core.domain.OrdersConfig;

public final class OrderListNetworkDataSourceImpl_Factory implements Factory<OrderListNetworkDataSourceImpl> {
  private final Provider<OrdersConfig> ordersConfigProvider;

  private final Provider<OrdersApi> apiProvider;

  public OrderListNetworkDataSourceImpl_Factory(Provider<OrdersConfig> ordersConfigProvider,
      Provider<OrdersApi> apiProvider) {
    this.ordersConfigProvider = ordersConfigProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public OrderListNetworkDataSourceImpl get() {
    // Nothing is cached here, so each call yields a separate data source object.
    return newInstance(ordersConfigProvider.get(), apiProvider.get());
  }

  public static OrderListNetworkDataSourceImpl_Factory create(
      Provider<OrdersConfig> ordersConfigProvider, Provider<OrdersApi> apiProvider) {
    return new OrderListNetworkDataSourceImpl_Factory(ordersConfigProvider, apiProvider);
  }

  public static OrderListNetworkDataSourceImpl newInstance(OrdersConfig ordersConfig,
      OrdersApi api) {
    return new OrderListNetworkDataSourceImpl(ordersConfig, api);
  }
}
