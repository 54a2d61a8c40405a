/*
 * Adapts TutuCoreModule.provideAppPreferences to a Dagger Factory: get() resolves the Context
 * provider and hands it to the static provideAppPreferences, which rejects a null result. The
 * component calls that static method directly with its stored context, so it never builds an
 * instance of this class.
 */
package ru.torbetra.app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.core.data.AppPreferences;

public final class TutuCoreModule_ProvideAppPreferencesFactory implements Factory<AppPreferences> {
  private final TutuCoreModule module;

  private final Provider<Context> contextProvider;

  public TutuCoreModule_ProvideAppPreferencesFactory(TutuCoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    // Resolves the context provider on every get(), so each call uses whatever Context that
    // provider returns at that moment.
    return provideAppPreferences(module, contextProvider.get());
  }

  public static TutuCoreModule_ProvideAppPreferencesFactory create(TutuCoreModule module,
      Provider<Context> contextProvider) {
    return new TutuCoreModule_ProvideAppPreferencesFactory(module, contextProvider);
  }

  /**
   * Static, so callers that already have a Context and a module can skip the Provider; a null from
   * the module throws NullPointerException.
   */
  public static AppPreferences provideAppPreferences(TutuCoreModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppPreferences(context));
  }
}
