/*
 * Supplies a TravelClassDao by fetching the database from its provider and passing it to
 * provideTravelClassDao on SearchFormCoreModule.Companion.
 */
package ru.torbetra.new_search.di.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.new_search.data.local.database.dao.TravelClassDao;
import ru.torbetra.new_search.data.local.database.db.SearchFormDatabase;

public final class SearchFormCoreModule_Companion_ProvideTravelClassDaoFactory implements Factory<TravelClassDao> {
  private final Provider<SearchFormDatabase> dbProvider;

  public SearchFormCoreModule_Companion_ProvideTravelClassDaoFactory(
      Provider<SearchFormDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TravelClassDao get() {
    // Resolves the database afresh on each get() and returns the module's DAO without storing it.
    return provideTravelClassDao(dbProvider.get());
  }

  public static SearchFormCoreModule_Companion_ProvideTravelClassDaoFactory create(
      Provider<SearchFormDatabase> dbProvider) {
    return new SearchFormCoreModule_Companion_ProvideTravelClassDaoFactory(dbProvider);
  }

  public static TravelClassDao provideTravelClassDao(SearchFormDatabase db) {
    // Lets callers that already hold a database skip the provider, as the core component does; a
    // null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SearchFormCoreModule.Companion.provideTravelClassDao(db));
  }
}
