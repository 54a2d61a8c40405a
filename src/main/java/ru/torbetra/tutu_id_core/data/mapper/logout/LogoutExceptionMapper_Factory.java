/*
 * Dagger factory of LogoutExceptionMapper: keeps a provider for each constructor parameter and builds a new
 * instance on every get().
 */
package ru.torbetra.tutu_id_core.data.mapper.logout;

import dagger.internal.Factory;

public final class LogoutExceptionMapper_Factory implements Factory<LogoutExceptionMapper> {
  @Override
  public LogoutExceptionMapper get() {
    return newInstance();
  }

  public static LogoutExceptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogoutExceptionMapper newInstance() {
    return new LogoutExceptionMapper();
  }

  private static final class InstanceHolder {
    private static final LogoutExceptionMapper_Factory INSTANCE = new LogoutExceptionMapper_Factory();
  }
}
