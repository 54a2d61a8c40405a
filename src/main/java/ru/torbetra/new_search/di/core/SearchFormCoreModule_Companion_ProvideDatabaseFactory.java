/*
 * Supplies the SearchFormDatabase by passing a Context from its provider to
 * SearchFormCoreModule.Companion.provideDatabase.
 */
package ru.torbetra.new_search.di.core;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.new_search.data.local.database.db.SearchFormDatabase;

public final class SearchFormCoreModule_Companion_ProvideDatabaseFactory implements Factory<SearchFormDatabase> {
  private final Provider<Context> contextProvider;

  public SearchFormCoreModule_Companion_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchFormDatabase get() {
    // Resolves the Context on every call and keeps no database of its own.
    return provideDatabase(contextProvider.get());
  }

  public static SearchFormCoreModule_Companion_ProvideDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new SearchFormCoreModule_Companion_ProvideDatabaseFactory(contextProvider);
  }

  public static SearchFormDatabase provideDatabase(Context context) {
    // Static so wiring code can pass a Context directly, as the core component does; a null
    // database from the module method raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SearchFormCoreModule.Companion.provideDatabase(context));
  }
}
