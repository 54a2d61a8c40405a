/*
 * Supplies a TravelDateDao by taking the database from its provider and passing it to
 * provideTravelDateDao on SearchFormCoreModule.Companion.
 */
package ru.torbetra.new_search.di.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.new_search.data.local.database.dao.TravelDateDao;
import ru.torbetra.new_search.data.local.database.db.SearchFormDatabase;

public final class SearchFormCoreModule_Companion_ProvideTravelDateDaoFactory implements Factory<TravelDateDao> {
  private final Provider<SearchFormDatabase> dbProvider;

  public SearchFormCoreModule_Companion_ProvideTravelDateDaoFactory(
      Provider<SearchFormDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TravelDateDao get() {
    // Each call fetches the database again and asks the module for a DAO, caching nothing in
    // between.
    return provideTravelDateDao(dbProvider.get());
  }

  public static SearchFormCoreModule_Companion_ProvideTravelDateDaoFactory create(
      Provider<SearchFormDatabase> dbProvider) {
    return new SearchFormCoreModule_Companion_ProvideTravelDateDaoFactory(dbProvider);
  }

  public static TravelDateDao provideTravelDateDao(SearchFormDatabase db) {
    // Called directly by the core component with a database it has just built; a null DAO from the
    // module method ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SearchFormCoreModule.Companion.provideTravelDateDao(db));
  }
}
