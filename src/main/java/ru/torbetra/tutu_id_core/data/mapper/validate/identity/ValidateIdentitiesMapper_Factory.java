/*
 * Dagger factory of ValidateIdentitiesMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.validate.identity;

import dagger.internal.Factory;

public final class ValidateIdentitiesMapper_Factory implements Factory<ValidateIdentitiesMapper> {
  @Override
  public ValidateIdentitiesMapper get() {
    return newInstance();
  }

  public static ValidateIdentitiesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateIdentitiesMapper newInstance() {
    return new ValidateIdentitiesMapper();
  }

  private static final class InstanceHolder {
    private static final ValidateIdentitiesMapper_Factory INSTANCE = new ValidateIdentitiesMapper_Factory();
  }
}
