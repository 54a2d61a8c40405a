/*
 * Supplies a HotelOrderDao by passing the OrdersDatabase from dbProvider to
 * UserSpaceCoreModule.Companion.provideHotelOrderDao and refusing a null result.
 */
package ru.torbetra.user_space.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.user_space.core.data.database.OrdersDatabase;
import ru.torbetra.user_space.core.data.database.dao.HotelOrderDao;

public final class UserSpaceCoreModule_Companion_ProvideHotelOrderDaoFactory implements Factory<HotelOrderDao> {
  private final Provider<OrdersDatabase> dbProvider;

  public UserSpaceCoreModule_Companion_ProvideHotelOrderDaoFactory(
      Provider<OrdersDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public HotelOrderDao get() {
    // dbProvider is asked on every call, so whether one database instance is shared is decided by
    // that provider's binding.
    return provideHotelOrderDao(dbProvider.get());
  }

  public static UserSpaceCoreModule_Companion_ProvideHotelOrderDaoFactory create(
      Provider<OrdersDatabase> dbProvider) {
    return new UserSpaceCoreModule_Companion_ProvideHotelOrderDaoFactory(dbProvider);
  }

  public static HotelOrderDao provideHotelOrderDao(OrdersDatabase db) {
    // Throws NullPointerException if the module method gives null.
    return Preconditions.checkNotNullFromProvides(UserSpaceCoreModule.Companion.provideHotelOrderDao(db));
  }
}
