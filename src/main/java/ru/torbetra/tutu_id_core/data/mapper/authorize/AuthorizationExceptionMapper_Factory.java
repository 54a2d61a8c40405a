/*
 * Dagger factory of AuthorizationExceptionMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.authorize;

import dagger.internal.Factory;

public final class AuthorizationExceptionMapper_Factory implements Factory<AuthorizationExceptionMapper> {
  @Override
  public AuthorizationExceptionMapper get() {
    return newInstance();
  }

  public static AuthorizationExceptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthorizationExceptionMapper newInstance() {
    return new AuthorizationExceptionMapper();
  }

  private static final class InstanceHolder {
    private static final AuthorizationExceptionMapper_Factory INSTANCE = new AuthorizationExceptionMapper_Factory();
  }
}
