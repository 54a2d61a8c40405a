/*
 * Dagger factory of ValidateTokensMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.validate.token;

import dagger.internal.Factory;

public final class ValidateTokensMapper_Factory implements Factory<ValidateTokensMapper> {
  @Override
  public ValidateTokensMapper get() {
    return newInstance();
  }

  public static ValidateTokensMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateTokensMapper newInstance() {
    return new ValidateTokensMapper();
  }

  private static final class InstanceHolder {
    private static final ValidateTokensMapper_Factory INSTANCE = new ValidateTokensMapper_Factory();
  }
}
