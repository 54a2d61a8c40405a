/*
 * Dagger factory of AvailableLoginMethodsMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.login_methods;

import dagger.internal.Factory;

public final class AvailableLoginMethodsMapper_Factory implements Factory<AvailableLoginMethodsMapper> {
  @Override
  public AvailableLoginMethodsMapper get() {
    return newInstance();
  }

  public static AvailableLoginMethodsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AvailableLoginMethodsMapper newInstance() {
    return new AvailableLoginMethodsMapper();
  }

  private static final class InstanceHolder {
    private static final AvailableLoginMethodsMapper_Factory INSTANCE = new AvailableLoginMethodsMapper_Factory();
  }
}
