/*
 * Dagger factory of LoginByContactInMemoryCacheImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;

public final class LoginByContactInMemoryCacheImpl_Factory implements Factory<LoginByContactInMemoryCacheImpl> {
  @Override
  public LoginByContactInMemoryCacheImpl get() {
    return newInstance();
  }

  public static LoginByContactInMemoryCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginByContactInMemoryCacheImpl newInstance() {
    return new LoginByContactInMemoryCacheImpl();
  }

  private static final class InstanceHolder {
    private static final LoginByContactInMemoryCacheImpl_Factory INSTANCE = new LoginByContactInMemoryCacheImpl_Factory();
  }
}
