/*
 * Dagger factory of TutuIdRemoteConfigMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.config;

import dagger.internal.Factory;

public final class TutuIdRemoteConfigMapper_Factory implements Factory<TutuIdRemoteConfigMapper> {
  @Override
  public TutuIdRemoteConfigMapper get() {
    return newInstance();
  }

  public static TutuIdRemoteConfigMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TutuIdRemoteConfigMapper newInstance() {
    return new TutuIdRemoteConfigMapper();
  }

  private static final class InstanceHolder {
    private static final TutuIdRemoteConfigMapper_Factory INSTANCE = new TutuIdRemoteConfigMapper_Factory();
  }
}
