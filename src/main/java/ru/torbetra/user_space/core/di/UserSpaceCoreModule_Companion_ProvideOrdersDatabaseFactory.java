/*
 * Supplies an OrdersDatabase by passing the Context from contextProvider to
 * UserSpaceCoreModule.Companion.provideOrdersDatabase. The DAO factories in this package take this
 * database type as their only input.
 */
package ru.torbetra.user_space.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.user_space.core.data.database.OrdersDatabase;

public final class UserSpaceCoreModule_Companion_ProvideOrdersDatabaseFactory implements Factory<OrdersDatabase> {
  private final Provider<Context> contextProvider;

  public UserSpaceCoreModule_Companion_ProvideOrdersDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrdersDatabase get() {
    // Nothing is cached here: each get() calls the module method again, so reusing one database
    // depends on how this binding is scoped.
    return provideOrdersDatabase(contextProvider.get());
  }

  public static UserSpaceCoreModule_Companion_ProvideOrdersDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new UserSpaceCoreModule_Companion_ProvideOrdersDatabaseFactory(contextProvider);
  }

  public static OrdersDatabase provideOrdersDatabase(Context context) {
    // A null from the module fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(UserSpaceCoreModule.Companion.provideOrdersDatabase(context));
  }
}
