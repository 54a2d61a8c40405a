/*
 * Assembles TravelDateRepoImpl for Dagger from a TravelDateDao and a TravelDateMapper. Both
 * providers are kept unresolved until get builds a fresh repository from them.
 */
package ru.torbetra.new_search.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.new_search.data.local.database.dao.TravelDateDao;
import ru.torbetra.new_search.data.mapper.TravelDateMapper;

public final class TravelDateRepoImpl_Factory implements Factory<TravelDateRepoImpl> {
  /**
   * Resolved first in get and passed as the repository's first constructor argument.
   */
  private final Provider<TravelDateDao> dateTravelDaoProvider;

  private final Provider<TravelDateMapper> travelDateMapperProvider;

  public TravelDateRepoImpl_Factory(Provider<TravelDateDao> dateTravelDaoProvider,
      Provider<TravelDateMapper> travelDateMapperProvider) {
    this.dateTravelDaoProvider = dateTravelDaoProvider;
    this.travelDateMapperProvider = travelDateMapperProvider;
  }

  @Override
  public TravelDateRepoImpl get() {
    // Each call resolves both providers and returns a new TravelDateRepoImpl, so this factory
    // keeps no repository state between calls.
    return newInstance(dateTravelDaoProvider.get(), travelDateMapperProvider.get());
  }

  public static TravelDateRepoImpl_Factory create(Provider<TravelDateDao> dateTravelDaoProvider,
      Provider<TravelDateMapper> travelDateMapperProvider) {
    return new TravelDateRepoImpl_Factory(dateTravelDaoProvider, travelDateMapperProvider);
  }

  public static TravelDateRepoImpl newInstance(TravelDateDao dateTravelDao,
      TravelDateMapper travelDateMapper) {
    return new TravelDateRepoImpl(dateTravelDao, travelDateMapper);
  }
}
