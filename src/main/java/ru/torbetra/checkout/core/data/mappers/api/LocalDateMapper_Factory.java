/*
 * Creates LocalDateMapper through its no-argument constructor; the stateless factory is shared.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

/**
 * The factory is stateless and shared. Each get returns a new LocalDateMapper.
 */
public final class LocalDateMapper_Factory implements Factory<LocalDateMapper> {
  @Override
  public LocalDateMapper get() {
    return newInstance();
  }

  public static LocalDateMapper_Factory create() {
    // Every call returns the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static LocalDateMapper newInstance() {
    return new LocalDateMapper();
  }

  /**
   * The holder class delays creation of INSTANCE until it is first used. Class initialization
   * makes that creation thread-safe without any locks.
   */
  private static final class InstanceHolder {
    private static final LocalDateMapper_Factory INSTANCE = new LocalDateMapper_Factory();
  }
}
