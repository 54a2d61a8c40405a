/*
 * Supplies TransportOrdersDao: each get() resolves the OrdersDatabase provider first, then asks
 * the module instance for the DAO built from it, so the database must be obtainable before any DAO
 * is.
 */
package ru.torbetra.orders.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.torbetra.orders_core.data.db.OrdersDatabase;
import ru.torbetra.orders_core.data.db.dao.TransportOrdersDao;

public final class OrdersPersistenceModule_ProvidesTransportOrdersDaoFactory implements Factory<TransportOrdersDao> {
  /**
   * The module instance is kept because providesTransportOrdersDao is called on it, not
   * statically.
   */
  private final OrdersPersistenceModule module;

  private final Provider<OrdersDatabase> dbProvider;

  public OrdersPersistenceModule_ProvidesTransportOrdersDaoFactory(OrdersPersistenceModule module,
      Provider<OrdersDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TransportOrdersDao get() {
    return providesTransportOrdersDao(module, dbProvider.get());
  }

  public static OrdersPersistenceModule_ProvidesTransportOrdersDaoFactory create(OrdersPersistenceModule module,
      Provider<OrdersDatabase> dbProvider) {
    return new OrdersPersistenceModule_ProvidesTransportOrdersDaoFactory(module, dbProvider);
  }

  public static TransportOrdersDao providesTransportOrdersDao(OrdersPersistenceModule instance, OrdersDatabase db) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(instance.providesTransportOrdersDao(db));
  }
}
