/*
 * Supplies SocketErrorResponseMapper objects with no dependencies. create hands back the same
 * factory instance every time, while get and newInstance each construct a new mapper.
 */
package ru.torbetra.messenger.core.data.mapper.response;

import dagger.internal.Factory;

public final class SocketErrorResponseMapper_Factory implements Factory<SocketErrorResponseMapper> {
  @Override
  public SocketErrorResponseMapper get() {
    return newInstance();
  }

  public static SocketErrorResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocketErrorResponseMapper newInstance() {
    return new SocketErrorResponseMapper();
  }

  /**
   * The holder class makes the one factory instance get built lazily and exactly once, on the
   * first create call.
   */
  private static final class InstanceHolder {
    private static final SocketErrorResponseMapper_Factory INSTANCE = new SocketErrorResponseMapper_Factory();
  }
}
