/*
 * Supplies the stories SharedPreferences by passing a Context to
 * StoriesCoreModule.Companion.provideStoriesPrefs.
 */
package ru.torbetra.story.solution;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoriesCoreModule_Companion_ProvideStoriesPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public StoriesCoreModule_Companion_ProvideStoriesPrefsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Fetches the context and calls the module method on every get(). The component caches the
    // result through DoubleCheck.
    return provideStoriesPrefs(contextProvider.get());
  }

  public static StoriesCoreModule_Companion_ProvideStoriesPrefsFactory create(
      Provider<Context> contextProvider) {
    return new StoriesCoreModule_Companion_ProvideStoriesPrefsFactory(contextProvider);
  }

  /**
   * A null result from the module method throws NullPointerException rather than being returned.
   */
  public static SharedPreferences provideStoriesPrefs(Context context) {
    return Preconditions.checkNotNullFromProvides(StoriesCoreModule.Companion.provideStoriesPrefs(context));
  }
}
