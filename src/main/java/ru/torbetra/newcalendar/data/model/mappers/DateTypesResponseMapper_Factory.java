/*
 * Supplies DateTypesResponseMapper objects for Dagger; the mapper takes no dependencies, so one
 * shared factory builds a new mapper on every get().
 */
package ru.torbetra.newcalendar.data.model.mappers;

import dagger.internal.Factory;

public final class DateTypesResponseMapper_Factory implements Factory<DateTypesResponseMapper> {
  @Override
  public DateTypesResponseMapper get() {
    return newInstance();
  }

  public static DateTypesResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateTypesResponseMapper newInstance() {
    return new DateTypesResponseMapper();
  }

  /**
   * The holder defers creating the shared factory until create() first reads INSTANCE, and JVM
   * class initialization runs that only once.
   */
  private static final class InstanceHolder {
    private static final DateTypesResponseMapper_Factory INSTANCE = new DateTypesResponseMapper_Factory();
  }
}
