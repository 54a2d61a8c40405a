/*
 * Supplies ZonedDateTimeParserImpl instances to Dagger. create returns one shared factory from the
 * nested holder class, while get and newInstance build a new parser on every call.
 */
package ru.torbetra.foundation.formatters;

import dagger.internal.Factory;

public final class ZonedDateTimeParserImpl_Factory implements Factory<ZonedDateTimeParserImpl> {
  @Override
  public ZonedDateTimeParserImpl get() {
    return newInstance();
  }

  public static ZonedDateTimeParserImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZonedDateTimeParserImpl newInstance() {
    return new ZonedDateTimeParserImpl();
  }

  private static final class InstanceHolder {
    private static final ZonedDateTimeParserImpl_Factory INSTANCE = new ZonedDateTimeParserImpl_Factory();
  }
}
