/*
 * Provides SharedPreferences for Dagger by resolving a Context and delegating to
 * HelpModule.Companion.provideSharedPrefs. DaggerHelpComponent wraps this in DoubleCheck, so the
 * preferences are obtained once per component.
 */
package ru.torbetra.support.help;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpModule_Companion_ProvideSharedPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public HelpModule_Companion_ProvideSharedPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context is resolved anew on each get(). Without the caller's caching, every call would
    // repeat the module lookup.
    return provideSharedPrefs(contextProvider.get());
  }

  public static HelpModule_Companion_ProvideSharedPrefsFactory create(
      Provider<Context> contextProvider) {
    return new HelpModule_Companion_ProvideSharedPrefsFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPrefs(Context context) {
    // A null result from the module method throws NullPointerException here, so this binding never
    // yields null.
    return Preconditions.checkNotNullFromProvides(HelpModule.Companion.provideSharedPrefs(context));
  }
}
