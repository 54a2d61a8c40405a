/*
 * Creates TripDetailsRepoImpl from a SeatsApi, a TripResponseMapper and a TripDetailsErrorMapper.
 * get() resolves the three stored providers in constructor order and hands them to newInstance,
 * which calls the repository constructor. create() wraps the providers into a factory.
 */
package ru.torbetra.train.seats.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.seats.data.SeatsApi;
import ru.torbetra.train.seats.data.mappers.TripDetailsErrorMapper;
import ru.torbetra.train.seats.data.mappers.TripResponseMapper;

public final class TripDetailsRepoImpl_Factory implements Factory<TripDetailsRepoImpl> {
  private final Provider<SeatsApi> apiProvider;

  /**
   * Resolving this provider may mean building a TripResponseMapper, whose constructor needs
   * destination, train and passenger requirements mappers, so this one dependency can pull in a
   * deep chain.
   */
  private final Provider<TripResponseMapper> mapperProvider;

  private final Provider<TripDetailsErrorMapper> errorMapperProvider;

  public TripDetailsRepoImpl_Factory(Provider<SeatsApi> apiProvider,
      Provider<TripResponseMapper> mapperProvider,
      Provider<TripDetailsErrorMapper> errorMapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public TripDetailsRepoImpl get() {
    return newInstance(apiProvider.get(), mapperProvider.get(), errorMapperProvider.get());
  }

  public static TripDetailsRepoImpl_Factory create(Provider<SeatsApi> apiProvider,
      Provider<TripResponseMapper> mapperProvider,
      Provider<TripDetailsErrorMapper> errorMapperProvider) {
    return new TripDetailsRepoImpl_Factory(apiProvider, mapperProvider, errorMapperProvider);
  }

  public static TripDetailsRepoImpl newInstance(SeatsApi api, TripResponseMapper mapper,
      TripDetailsErrorMapper errorMapper) {
    return new TripDetailsRepoImpl(api, mapper, errorMapper);
  }
}
