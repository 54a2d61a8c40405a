/*
 * Dagger factory of ValidateIdentitiesExceptionMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.validate.identity;

import dagger.internal.Factory;

public final class ValidateIdentitiesExceptionMapper_Factory implements Factory<ValidateIdentitiesExceptionMapper> {
  @Override
  public ValidateIdentitiesExceptionMapper get() {
    return newInstance();
  }

  public static ValidateIdentitiesExceptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateIdentitiesExceptionMapper newInstance() {
    return new ValidateIdentitiesExceptionMapper();
  }

  private static final class InstanceHolder {
    private static final ValidateIdentitiesExceptionMapper_Factory INSTANCE = new ValidateIdentitiesExceptionMapper_Factory();
  }
}
