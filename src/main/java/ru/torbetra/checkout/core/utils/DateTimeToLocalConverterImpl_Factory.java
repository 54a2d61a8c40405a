/*
 * Supplies DateTimeToLocalConverterImpl objects, which need no inputs. create() hands out one
 * shared factory, and every get() on it builds a new converter.
 */
package ru.torbetra.checkout.core.utils;

import dagger.internal.Factory;

public final class DateTimeToLocalConverterImpl_Factory implements Factory<DateTimeToLocalConverterImpl> {
  @Override
  public DateTimeToLocalConverterImpl get() {
    return newInstance();
  }

  public static DateTimeToLocalConverterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateTimeToLocalConverterImpl newInstance() {
    return new DateTimeToLocalConverterImpl();
  }

  /**
   * The JVM loads this holder only on the first create() call, so the single factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final DateTimeToLocalConverterImpl_Factory INSTANCE = new DateTimeToLocalConverterImpl_Factory();
  }
}
