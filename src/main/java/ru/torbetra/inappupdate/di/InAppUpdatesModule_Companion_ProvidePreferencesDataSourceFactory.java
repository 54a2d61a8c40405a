/*
 * Adapts InAppUpdatesModule.Companion.providePreferencesDataSource to a provider that hands the
 * current context to the module method on every get. Without an outer DoubleCheck, each call may
 * yield a separate data source.
 */
package ru.torbetra.inappupdate.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;

public final class InAppUpdatesModule_Companion_ProvidePreferencesDataSourceFactory implements Factory<PreferencesDataSource> {
  private final Provider<Context> contextProvider;

  public InAppUpdatesModule_Companion_ProvidePreferencesDataSourceFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesDataSource get() {
    return providePreferencesDataSource(contextProvider.get());
  }

  public static InAppUpdatesModule_Companion_ProvidePreferencesDataSourceFactory create(
      Provider<Context> contextProvider) {
    return new InAppUpdatesModule_Companion_ProvidePreferencesDataSourceFactory(contextProvider);
  }

  public static PreferencesDataSource providePreferencesDataSource(Context context) {
    // A null result from the module method is rejected with NullPointerException before it reaches
    // InAppUpdatesPreferencesDataSource or any other consumer.
    return Preconditions.checkNotNullFromProvides(InAppUpdatesModule.Companion.providePreferencesDataSource(context));
  }
}
