/*
 * Dagger factory for SharedPreferences, from BduiModule.Companion.provideBannersVisibilityPrefs.
 */
package ru.torbetra.bdui.di;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes the module method that yields the banner visibility SharedPreferences. Each get() calls
 * that method again, with no caching in the factory.
 */
public final class BduiModule_Companion_ProvideBannersVisibilityPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public BduiModule_Companion_ProvideBannersVisibilityPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is taken from its provider on each call and handed directly to the module
    // method.
    return provideBannersVisibilityPrefs(contextProvider.get());
  }

  public static BduiModule_Companion_ProvideBannersVisibilityPrefsFactory create(Provider<Context> contextProvider) {
    return new BduiModule_Companion_ProvideBannersVisibilityPrefsFactory(contextProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws a NullPointerException, so
   * a null preferences object never reaches a consumer.
   */
  public static SharedPreferences provideBannersVisibilityPrefs(Context context) {
    return Preconditions.checkNotNullFromProvides(BduiModule.Companion.provideBannersVisibilityPrefs(context));
  }
}
