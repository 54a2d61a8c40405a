/*
 * Dagger factory of AuthorizationMapperImpl: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.authorize;

import dagger.internal.Factory;

public final class AuthorizationMapperImpl_Factory implements Factory<AuthorizationMapperImpl> {
  @Override
  public AuthorizationMapperImpl get() {
    return newInstance();
  }

  public static AuthorizationMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthorizationMapperImpl newInstance() {
    return new AuthorizationMapperImpl();
  }

  private static final class InstanceHolder {
    private static final AuthorizationMapperImpl_Factory INSTANCE = new AuthorizationMapperImpl_Factory();
  }
}
