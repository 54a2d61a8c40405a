/*
 * Dagger factory for PassengersDataModule.providesDao: calls it with the provided values and returns its non-null result.
 */
package ru.torbetra.passengers.list;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.passengers.list.data.cache.db.PassengersDao;

/**
 * Supplies the PassengersDao needed by the cache data-source factory, built by the module from a
 * Context. The same Context provider type also feeds the additional-data factory.
 */
public final class PassengersDataModule_ProvidesDaoFactory implements Factory<PassengersDao> {
  private final PassengersDataModule module;

  private final Provider<Context> contextProvider;

  public PassengersDataModule_ProvidesDaoFactory(PassengersDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PassengersDao get() {
    // A Context is fetched from the provider on every call, and the module is asked for a DAO each
    // time.
    return providesDao(module, contextProvider.get());
  }

  public static PassengersDataModule_ProvidesDaoFactory create(PassengersDataModule module,
      Provider<Context> contextProvider) {
    return new PassengersDataModule_ProvidesDaoFactory(module, contextProvider);
  }

  public static PassengersDao providesDao(PassengersDataModule instance,
      Context context) {
    // A null DAO from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesDao(context));
  }
}
