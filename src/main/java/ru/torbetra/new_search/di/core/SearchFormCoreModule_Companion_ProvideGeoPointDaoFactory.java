/*
 * Supplies a GeoPointDao by taking the database from its provider and asking
 * SearchFormCoreModule.Companion for the DAO.
 */
package ru.torbetra.new_search.di.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.new_search.data.local.database.dao.GeoPointDao;
import ru.torbetra.new_search.data.local.database.db.SearchFormDatabase;

public final class SearchFormCoreModule_Companion_ProvideGeoPointDaoFactory implements Factory<GeoPointDao> {
  private final Provider<SearchFormDatabase> dbProvider;

  public SearchFormCoreModule_Companion_ProvideGeoPointDaoFactory(
      Provider<SearchFormDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public GeoPointDao get() {
    // Queries the database provider on every get(), so this factory adds no caching of its own.
    return provideGeoPointDao(dbProvider.get());
  }

  public static SearchFormCoreModule_Companion_ProvideGeoPointDaoFactory create(
      Provider<SearchFormDatabase> dbProvider) {
    return new SearchFormCoreModule_Companion_ProvideGeoPointDaoFactory(dbProvider);
  }

  public static GeoPointDao provideGeoPointDao(SearchFormDatabase db) {
    // Throws a NullPointerException rather than returning a null DAO; the core component calls
    // this static method directly with a database it has just obtained.
    return Preconditions.checkNotNullFromProvides(SearchFormCoreModule.Companion.provideGeoPointDao(db));
  }
}
