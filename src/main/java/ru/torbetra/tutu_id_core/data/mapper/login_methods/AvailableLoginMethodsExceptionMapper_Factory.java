/*
 * Dagger factory of AvailableLoginMethodsExceptionMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.login_methods;

import dagger.internal.Factory;

public final class AvailableLoginMethodsExceptionMapper_Factory implements Factory<AvailableLoginMethodsExceptionMapper> {
  @Override
  public AvailableLoginMethodsExceptionMapper get() {
    return newInstance();
  }

  public static AvailableLoginMethodsExceptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AvailableLoginMethodsExceptionMapper newInstance() {
    return new AvailableLoginMethodsExceptionMapper();
  }

  private static final class InstanceHolder {
    private static final AvailableLoginMethodsExceptionMapper_Factory INSTANCE = new AvailableLoginMethodsExceptionMapper_Factory();
  }
}
