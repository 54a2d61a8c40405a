/*
 * Creates AppConfiguratorImpl instances by calling its constructor with a ConfigService and a
 * ConfigStorage taken from the given providers. get() builds a new object each time;
 * DaggerAppConfigComponent wraps this factory in DoubleCheck, so that component hands out one
 * shared configurator.
 */
package ru.torbetra.appconfig.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.appconfig.impl.data.network.ConfigService;

public final class AppConfiguratorImpl_Factory implements Factory<AppConfiguratorImpl> {
  private final Provider<ConfigService> configServiceProvider;

  private final Provider<ConfigStorage> configStorageProvider;

  public AppConfiguratorImpl_Factory(Provider<ConfigService> configServiceProvider,
      Provider<ConfigStorage> configStorageProvider) {
    this.configServiceProvider = configServiceProvider;
    this.configStorageProvider = configStorageProvider;
  }

  @Override
  public AppConfiguratorImpl get() {
    return newInstance(configServiceProvider.get(), configStorageProvider.get());
  }

  public static AppConfiguratorImpl_Factory create(Provider<ConfigService> configServiceProvider,
      Provider<ConfigStorage> configStorageProvider) {
    return new AppConfiguratorImpl_Factory(configServiceProvider, configStorageProvider);
  }

  /**
   * A plain constructor call with no null check, unlike the module-backed factories that use
   * checkNotNullFromProvides.
   */
  public static AppConfiguratorImpl newInstance(ConfigService configService,
      ConfigStorage configStorage) {
    return new AppConfiguratorImpl(configService, configStorage);
  }
}
