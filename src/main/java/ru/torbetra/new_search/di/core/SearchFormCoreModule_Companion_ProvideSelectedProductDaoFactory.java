/*
 * Supplies a SelectedProductDao by resolving the database through its provider and passing it to
 * provideSelectedProductDao on SearchFormCoreModule.Companion.
 */
package ru.torbetra.new_search.di.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.new_search.data.local.database.dao.SelectedProductDao;
import ru.torbetra.new_search.data.local.database.db.SearchFormDatabase;

public final class SearchFormCoreModule_Companion_ProvideSelectedProductDaoFactory implements Factory<SelectedProductDao> {
  private final Provider<SearchFormDatabase> dbProvider;

  public SearchFormCoreModule_Companion_ProvideSelectedProductDaoFactory(
      Provider<SearchFormDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SelectedProductDao get() {
    // Asks the provider for the database on every call, so the DAO is only as shared as the
    // database and the module method make it.
    return provideSelectedProductDao(dbProvider.get());
  }

  public static SearchFormCoreModule_Companion_ProvideSelectedProductDaoFactory create(
      Provider<SearchFormDatabase> dbProvider) {
    return new SearchFormCoreModule_Companion_ProvideSelectedProductDaoFactory(dbProvider);
  }

  public static SelectedProductDao provideSelectedProductDao(SearchFormDatabase db) {
    // The core component calls this directly, bypassing the provider; a null DAO from the module
    // method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SearchFormCoreModule.Companion.provideSelectedProductDao(db));
  }
}
