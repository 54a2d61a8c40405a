/*
 * Dagger factory for ConfigurationMapper. create() returns one shared factory kept in a holder
 * class. Each get() builds a new mapper through newInstance.
 */
package ru.torbetra.analytics.impl.userway.model.mapper;

import dagger.internal.Factory;

public final class ConfigurationMapper_Factory implements Factory<ConfigurationMapper> {
  @Override
  public ConfigurationMapper get() {
    return newInstance();
  }

  public static ConfigurationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigurationMapper newInstance() {
    return new ConfigurationMapper();
  }

  private static final class InstanceHolder {
    private static final ConfigurationMapper_Factory INSTANCE = new ConfigurationMapper_Factory();
  }
}
