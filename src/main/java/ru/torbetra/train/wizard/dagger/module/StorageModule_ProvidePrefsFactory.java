/*
 * Supplies Prefs by taking a Context from its provider and passing it to
 * StorageModule.providePrefs on every get(). The factory caches nothing, so each call goes back to
 * the module.
 */
package ru.torbetra.train.wizard.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.train.core.model.storage.Prefs;

public final class StorageModule_ProvidePrefsFactory implements Factory<Prefs> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvidePrefsFactory(StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Prefs get() {
    return providePrefs(module, contextProvider.get());
  }

  public static StorageModule_ProvidePrefsFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvidePrefsFactory(module, contextProvider);
  }

  public static Prefs providePrefs(StorageModule instance, Context context) {
    // Rejects a null Prefs from the module with a NullPointerException before any consumer
    // receives it.
    return Preconditions.checkNotNullFromProvides(instance.providePrefs(context));
  }
}
