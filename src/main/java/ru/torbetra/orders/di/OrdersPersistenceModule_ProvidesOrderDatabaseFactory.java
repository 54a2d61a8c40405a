/*
 * Supplies OrdersDatabase: each get() takes a Context from its provider and passes it to the
 * module's providesOrderDatabase. Nothing is cached here, so a single shared database has to come
 * from scoping outside this class.
 */
package ru.torbetra.orders.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;
import ru.torbetra.orders_core.data.db.OrdersDatabase;

public final class OrdersPersistenceModule_ProvidesOrderDatabaseFactory implements Factory<OrdersDatabase> {
  /**
   * Held directly because providesOrderDatabase is an instance method of this module.
   */
  private final OrdersPersistenceModule module;

  private final Provider<Context> contextProvider;

  public OrdersPersistenceModule_ProvidesOrderDatabaseFactory(OrdersPersistenceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrdersDatabase get() {
    return providesOrderDatabase(module, contextProvider.get());
  }

  public static OrdersPersistenceModule_ProvidesOrderDatabaseFactory create(OrdersPersistenceModule module,
      Provider<Context> contextProvider) {
    return new OrdersPersistenceModule_ProvidesOrderDatabaseFactory(module, contextProvider);
  }

  public static OrdersDatabase providesOrderDatabase(OrdersPersistenceModule instance, Context context) {
    // A null database from the module ends in NullPointerException here rather than later.
    return Preconditions.checkNotNullFromProvides(instance.providesOrderDatabase(context));
  }
}
