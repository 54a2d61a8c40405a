/*
 * Dagger factory of CredentialsMapperImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper;

import dagger.internal.Factory;

public final class CredentialsMapperImpl_Factory implements Factory<CredentialsMapperImpl> {
  @Override
  public CredentialsMapperImpl get() {
    return newInstance();
  }

  public static CredentialsMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CredentialsMapperImpl newInstance() {
    return new CredentialsMapperImpl();
  }

  private static final class InstanceHolder {
    private static final CredentialsMapperImpl_Factory INSTANCE = new CredentialsMapperImpl_Factory();
  }
}
