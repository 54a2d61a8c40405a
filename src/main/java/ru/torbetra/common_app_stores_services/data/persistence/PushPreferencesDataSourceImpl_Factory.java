/*
 * Dagger factory for PushPreferencesDataSourceImpl: each get() reads every provider and builds a new instance.
 */
package ru.torbetra.common_app_stores_services.data.persistence;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;

/**
 * Wraps one provider of the preferences source and resolves it only when get() runs.
 */
public final class PushPreferencesDataSourceImpl_Factory implements Factory<PushPreferencesDataSourceImpl> {
  private final Provider<PreferencesDataSource> dataSourceProvider;

  public PushPreferencesDataSourceImpl_Factory(Provider<PreferencesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PushPreferencesDataSourceImpl get() {
    // Each call builds a new data source over whatever instance the provider returns at that
    // moment.
    return newInstance(dataSourceProvider.get());
  }

  public static PushPreferencesDataSourceImpl_Factory create(Provider<PreferencesDataSource> dataSourceProvider) {
    // Returns a new factory per call; no instance is cached here.
    return new PushPreferencesDataSourceImpl_Factory(dataSourceProvider);
  }

  public static PushPreferencesDataSourceImpl newInstance(PreferencesDataSource dataSource) {
    // Direct construction path for callers that already hold a PreferencesDataSource.
    return new PushPreferencesDataSourceImpl(dataSource);
  }
}
