/*
 * Builds OrderListCacheDataSourceImpl for Dagger from two DAO providers, one for transport order
 * rows and one for hotel order rows, and resolves both each time get() is called.
 */
package ru.torbetra.orders_core.data.repos.datasources;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.orders_core.data.db.dao.HotelOrdersDao;
import ru.torbetra.orders_core.data.db.dao.TransportOrdersDao;

public final class OrderListCacheDataSourceImpl_Factory implements Factory<OrderListCacheDataSourceImpl> {
  private final Provider<TransportOrdersDao> transportOrdersDaoProvider;

  private final Provider<HotelOrdersDao> hotelsOrdersDaoProvider;

  /**
   * Only keeps the providers, so no DAO is requested while the graph is being wired.
   */
  public OrderListCacheDataSourceImpl_Factory(Provider<TransportOrdersDao> transportOrdersDaoProvider, Provider<HotelOrdersDao> hotelsOrdersDaoProvider) {
    this.transportOrdersDaoProvider = transportOrdersDaoProvider;
    this.hotelsOrdersDaoProvider = hotelsOrdersDaoProvider;
  }

  @Override
  public OrderListCacheDataSourceImpl get() {
    // The transport DAO goes first and the hotel DAO second, as the constructor takes them.
    return newInstance(transportOrdersDaoProvider.get(), hotelsOrdersDaoProvider.get());
  }

  /**
   * Static builder returning a new factory around the same two providers.
   */
  public static OrderListCacheDataSourceImpl_Factory create(Provider<TransportOrdersDao> transportOrdersDaoProvider, Provider<HotelOrdersDao> hotelsOrdersDaoProvider) {
    return new OrderListCacheDataSourceImpl_Factory(transportOrdersDaoProvider, hotelsOrdersDaoProvider);
  }

  /**
   * Makes the data source straight from two DAOs the caller already has.
   */
  public static OrderListCacheDataSourceImpl newInstance(TransportOrdersDao transportOrdersDao, HotelOrdersDao hotelsOrdersDao) {
    return new OrderListCacheDataSourceImpl(transportOrdersDao, hotelsOrdersDao);
  }
}
