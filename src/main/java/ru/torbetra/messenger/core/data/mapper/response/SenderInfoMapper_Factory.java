/*
 * Creates SenderInfoMapper objects with a no-argument constructor. create returns one shared
 * factory, and each get produces a separate mapper.
 */
package ru.torbetra.messenger.core.data.mapper.response;

import dagger.internal.Factory;

public final class SenderInfoMapper_Factory implements Factory<SenderInfoMapper> {
  @Override
  public SenderInfoMapper get() {
    return newInstance();
  }

  public static SenderInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SenderInfoMapper newInstance() {
    return new SenderInfoMapper();
  }

  /**
   * The shared factory is built on first access through create, when the JVM initializes this
   * class.
   */
  private static final class InstanceHolder {
    private static final SenderInfoMapper_Factory INSTANCE = new SenderInfoMapper_Factory();
  }
}
