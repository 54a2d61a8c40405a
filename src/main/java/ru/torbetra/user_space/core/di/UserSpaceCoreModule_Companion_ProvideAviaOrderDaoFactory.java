/*
 * Supplies an AviaOrderDao by passing the OrdersDatabase from dbProvider to
 * UserSpaceCoreModule.Companion.provideAviaOrderDao and rejecting a null result.
 */
package ru.torbetra.user_space.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.user_space.core.data.database.OrdersDatabase;
import ru.torbetra.user_space.core.data.database.dao.AviaOrderDao;

public final class UserSpaceCoreModule_Companion_ProvideAviaOrderDaoFactory implements Factory<AviaOrderDao> {
  private final Provider<OrdersDatabase> dbProvider;

  public UserSpaceCoreModule_Companion_ProvideAviaOrderDaoFactory(
      Provider<OrdersDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AviaOrderDao get() {
    // dbProvider is queried on every call, so whether one database is reused depends on how that
    // provider is bound.
    return provideAviaOrderDao(dbProvider.get());
  }

  public static UserSpaceCoreModule_Companion_ProvideAviaOrderDaoFactory create(
      Provider<OrdersDatabase> dbProvider) {
    return new UserSpaceCoreModule_Companion_ProvideAviaOrderDaoFactory(dbProvider);
  }

  public static AviaOrderDao provideAviaOrderDao(OrdersDatabase db) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(UserSpaceCoreModule.Companion.provideAviaOrderDao(db));
  }
}
