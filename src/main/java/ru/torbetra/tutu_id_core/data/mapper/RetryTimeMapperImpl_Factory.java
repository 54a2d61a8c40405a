/*
 * Dagger factory of RetryTimeMapperImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper;

import dagger.internal.Factory;

public final class RetryTimeMapperImpl_Factory implements Factory<RetryTimeMapperImpl> {
  @Override
  public RetryTimeMapperImpl get() {
    return newInstance();
  }

  public static RetryTimeMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetryTimeMapperImpl newInstance() {
    return new RetryTimeMapperImpl();
  }

  private static final class InstanceHolder {
    private static final RetryTimeMapperImpl_Factory INSTANCE = new RetryTimeMapperImpl_Factory();
  }
}
