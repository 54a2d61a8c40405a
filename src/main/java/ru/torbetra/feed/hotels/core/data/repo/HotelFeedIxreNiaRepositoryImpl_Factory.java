/*
 * Builds HotelFeedIxreNiaRepositoryImpl for Dagger from a provider of PreferencesDataSource.
 * The provider is stored at construction and is only queried inside get(), so each get() resolves
 * the data source again and wraps it in a new repository. create() wraps a provider, while
 * newInstance() takes a data source that is already resolved.
 */
package ru.torbetra.feed.hotels.core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;

public final class HotelFeedIxreNiaRepositoryImpl_Factory implements Factory<HotelFeedIxreNiaRepositoryImpl> {
  private final Provider<PreferencesDataSource> dataSourceProvider;

  public HotelFeedIxreNiaRepositoryImpl_Factory(
      Provider<PreferencesDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public HotelFeedIxreNiaRepositoryImpl get() {
    // Nothing is cached here, so two get() calls give two repository objects. Whether they share
    // one data source depends on how the provider itself is scoped.
    return newInstance(dataSourceProvider.get());
  }

  public static HotelFeedIxreNiaRepositoryImpl_Factory create(
      Provider<PreferencesDataSource> dataSourceProvider) {
    return new HotelFeedIxreNiaRepositoryImpl_Factory(dataSourceProvider);
  }

  public static HotelFeedIxreNiaRepositoryImpl newInstance(PreferencesDataSource dataSource) {
    return new HotelFeedIxreNiaRepositoryImpl(dataSource);
  }
}
