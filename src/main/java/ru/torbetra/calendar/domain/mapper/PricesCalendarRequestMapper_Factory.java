/*
 * Generated Dagger factory of PricesCalendarRequestMapper: the mapper has no dependencies, so one factory instance serves all.
 */
package ru.torbetra.calendar.domain.mapper;

import dagger.internal.Factory;

public final class PricesCalendarRequestMapper_Factory implements Factory<PricesCalendarRequestMapper> {
  @Override
  public PricesCalendarRequestMapper get() {
    return newInstance();
  }

  public static PricesCalendarRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PricesCalendarRequestMapper newInstance() {
    return new PricesCalendarRequestMapper();
  }

  private static final class InstanceHolder {
    private static final PricesCalendarRequestMapper_Factory INSTANCE = new PricesCalendarRequestMapper_Factory();
  }
}
