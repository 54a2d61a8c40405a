/*
 * Produces BusSegmentMapperImpl, whose only dependency is a ZonedDateTimeParser taken from a
 * provider. get() asks that provider for a parser each time and constructs a new mapper with it;
 * create() and newInstance() offer the wrapped and the direct path, and neither caches the mapper.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ZonedDateTimeParser;

public final class BusSegmentMapperImpl_Factory implements Factory<BusSegmentMapperImpl> {
  private final Provider<ZonedDateTimeParser> zonedDateTimeParserProvider;

  public BusSegmentMapperImpl_Factory(Provider<ZonedDateTimeParser> zonedDateTimeParserProvider) {
    this.zonedDateTimeParserProvider = zonedDateTimeParserProvider;
  }

  @Override
  public BusSegmentMapperImpl get() {
    return newInstance(zonedDateTimeParserProvider.get());
  }

  public static BusSegmentMapperImpl_Factory create(
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider) {
    return new BusSegmentMapperImpl_Factory(zonedDateTimeParserProvider);
  }

  public static BusSegmentMapperImpl newInstance(ZonedDateTimeParser zonedDateTimeParser) {
    return new BusSegmentMapperImpl(zonedDateTimeParser);
  }
}
