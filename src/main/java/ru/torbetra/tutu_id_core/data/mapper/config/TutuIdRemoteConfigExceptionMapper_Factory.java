/*
 * Dagger factory of TutuIdRemoteConfigExceptionMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.config;

import dagger.internal.Factory;

public final class TutuIdRemoteConfigExceptionMapper_Factory implements Factory<TutuIdRemoteConfigExceptionMapper> {
  @Override
  public TutuIdRemoteConfigExceptionMapper get() {
    return newInstance();
  }

  public static TutuIdRemoteConfigExceptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TutuIdRemoteConfigExceptionMapper newInstance() {
    return new TutuIdRemoteConfigExceptionMapper();
  }

  private static final class InstanceHolder {
    private static final TutuIdRemoteConfigExceptionMapper_Factory INSTANCE = new TutuIdRemoteConfigExceptionMapper_Factory();
  }
}
