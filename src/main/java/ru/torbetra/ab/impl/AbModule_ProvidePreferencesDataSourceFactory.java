/*
 * Supplies a PreferencesDataSource that AbModule.INSTANCE.providePreferencesDataSource builds from
 * a Context. The component wraps this factory in DoubleCheck and feeds it to
 * DebugAbCampaignsSettings, so the settings all share one data source per component.
 */
package ru.torbetra.ab.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;

public final class AbModule_ProvidePreferencesDataSourceFactory implements Factory<PreferencesDataSource> {
  private final Provider<Context> contextProvider;

  public AbModule_ProvidePreferencesDataSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesDataSource get() {
    return providePreferencesDataSource(contextProvider.get());
  }

  public static AbModule_ProvidePreferencesDataSourceFactory create(
      Provider<Context> contextProvider) {
    return new AbModule_ProvidePreferencesDataSourceFactory(contextProvider);
  }

  /**
   * A null data source from the module is rejected with a NullPointerException.
   */
  public static PreferencesDataSource providePreferencesDataSource(Context context) {
    return Preconditions.checkNotNullFromProvides(AbModule.INSTANCE.providePreferencesDataSource(context));
  }
}
