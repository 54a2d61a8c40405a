/*
 * Supplies TimeZoneTextFormatter objects, which have no dependencies. Create always returns the
 * one shared factory, and each get still constructs a new formatter.
 */
package ru.torbetra.checkout.ui.base.formatters;

import dagger.internal.Factory;

public final class TimeZoneTextFormatter_Factory implements Factory<TimeZoneTextFormatter> {
  @Override
  public TimeZoneTextFormatter get() {
    return newInstance();
  }

  public static TimeZoneTextFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeZoneTextFormatter newInstance() {
    return new TimeZoneTextFormatter();
  }

  /**
   * Loaded on first use, which creates INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    private static final TimeZoneTextFormatter_Factory INSTANCE = new TimeZoneTextFormatter_Factory();
  }
}
