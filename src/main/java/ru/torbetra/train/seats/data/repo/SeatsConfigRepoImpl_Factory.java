/*
 * Creates SeatsConfigRepoImpl from a SeatsApi and a SeatsConfigMapper. get() resolves both stored
 * providers and passes them to newInstance, which calls the constructor, so each get() yields a
 * new repository. create() is the static way to build the factory.
 */
package ru.torbetra.train.seats.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.seats.data.SeatsApi;
import ru.torbetra.train.seats.data.mappers.SeatsConfigMapper;

public final class SeatsConfigRepoImpl_Factory implements Factory<SeatsConfigRepoImpl> {
  private final Provider<SeatsApi> apiProvider;

  private final Provider<SeatsConfigMapper> mapperProvider;

  public SeatsConfigRepoImpl_Factory(Provider<SeatsApi> apiProvider,
      Provider<SeatsConfigMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SeatsConfigRepoImpl get() {
    return newInstance(apiProvider.get(), mapperProvider.get());
  }

  public static SeatsConfigRepoImpl_Factory create(Provider<SeatsApi> apiProvider,
      Provider<SeatsConfigMapper> mapperProvider) {
    return new SeatsConfigRepoImpl_Factory(apiProvider, mapperProvider);
  }

  /**
   * Usable without providers when the api and mapper are already at hand.
   */
  public static SeatsConfigRepoImpl newInstance(SeatsApi api, SeatsConfigMapper mapper) {
    return new SeatsConfigRepoImpl(api, mapper);
  }
}
