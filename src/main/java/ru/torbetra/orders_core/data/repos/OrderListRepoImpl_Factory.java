/*
 * Wires OrderListRepoImpl for Dagger from four providers: the network and cache data sources, the
 * mapper from network responses to cache rows, and the mapper from cache rows to domain orders.
 * Each get() resolves all four and passes them in the constructor's order, so the factory itself
 * keeps no repository.
 */
package ru.torbetra.orders_core.data.repos;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.orders_core.data.mapper.entity_to_domain.OrderEntitiesToDomainMapper;
import ru.torbetra.orders_core.data.mapper.response_to_entity.OrderResponseToEntityMapper;
import ru.torbetra.orders_core.data.repos.datasources.OrderListCacheDataSource;
import ru.torbetra.orders_core.data.repos.datasources.OrderListNetworkDataSource;

public final class OrderListRepoImpl_Factory implements Factory<OrderListRepoImpl> {
  private final Provider<OrderListNetworkDataSource> networkProvider;

  private final Provider<OrderListCacheDataSource> cacheProvider;

  private final Provider<OrderResponseToEntityMapper> responseToEntityMapperProvider;

  private final Provider<OrderEntitiesToDomainMapper> entitiesToDomainMapperProvider;

  /**
   * Only stores the providers; no data source or mapper is created until get() runs.
   */
  public OrderListRepoImpl_Factory(Provider<OrderListNetworkDataSource> networkProvider, Provider<OrderListCacheDataSource> cacheProvider, Provider<OrderResponseToEntityMapper> responseToEntityMapperProvider, Provider<OrderEntitiesToDomainMapper> entitiesToDomainMapperProvider) {
    this.networkProvider = networkProvider;
    this.cacheProvider = cacheProvider;
    this.responseToEntityMapperProvider = responseToEntityMapperProvider;
    this.entitiesToDomainMapperProvider = entitiesToDomainMapperProvider;
  }

  @Override
  public OrderListRepoImpl get() {
    // The arguments go in the constructor's order: network, cache, response-to-entity mapper,
    // entity-to-domain mapper.
    return newInstance(networkProvider.get(), cacheProvider.get(), responseToEntityMapperProvider.get(), entitiesToDomainMapperProvider.get());
  }

  /**
   * Static builder taking the same four providers; it returns a new factory on each call.
   */
  public static OrderListRepoImpl_Factory create(Provider<OrderListNetworkDataSource> networkProvider, Provider<OrderListCacheDataSource> cacheProvider, Provider<OrderResponseToEntityMapper> responseToEntityMapperProvider, Provider<OrderEntitiesToDomainMapper> entitiesToDomainMapperProvider) {
    return new OrderListRepoImpl_Factory(networkProvider, cacheProvider, responseToEntityMapperProvider, entitiesToDomainMapperProvider);
  }

  /**
   * Builds the repository from parts that are already resolved, without any provider lookup.
   */
  public static OrderListRepoImpl newInstance(OrderListNetworkDataSource network, OrderListCacheDataSource cache, OrderResponseToEntityMapper responseToEntityMapper, OrderEntitiesToDomainMapper entitiesToDomainMapper) {
    return new OrderListRepoImpl(network, cache, responseToEntityMapper, entitiesToDomainMapper);
  }
}
