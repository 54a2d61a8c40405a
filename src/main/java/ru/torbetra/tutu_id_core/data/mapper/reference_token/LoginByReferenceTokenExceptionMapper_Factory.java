/*
 * Dagger factory of LoginByReferenceTokenExceptionMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.reference_token;

import dagger.internal.Factory;

public final class LoginByReferenceTokenExceptionMapper_Factory implements Factory<LoginByReferenceTokenExceptionMapper> {
  @Override
  public LoginByReferenceTokenExceptionMapper get() {
    return newInstance();
  }

  public static LoginByReferenceTokenExceptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginByReferenceTokenExceptionMapper newInstance() {
    return new LoginByReferenceTokenExceptionMapper();
  }

  private static final class InstanceHolder {
    private static final LoginByReferenceTokenExceptionMapper_Factory INSTANCE = new LoginByReferenceTokenExceptionMapper_Factory();
  }
}
