/*
 * Dagger factory for PassengersDataModule.provideRepo: calls it with the provided values and returns its non-null result.
 */
package ru.torbetra.passengers.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.passengers.list.data.Passenger;
import ru.torbetra.passengers.list.data.PassengersRepo;
import ru.torbetra.passengers.list.data.cache.PassengersCacheDataSource;
import ru.torbetra.passengers.list.data.network.PassengersNetworkDataSource;

/**
 * Top of the data graph. The repo is built from the network data source, the cache data source and
 * an AuthService, and it then feeds the middleware factory of PassengersModule. AuthService is
 * also requested by the user-service and middleware factories, so whether they share one instance
 * is decided by its provider, not here.
 */
public final class PassengersDataModule_ProvideRepoFactory implements Factory<PassengersRepo<Passenger>> {
  private final PassengersDataModule module;

  private final Provider<PassengersNetworkDataSource<Passenger>> networkDataSourceProvider;

  private final Provider<PassengersCacheDataSource<Passenger>> cacheDataSourceProvider;

  private final Provider<AuthService> authServiceProvider;

  public PassengersDataModule_ProvideRepoFactory(PassengersDataModule module,
      Provider<PassengersNetworkDataSource<Passenger>> networkDataSourceProvider,
      Provider<PassengersCacheDataSource<Passenger>> cacheDataSourceProvider,
      Provider<AuthService> authServiceProvider) {
    this.module = module;
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public PassengersRepo<Passenger> get() {
    // Providers are called in constructor order: network, then cache, then auth. If any of them
    // throws, the module method is never reached.
    return provideRepo(module, networkDataSourceProvider.get(), cacheDataSourceProvider.get(), authServiceProvider.get());
  }

  public static PassengersDataModule_ProvideRepoFactory create(PassengersDataModule module,
      Provider<PassengersNetworkDataSource<Passenger>> networkDataSourceProvider,
      Provider<PassengersCacheDataSource<Passenger>> cacheDataSourceProvider,
      Provider<AuthService> authServiceProvider) {
    return new PassengersDataModule_ProvideRepoFactory(module, networkDataSourceProvider, cacheDataSourceProvider, authServiceProvider);
  }

  public static PassengersRepo<Passenger> provideRepo(PassengersDataModule instance,
      PassengersNetworkDataSource<Passenger> networkDataSource,
      PassengersCacheDataSource<Passenger> cacheDataSource,
      AuthService authService) {
    // The assembled repo is checked for null before it is returned; a null yields
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRepo(networkDataSource, cacheDataSource, authService));
  }
}
