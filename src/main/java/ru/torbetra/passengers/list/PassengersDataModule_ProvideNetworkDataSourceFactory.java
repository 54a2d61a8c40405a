/*
 * Dagger factory for PassengersDataModule.provideNetworkDataSource: calls it with the provided values and returns its non-null result.
 */
package ru.torbetra.passengers.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.core.data.api.user.UserService;
import ru.torbetra.passengers.list.data.Passenger;
import ru.torbetra.passengers.list.data.mappers.PassengersResponseMapper;
import ru.torbetra.passengers.list.data.network.PassengersNetworkDataSource;

/**
 * Network counterpart of the cache factory. It pairs a UserService with a response mapper built
 * from the age-type data. The UserService comes from the user-service factory, which draws on
 * server config, auth, additional data, an install-token factory and an HTTP client factory. The
 * module turns both inputs into the network data source used by the repo factory.
 */
public final class PassengersDataModule_ProvideNetworkDataSourceFactory implements Factory<PassengersNetworkDataSource<Passenger>> {
  private final PassengersDataModule module;

  private final Provider<UserService> userServiceProvider;

  private final Provider<PassengersResponseMapper<Passenger>> responseMapperProvider;

  public PassengersDataModule_ProvideNetworkDataSourceFactory(PassengersDataModule module,
      Provider<UserService> userServiceProvider,
      Provider<PassengersResponseMapper<Passenger>> responseMapperProvider) {
    this.module = module;
    this.userServiceProvider = userServiceProvider;
    this.responseMapperProvider = responseMapperProvider;
  }

  @Override
  public PassengersNetworkDataSource<Passenger> get() {
    // Resolves the UserService first and the response mapper second. Whatever the user-service
    // provider does therefore runs before the mapper provider is asked.
    return provideNetworkDataSource(module, userServiceProvider.get(), responseMapperProvider.get());
  }

  public static PassengersDataModule_ProvideNetworkDataSourceFactory create(PassengersDataModule module,
      Provider<UserService> userServiceProvider,
      Provider<PassengersResponseMapper<Passenger>> responseMapperProvider) {
    return new PassengersDataModule_ProvideNetworkDataSourceFactory(module, userServiceProvider, responseMapperProvider);
  }

  public static PassengersNetworkDataSource<Passenger> provideNetworkDataSource(PassengersDataModule instance,
      UserService userService,
      PassengersResponseMapper<Passenger> responseMapper) {
    // A null network data source from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkDataSource(userService, responseMapper));
  }
}
