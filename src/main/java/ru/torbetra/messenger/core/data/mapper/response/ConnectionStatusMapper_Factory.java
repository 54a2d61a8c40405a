/*
 * Supplies ConnectionStatusMapper objects with no dependencies. create always returns the same
 * factory object, while get and newInstance build a new mapper each time.
 */
package ru.torbetra.messenger.core.data.mapper.response;

import dagger.internal.Factory;

public final class ConnectionStatusMapper_Factory implements Factory<ConnectionStatusMapper> {
  @Override
  public ConnectionStatusMapper get() {
    return newInstance();
  }

  public static ConnectionStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionStatusMapper newInstance() {
    return new ConnectionStatusMapper();
  }

  /**
   * The holder class defers the shared factory until create is first called, and class
   * initialization assigns it once.
   */
  private static final class InstanceHolder {
    private static final ConnectionStatusMapper_Factory INSTANCE = new ConnectionStatusMapper_Factory();
  }
}
