/*
 * Supplies HotelOrdersDao: each get() resolves the OrdersDatabase provider, then asks the module
 * instance for the DAO built from that database, so an exception from the database provider
 * surfaces from this get().
 */
package ru.torbetra.orders.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.torbetra.orders_core.data.db.OrdersDatabase;
import ru.torbetra.orders_core.data.db.dao.HotelOrdersDao;

public final class OrdersPersistenceModule_ProvidesHotelOrdersDaoFactory implements Factory<HotelOrdersDao> {
  /**
   * Held as an instance, not a provider, because providesHotelOrdersDao is an instance method of
   * the module.
   */
  private final OrdersPersistenceModule module;

  private final Provider<OrdersDatabase> dbProvider;

  public OrdersPersistenceModule_ProvidesHotelOrdersDaoFactory(OrdersPersistenceModule module,
      Provider<OrdersDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public HotelOrdersDao get() {
    return providesHotelOrdersDao(module, dbProvider.get());
  }

  public static OrdersPersistenceModule_ProvidesHotelOrdersDaoFactory create(OrdersPersistenceModule module,
      Provider<OrdersDatabase> dbProvider) {
    return new OrdersPersistenceModule_ProvidesHotelOrdersDaoFactory(module, dbProvider);
  }

  public static HotelOrdersDao providesHotelOrdersDao(OrdersPersistenceModule instance, OrdersDatabase db) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesHotelOrdersDao(db));
  }
}
