/*
 * Dagger factory for BannerVisibilityStorageImpl: each get() reads the PreferencesDataSource
 * provider and builds a new storage over it. The storage's save mutex lives in its companion
 * object, so separate instances built here still share one lock.
 */
package ru.torbetra.user_communication.data.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;

public final class BannerVisibilityStorageImpl_Factory implements Factory<BannerVisibilityStorageImpl> {
  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  public BannerVisibilityStorageImpl_Factory(Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  @Override
  public BannerVisibilityStorageImpl get() {
    // The data source is read on each call, not when the factory is created.
    return newInstance(preferencesDataSourceProvider.get());
  }

  public static BannerVisibilityStorageImpl_Factory create(Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    return new BannerVisibilityStorageImpl_Factory(preferencesDataSourceProvider);
  }

  public static BannerVisibilityStorageImpl newInstance(PreferencesDataSource preferencesDataSource) {
    return new BannerVisibilityStorageImpl(preferencesDataSource);
  }
}

