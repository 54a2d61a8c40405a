/*
 * Assembles TravelClassRepoImpl for Dagger from a TravelClassDao and a TravelClassMapper. The
 * providers stay unresolved until get, which resolves them in constructor order and builds a new
 * repository each time.
 */
package ru.torbetra.new_search.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.new_search.data.local.database.dao.TravelClassDao;
import ru.torbetra.new_search.data.mapper.TravelClassMapper;

public final class TravelClassRepoImpl_Factory implements Factory<TravelClassRepoImpl> {
  private final Provider<TravelClassDao> travelClassDaoProvider;

  private final Provider<TravelClassMapper> travelClassMapperProvider;

  public TravelClassRepoImpl_Factory(Provider<TravelClassDao> travelClassDaoProvider,
      Provider<TravelClassMapper> travelClassMapperProvider) {
    this.travelClassDaoProvider = travelClassDaoProvider;
    this.travelClassMapperProvider = travelClassMapperProvider;
  }

  @Override
  public TravelClassRepoImpl get() {
    return newInstance(travelClassDaoProvider.get(), travelClassMapperProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory without resolving either of
   * them.
   */
  public static TravelClassRepoImpl_Factory create(
      Provider<TravelClassDao> travelClassDaoProvider,
      Provider<TravelClassMapper> travelClassMapperProvider) {
    return new TravelClassRepoImpl_Factory(travelClassDaoProvider, travelClassMapperProvider);
  }

  /**
   * Constructs the repository directly from ready dependencies; this is the same path get uses
   * after resolving its providers.
   */
  public static TravelClassRepoImpl newInstance(TravelClassDao travelClassDao,
      TravelClassMapper travelClassMapper) {
    return new TravelClassRepoImpl(travelClassDao, travelClassMapper);
  }
}
