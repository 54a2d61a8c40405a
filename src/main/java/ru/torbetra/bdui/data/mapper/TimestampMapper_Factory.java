/*
 * Dagger factory for TimestampMapper.
 */
package ru.torbetra.bdui.data.mapper;

import dagger.internal.Factory;

/**
 * Stateless factory for TimestampMapper: it needs no dependencies, and each get() creates a new
 * mapper through newInstance.
 */
public final class TimestampMapper_Factory implements Factory<TimestampMapper> {
  @Override
  public TimestampMapper get() {
    return newInstance();
  }

  public static TimestampMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimestampMapper newInstance() {
    return new TimestampMapper();
  }

  /**
   * Lazy holder: the JVM creates the single shared factory the first time create() touches this
   * class.
   */
  private static final class InstanceHolder {
    private static final TimestampMapper_Factory INSTANCE = new TimestampMapper_Factory();
  }
}
