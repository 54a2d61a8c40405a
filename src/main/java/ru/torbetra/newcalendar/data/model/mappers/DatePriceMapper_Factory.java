/*
 * Supplies DatePriceMapper objects for Dagger; it takes no dependencies, so one shared factory builds a new
 * instance on every get().
 */
package ru.torbetra.newcalendar.data.model.mappers;

import dagger.internal.Factory;

public final class DatePriceMapper_Factory implements Factory<DatePriceMapper> {
  @Override
  public DatePriceMapper get() {
    return newInstance();
  }

  public static DatePriceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DatePriceMapper newInstance() {
    return new DatePriceMapper();
  }

  private static final class InstanceHolder {
    private static final DatePriceMapper_Factory INSTANCE = new DatePriceMapper_Factory();
  }
}
