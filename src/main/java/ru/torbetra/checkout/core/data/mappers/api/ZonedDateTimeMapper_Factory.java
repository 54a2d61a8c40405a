/*
 * Builds ZonedDateTimeMapper objects around a ZonedDateTimeParser. The parser is supplied by a
 * provider that is read each time get() is called.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ZonedDateTimeParser;

public final class ZonedDateTimeMapper_Factory implements Factory<ZonedDateTimeMapper> {
  private final Provider<ZonedDateTimeParser> parserProvider;

  public ZonedDateTimeMapper_Factory(Provider<ZonedDateTimeParser> parserProvider) {
    this.parserProvider = parserProvider;
  }

  @Override
  public ZonedDateTimeMapper get() {
    // Every call creates a new mapper. Whether mappers share a parser depends on the provider
    // passed in.
    return newInstance(parserProvider.get());
  }

  public static ZonedDateTimeMapper_Factory create(Provider<ZonedDateTimeParser> parserProvider) {
    return new ZonedDateTimeMapper_Factory(parserProvider);
  }

  public static ZonedDateTimeMapper newInstance(ZonedDateTimeParser parser) {
    return new ZonedDateTimeMapper(parser);
  }
}
