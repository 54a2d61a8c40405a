/*
 * Dagger factory of AppTypeMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper;

import dagger.internal.Factory;

public final class AppTypeMapper_Factory implements Factory<AppTypeMapper> {
  @Override
  public AppTypeMapper get() {
    return newInstance();
  }

  public static AppTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppTypeMapper newInstance() {
    return new AppTypeMapper();
  }

  private static final class InstanceHolder {
    private static final AppTypeMapper_Factory INSTANCE = new AppTypeMapper_Factory();
  }
}
