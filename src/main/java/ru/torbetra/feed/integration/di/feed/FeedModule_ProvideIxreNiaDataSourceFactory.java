/*
 * Supplies a PreferencesDataSource by taking a Context from the stored provider and handing it to
 * the FeedModule singleton's provideIxreNiaDataSource method. A null result from the module is
 * rejected by a Dagger precondition check.
 */
package ru.torbetra.feed.integration.di.feed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;

public final class FeedModule_ProvideIxreNiaDataSourceFactory implements Factory<PreferencesDataSource> {
  private final Provider<Context> contextProvider;

  public FeedModule_ProvideIxreNiaDataSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesDataSource get() {
    // get() keeps no result, so every call resolves a Context again and calls the module method
    // again.
    return provideIxreNiaDataSource(contextProvider.get());
  }

  public static FeedModule_ProvideIxreNiaDataSourceFactory create(
      Provider<Context> contextProvider) {
    return new FeedModule_ProvideIxreNiaDataSourceFactory(contextProvider);
  }

  public static PreferencesDataSource provideIxreNiaDataSource(Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so this
    // method never returns null.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideIxreNiaDataSource(context));
  }
}
