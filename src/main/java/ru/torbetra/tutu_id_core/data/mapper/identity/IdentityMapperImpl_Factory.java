/*
 * Dagger factory of IdentityMapperImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.identity;

import dagger.internal.Factory;

public final class IdentityMapperImpl_Factory implements Factory<IdentityMapperImpl> {
  @Override
  public IdentityMapperImpl get() {
    return newInstance();
  }

  public static IdentityMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdentityMapperImpl newInstance() {
    return new IdentityMapperImpl();
  }

  private static final class InstanceHolder {
    private static final IdentityMapperImpl_Factory INSTANCE = new IdentityMapperImpl_Factory();
  }
}
