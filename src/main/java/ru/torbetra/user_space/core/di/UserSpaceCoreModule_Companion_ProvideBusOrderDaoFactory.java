/*
 * Supplies a BusOrderDao by taking the OrdersDatabase from dbProvider and passing it to
 * UserSpaceCoreModule.Companion.provideBusOrderDao, with a null result rejected.
 */
package ru.torbetra.user_space.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.user_space.core.data.database.OrdersDatabase;
import ru.torbetra.user_space.core.data.database.dao.BusOrderDao;

public final class UserSpaceCoreModule_Companion_ProvideBusOrderDaoFactory implements Factory<BusOrderDao> {
  private final Provider<OrdersDatabase> dbProvider;

  public UserSpaceCoreModule_Companion_ProvideBusOrderDaoFactory(
      Provider<OrdersDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BusOrderDao get() {
    // Each call asks dbProvider again; whether the same database comes back depends on that
    // provider's binding.
    return provideBusOrderDao(dbProvider.get());
  }

  public static UserSpaceCoreModule_Companion_ProvideBusOrderDaoFactory create(
      Provider<OrdersDatabase> dbProvider) {
    return new UserSpaceCoreModule_Companion_ProvideBusOrderDaoFactory(dbProvider);
  }

  public static BusOrderDao provideBusOrderDao(OrdersDatabase db) {
    // A null from the module fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(UserSpaceCoreModule.Companion.provideBusOrderDao(db));
  }
}
