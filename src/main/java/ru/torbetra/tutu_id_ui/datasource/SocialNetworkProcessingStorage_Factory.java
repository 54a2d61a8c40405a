/*
 * Builds a SocialNetworkProcessingStorage from a PreferencesDataSource that arrives through a
 * Provider. The provider is stored at construction and queried only when get() runs, so the data
 * source is resolved per request rather than when the factory is wired.
 */
package ru.torbetra.tutu_id_ui.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;

public final class SocialNetworkProcessingStorage_Factory implements Factory<SocialNetworkProcessingStorage> {
  private final Provider<PreferencesDataSource> socialNetworkPreferencesDataSourceProvider;

  public SocialNetworkProcessingStorage_Factory(
      Provider<PreferencesDataSource> socialNetworkPreferencesDataSourceProvider) {
    this.socialNetworkPreferencesDataSourceProvider = socialNetworkPreferencesDataSourceProvider;
  }

  @Override
  public SocialNetworkProcessingStorage get() {
    // Each call asks the provider again and wraps the result in a new storage object; nothing is
    // cached here.
    return newInstance(socialNetworkPreferencesDataSourceProvider.get());
  }

  public static SocialNetworkProcessingStorage_Factory create(
      Provider<PreferencesDataSource> socialNetworkPreferencesDataSourceProvider) {
    return new SocialNetworkProcessingStorage_Factory(socialNetworkPreferencesDataSourceProvider);
  }

  /**
   * Static path for callers that already hold a data source; get() goes through it, so both paths
   * construct the storage the same way.
   */
  public static SocialNetworkProcessingStorage newInstance(
      PreferencesDataSource socialNetworkPreferencesDataSource) {
    return new SocialNetworkProcessingStorage(socialNetworkPreferencesDataSource);
  }
}
