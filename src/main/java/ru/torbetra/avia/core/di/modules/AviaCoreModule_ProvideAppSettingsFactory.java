/*
 * Supplies AppSettings from AviaCoreModule given AppPreferences, either through a Provider-backed
 * instance whose get() fetches the preferences on every call, or through the static
 * provideAppSettings, which the component calls directly.
 */
package ru.torbetra.avia.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.avia.core.data.storages.AppSettings;
import ru.torbetra.core.data.AppPreferences;

public final class AviaCoreModule_ProvideAppSettingsFactory implements Factory<AppSettings> {
  private final AviaCoreModule module;

  private final Provider<AppPreferences> prefsProvider;

  public AviaCoreModule_ProvideAppSettingsFactory(AviaCoreModule module,
      Provider<AppPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AppSettings get() {
    return provideAppSettings(module, prefsProvider.get());
  }

  public static AviaCoreModule_ProvideAppSettingsFactory create(AviaCoreModule module,
      Provider<AppPreferences> prefsProvider) {
    return new AviaCoreModule_ProvideAppSettingsFactory(module, prefsProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so callers never receive a null
   * AppSettings.
   */
  public static AppSettings provideAppSettings(AviaCoreModule instance, AppPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppSettings(prefs));
  }
}
