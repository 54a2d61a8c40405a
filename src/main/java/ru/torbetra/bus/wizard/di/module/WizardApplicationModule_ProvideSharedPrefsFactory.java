/*
 * Supplies TutuPreferences by resolving a Context and handing it to the module's
 * provideSharedPrefs. That method opens the private "preferences" file and wraps it. Both get and
 * the static method go through a null check on the module's return value.
 */
package ru.torbetra.bus.wizard.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.bus_core.data.preferences.TutuPreferences;

public final class WizardApplicationModule_ProvideSharedPrefsFactory implements Factory<TutuPreferences> {
  private final WizardApplicationModule module;

  private final Provider<Context> contextProvider;

  public WizardApplicationModule_ProvideSharedPrefsFactory(
      WizardApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TutuPreferences get() {
    // Calling get repeatedly makes repeated module calls, each creating a new wrapper over the
    // same preferences file.
    return provideSharedPrefs(module, contextProvider.get());
  }

  public static WizardApplicationModule_ProvideSharedPrefsFactory create(
      WizardApplicationModule module, Provider<Context> contextProvider) {
    return new WizardApplicationModule_ProvideSharedPrefsFactory(module, contextProvider);
  }

  public static TutuPreferences provideSharedPrefs(WizardApplicationModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideSharedPrefs(context));
  }
}
