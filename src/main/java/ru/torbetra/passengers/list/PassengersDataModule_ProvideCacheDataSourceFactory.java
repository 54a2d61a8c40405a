/*
 * Dagger factory for PassengersDataModule.provideCacheDataSource: calls it with the provided values and returns its non-null result.
 */
package ru.torbetra.passengers.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.passengers.list.data.Passenger;
import ru.torbetra.passengers.list.data.cache.PassengersCacheDataSource;
import ru.torbetra.passengers.list.data.cache.db.PassengersDao;
import ru.torbetra.passengers.list.data.mappers.PassengersEntityMapper;

/**
 * Builds the cache side of the data graph from two inputs: a PassengersDao, which the providesDao
 * factory builds from a Context, and a PassengersEntityMapper built from the age-type data. The
 * module combines them into the cache data source that the repo factory needs.
 */
public final class PassengersDataModule_ProvideCacheDataSourceFactory implements Factory<PassengersCacheDataSource<Passenger>> {
  private final PassengersDataModule module;

  private final Provider<PassengersDao> daoProvider;

  private final Provider<PassengersEntityMapper<Passenger>> entityMapperProvider;

  /**
   * The constructor only stores the providers and calls none of them, so both dependencies are
   * resolved when get() runs.
   */
  public PassengersDataModule_ProvideCacheDataSourceFactory(PassengersDataModule module,
      Provider<PassengersDao> daoProvider,
      Provider<PassengersEntityMapper<Passenger>> entityMapperProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.entityMapperProvider = entityMapperProvider;
  }

  @Override
  public PassengersCacheDataSource<Passenger> get() {
    // The DAO provider is called before the mapper provider, in argument order. Neither value is
    // kept after the module returns.
    return provideCacheDataSource(module, daoProvider.get(), entityMapperProvider.get());
  }

  public static PassengersDataModule_ProvideCacheDataSourceFactory create(PassengersDataModule module,
      Provider<PassengersDao> daoProvider,
      Provider<PassengersEntityMapper<Passenger>> entityMapperProvider) {
    return new PassengersDataModule_ProvideCacheDataSourceFactory(module, daoProvider, entityMapperProvider);
  }

  public static PassengersCacheDataSource<Passenger> provideCacheDataSource(PassengersDataModule instance,
      PassengersDao dao,
      PassengersEntityMapper<Passenger> entityMapper) {
    // A null cache source from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDataSource(dao, entityMapper));
  }
}
