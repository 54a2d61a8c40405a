/*
 * Dagger factory of ResetPasswordExceptionMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.password.reset;

import dagger.internal.Factory;

public final class ResetPasswordExceptionMapper_Factory implements Factory<ResetPasswordExceptionMapper> {
  @Override
  public ResetPasswordExceptionMapper get() {
    return newInstance();
  }

  public static ResetPasswordExceptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResetPasswordExceptionMapper newInstance() {
    return new ResetPasswordExceptionMapper();
  }

  private static final class InstanceHolder {
    private static final ResetPasswordExceptionMapper_Factory INSTANCE = new ResetPasswordExceptionMapper_Factory();
  }
}
