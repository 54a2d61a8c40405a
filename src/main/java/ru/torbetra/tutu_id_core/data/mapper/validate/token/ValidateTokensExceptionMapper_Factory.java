/*
 * Dagger factory of ValidateTokensExceptionMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.validate.token;

import dagger.internal.Factory;

public final class ValidateTokensExceptionMapper_Factory implements Factory<ValidateTokensExceptionMapper> {
  @Override
  public ValidateTokensExceptionMapper get() {
    return newInstance();
  }

  public static ValidateTokensExceptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateTokensExceptionMapper newInstance() {
    return new ValidateTokensExceptionMapper();
  }

  private static final class InstanceHolder {
    private static final ValidateTokensExceptionMapper_Factory INSTANCE = new ValidateTokensExceptionMapper_Factory();
  }
}
