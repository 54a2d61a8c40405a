/*
 * Supplies a PassengerDao by obtaining the database from its provider and calling
 * providePassengersDao on SearchFormCoreModule.Companion.
 */
package ru.torbetra.new_search.di.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.new_search.data.local.database.dao.PassengerDao;
import ru.torbetra.new_search.data.local.database.db.SearchFormDatabase;

public final class SearchFormCoreModule_Companion_ProvidePassengersDaoFactory implements Factory<PassengerDao> {
  private final Provider<SearchFormDatabase> dbProvider;

  public SearchFormCoreModule_Companion_ProvidePassengersDaoFactory(
      Provider<SearchFormDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PassengerDao get() {
    // Each call resolves the database again and returns a DAO from it; nothing is stored between
    // calls.
    return providePassengersDao(dbProvider.get());
  }

  public static SearchFormCoreModule_Companion_ProvidePassengersDaoFactory create(
      Provider<SearchFormDatabase> dbProvider) {
    return new SearchFormCoreModule_Companion_ProvidePassengersDaoFactory(dbProvider);
  }

  public static PassengerDao providePassengersDao(SearchFormDatabase db) {
    // Used directly by the core component with a database it has just built; a null DAO from the
    // module method causes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(SearchFormCoreModule.Companion.providePassengersDao(db));
  }
}
