/*
 * Dagger factory for AppStoreConfig, which has no dependencies; create() returns one shared
 * factory, and each get() builds a new config.
 */
package ru.torbetra.common_app_stores.config;

import dagger.internal.Factory;

public final class AppStoreConfig_Factory implements Factory<AppStoreConfig> {
  @Override
  public AppStoreConfig get() {
    return newInstance();
  }

  public static AppStoreConfig_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppStoreConfig newInstance() {
    return new AppStoreConfig();
  }

  private static final class InstanceHolder {
    private static final AppStoreConfig_Factory INSTANCE = new AppStoreConfig_Factory();
  }
}
