/*
 * Dagger factory of TokenExceptionMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.native_token;

import dagger.internal.Factory;

public final class TokenExceptionMapper_Factory implements Factory<TokenExceptionMapper> {
  @Override
  public TokenExceptionMapper get() {
    return newInstance();
  }

  public static TokenExceptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenExceptionMapper newInstance() {
    return new TokenExceptionMapper();
  }

  private static final class InstanceHolder {
    private static final TokenExceptionMapper_Factory INSTANCE = new TokenExceptionMapper_Factory();
  }
}
