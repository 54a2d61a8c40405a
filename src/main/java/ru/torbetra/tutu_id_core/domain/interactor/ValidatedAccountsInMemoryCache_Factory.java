/*
 * Dagger factory of ValidatedAccountsInMemoryCache: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.domain.interactor;

import dagger.internal.Factory;

public final class ValidatedAccountsInMemoryCache_Factory implements Factory<ValidatedAccountsInMemoryCache> {
  @Override
  public ValidatedAccountsInMemoryCache get() {
    return newInstance();
  }

  public static ValidatedAccountsInMemoryCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidatedAccountsInMemoryCache newInstance() {
    return new ValidatedAccountsInMemoryCache();
  }

  private static final class InstanceHolder {
    private static final ValidatedAccountsInMemoryCache_Factory INSTANCE = new ValidatedAccountsInMemoryCache_Factory();
  }
}
