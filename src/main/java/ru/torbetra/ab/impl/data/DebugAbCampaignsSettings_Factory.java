/*
 * Supplies DebugAbCampaignsSettings to Dagger. The factory holds one PreferencesDataSource
 * provider, and each get() resolves it and builds the settings through newInstance, which callers
 * can also use with a data source they already have.
 */
package ru.torbetra.ab.impl.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;

public final class DebugAbCampaignsSettings_Factory implements Factory<DebugAbCampaignsSettings> {
  private final Provider<PreferencesDataSource> abSettingsDataSourceProvider;

  public DebugAbCampaignsSettings_Factory(
      Provider<PreferencesDataSource> abSettingsDataSourceProvider) {
    this.abSettingsDataSourceProvider = abSettingsDataSourceProvider;
  }

  @Override
  public DebugAbCampaignsSettings get() {
    // Nothing is memoised here, so two get() calls yield two settings objects over whatever the
    // provider returns.
    return newInstance(abSettingsDataSourceProvider.get());
  }

  public static DebugAbCampaignsSettings_Factory create(
      Provider<PreferencesDataSource> abSettingsDataSourceProvider) {
    return new DebugAbCampaignsSettings_Factory(abSettingsDataSourceProvider);
  }

  public static DebugAbCampaignsSettings newInstance(PreferencesDataSource abSettingsDataSource) {
    return new DebugAbCampaignsSettings(abSettingsDataSource);
  }
}
