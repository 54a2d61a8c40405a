/*
 * Dagger factory of RegistrationByContactInMemoryCacheImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;

public final class RegistrationByContactInMemoryCacheImpl_Factory implements Factory<RegistrationByContactInMemoryCacheImpl> {
  @Override
  public RegistrationByContactInMemoryCacheImpl get() {
    return newInstance();
  }

  public static RegistrationByContactInMemoryCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationByContactInMemoryCacheImpl newInstance() {
    return new RegistrationByContactInMemoryCacheImpl();
  }

  private static final class InstanceHolder {
    private static final RegistrationByContactInMemoryCacheImpl_Factory INSTANCE = new RegistrationByContactInMemoryCacheImpl_Factory();
  }
}
