/*
 * Produces MessengerConfigMapper objects that take no arguments. create returns a single lazily
 * made factory, and every get or newInstance call constructs a fresh mapper.
 */
package ru.torbetra.messenger.core.data.mapper.response;

import dagger.internal.Factory;

public final class MessengerConfigMapper_Factory implements Factory<MessengerConfigMapper> {
  @Override
  public MessengerConfigMapper get() {
    return newInstance();
  }

  public static MessengerConfigMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessengerConfigMapper newInstance() {
    return new MessengerConfigMapper();
  }

  /**
   * INSTANCE is created once, when the JVM first initializes this holder during a create call.
   */
  private static final class InstanceHolder {
    private static final MessengerConfigMapper_Factory INSTANCE = new MessengerConfigMapper_Factory();
  }
}
