/*
 * Dagger factory for the PreferencesDataSource that the module's companion builds from the Android
 * Context. get() reads the context provider and calls providePreferenceDataSource(), which passes
 * the companion's result through a null check. A null result therefore fails with an exception
 * instead of entering the graph. Nothing is cached here: each get() calls the companion method
 * again.
 */
package ru.torbetra.user_communication.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;

public final class UserCommunicationModule_Companion_ProvidePreferenceDataSourceFactory implements Factory<PreferencesDataSource> {
  private final Provider<Context> contextProvider;

  public UserCommunicationModule_Companion_ProvidePreferenceDataSourceFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesDataSource get() {
    return providePreferenceDataSource(contextProvider.get());
  }

  public static UserCommunicationModule_Companion_ProvidePreferenceDataSourceFactory create(
      Provider<Context> contextProvider) {
    return new UserCommunicationModule_Companion_ProvidePreferenceDataSourceFactory(contextProvider);
  }

  public static PreferencesDataSource providePreferenceDataSource(Context context) {
    return Preconditions.checkNotNullFromProvides(UserCommunicationModule.Companion.providePreferenceDataSource(context));
  }
}
