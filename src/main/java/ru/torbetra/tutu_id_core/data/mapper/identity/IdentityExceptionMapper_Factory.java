/*
 * Dagger factory of IdentityExceptionMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.identity;

import dagger.internal.Factory;

public final class IdentityExceptionMapper_Factory implements Factory<IdentityExceptionMapper> {
  @Override
  public IdentityExceptionMapper get() {
    return newInstance();
  }

  public static IdentityExceptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdentityExceptionMapper newInstance() {
    return new IdentityExceptionMapper();
  }

  private static final class InstanceHolder {
    private static final IdentityExceptionMapper_Factory INSTANCE = new IdentityExceptionMapper_Factory();
  }
}
