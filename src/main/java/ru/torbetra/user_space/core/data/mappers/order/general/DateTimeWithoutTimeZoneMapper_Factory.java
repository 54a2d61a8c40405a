/*
 * Produces DateTimeWithoutTimeZoneMapper objects for Dagger. Unlike the local-time-zone
 * counterpart, it needs no parser or time-zone source, so the factory is a shared singleton.
 */
package ru.torbetra.user_space.core.data.mappers.order.general;

import dagger.internal.Factory;

public final class DateTimeWithoutTimeZoneMapper_Factory implements Factory<DateTimeWithoutTimeZoneMapper> {
  @Override
  public DateTimeWithoutTimeZoneMapper get() {
    return newInstance();
  }

  public static DateTimeWithoutTimeZoneMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateTimeWithoutTimeZoneMapper newInstance() {
    return new DateTimeWithoutTimeZoneMapper();
  }

  /**
   * INSTANCE is created when this holder class is first initialized.
   */
  private static final class InstanceHolder {
    private static final DateTimeWithoutTimeZoneMapper_Factory INSTANCE = new DateTimeWithoutTimeZoneMapper_Factory();
  }
}
