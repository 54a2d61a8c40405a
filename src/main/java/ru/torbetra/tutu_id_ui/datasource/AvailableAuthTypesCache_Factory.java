/*
 * Supplies AvailableAuthTypesCache objects: create() hands out one shared factory with no state,
 * and get() builds a new cache on every call through newInstance(). The holder class is
 * initialised on first use of create(), so the shared factory is built lazily and only once.
 */
package ru.torbetra.tutu_id_ui.datasource;

import dagger.internal.Factory;

public final class AvailableAuthTypesCache_Factory implements Factory<AvailableAuthTypesCache> {
  @Override
  public AvailableAuthTypesCache get() {
    return newInstance();
  }

  public static AvailableAuthTypesCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AvailableAuthTypesCache newInstance() {
    return new AvailableAuthTypesCache();
  }

  private static final class InstanceHolder {
    private static final AvailableAuthTypesCache_Factory INSTANCE = new AvailableAuthTypesCache_Factory();
  }
}
