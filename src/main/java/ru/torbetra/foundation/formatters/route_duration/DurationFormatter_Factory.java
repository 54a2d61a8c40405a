/*
 * Creates DurationFormatter objects with no inputs; each get() call returns a new formatter and
 * never a cached one.
 */
package ru.torbetra.foundation.formatters.route_duration;

import dagger.internal.Factory;

public final class DurationFormatter_Factory implements Factory<DurationFormatter> {
  @Override
  public DurationFormatter get() {
    return newInstance();
  }

  public static DurationFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DurationFormatter newInstance() {
    return new DurationFormatter();
  }

  /**
   * Holds the single factory that create() always returns; it is built on first use.
   */
  private static final class InstanceHolder {
    private static final DurationFormatter_Factory INSTANCE = new DurationFormatter_Factory();
  }
}
