/*
 * Supplies HotelsDateFormatter objects with no inputs; get() and newInstance() build a new
 * formatter on every call.
 */
package ru.torbetra.foundation.feature.prices.calendar.data.formatter;

import dagger.internal.Factory;

public final class HotelsDateFormatter_Factory implements Factory<HotelsDateFormatter> {
  @Override
  public HotelsDateFormatter get() {
    return newInstance();
  }

  public static HotelsDateFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelsDateFormatter newInstance() {
    return new HotelsDateFormatter();
  }

  /**
   * The holder makes INSTANCE once, when create() first loads this nested class.
   */
  private static final class InstanceHolder {
    private static final HotelsDateFormatter_Factory INSTANCE = new HotelsDateFormatter_Factory();
  }
}
