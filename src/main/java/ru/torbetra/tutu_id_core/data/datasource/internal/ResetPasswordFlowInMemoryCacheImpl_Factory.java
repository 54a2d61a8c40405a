/*
 * Dagger factory of ResetPasswordFlowInMemoryCacheImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;

public final class ResetPasswordFlowInMemoryCacheImpl_Factory implements Factory<ResetPasswordFlowInMemoryCacheImpl> {
  @Override
  public ResetPasswordFlowInMemoryCacheImpl get() {
    return newInstance();
  }

  public static ResetPasswordFlowInMemoryCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResetPasswordFlowInMemoryCacheImpl newInstance() {
    return new ResetPasswordFlowInMemoryCacheImpl();
  }

  private static final class InstanceHolder {
    private static final ResetPasswordFlowInMemoryCacheImpl_Factory INSTANCE = new ResetPasswordFlowInMemoryCacheImpl_Factory();
  }
}
