/*
 * Wraps a general PreferencesDataSource in an InAppUpdatesPreferencesDataSource. The wrapped
 * source is taken from the provider each time get runs, and each call yields a new wrapper.
 */
package ru.torbetra.inappupdate;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;

public final class InAppUpdatesPreferencesDataSource_Factory implements Factory<InAppUpdatesPreferencesDataSource> {
  private final Provider<PreferencesDataSource> dataSourceProvider;

  public InAppUpdatesPreferencesDataSource_Factory(
      Provider<PreferencesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public InAppUpdatesPreferencesDataSource get() {
    return newInstance(dataSourceProvider.get());
  }

  public static InAppUpdatesPreferencesDataSource_Factory create(
      Provider<PreferencesDataSource> dataSourceProvider) {
    return new InAppUpdatesPreferencesDataSource_Factory(dataSourceProvider);
  }

  /**
   * This static path lets a caller that already holds a PreferencesDataSource build the wrapper
   * without a Provider.
   */
  public static InAppUpdatesPreferencesDataSource newInstance(PreferencesDataSource dataSource) {
    return new InAppUpdatesPreferencesDataSource(dataSource);
  }
}
