/*
 * Produces CalendarConfigMapperImpl with no inputs. create() hands out a single factory kept in a
 * holder class that the JVM initializes on first use, while get() and newInstance() each construct
 * a new mapper.
 */
package ru.torbetra.feed.integration.domain.mappers;

import dagger.internal.Factory;

public final class CalendarConfigMapperImpl_Factory implements Factory<CalendarConfigMapperImpl> {
  @Override
  public CalendarConfigMapperImpl get() {
    return newInstance();
  }

  public static CalendarConfigMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarConfigMapperImpl newInstance() {
    return new CalendarConfigMapperImpl();
  }

  private static final class InstanceHolder {
    private static final CalendarConfigMapperImpl_Factory INSTANCE = new CalendarConfigMapperImpl_Factory();
  }
}
