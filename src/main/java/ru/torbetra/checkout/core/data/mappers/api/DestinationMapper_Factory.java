/*
 * Creates DestinationMapper instances from the geo info mapper and date-time parser providers.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.formatters.ZonedDateTimeParser;

/**
 * Supplies DestinationMapper. That mapper uses a GeoInfoMapper to resolve the route end's geoId
 * against the references and a ZonedDateTimeParser for its optional date-time. A geoId missing
 * from the references makes it throw.
 */
public final class DestinationMapper_Factory implements Factory<DestinationMapper> {
  /**
   * Asked on every get, so the geo info mapper is fetched per DestinationMapper rather than once
   * per factory.
   */
  private final Provider<GeoInfoMapper> geoInfoMapperProvider;

  /**
   * The same parser type is also used by the order, pack and payment mappers in this package.
   */
  private final Provider<ZonedDateTimeParser> zonedDateTimeParserProvider;

  public DestinationMapper_Factory(Provider<GeoInfoMapper> geoInfoMapperProvider, Provider<ZonedDateTimeParser> zonedDateTimeParserProvider) {
    this.geoInfoMapperProvider = geoInfoMapperProvider;
    this.zonedDateTimeParserProvider = zonedDateTimeParserProvider;
  }

  @Override
  public DestinationMapper get() {
    // The geo info mapper is fetched first and the parser second, in the constructor's parameter
    // order.
    return newInstance(geoInfoMapperProvider.get(), zonedDateTimeParserProvider.get());
  }

  public static DestinationMapper_Factory create(Provider<GeoInfoMapper> geoInfoMapperProvider, Provider<ZonedDateTimeParser> zonedDateTimeParserProvider) {
    // Builds the factory only; neither provider is queried here.
    return new DestinationMapper_Factory(geoInfoMapperProvider, zonedDateTimeParserProvider);
  }

  public static DestinationMapper newInstance(GeoInfoMapper geoInfoMapper, ZonedDateTimeParser zonedDateTimeParser) {
    // Builds the mapper directly from ready dependencies.
    return new DestinationMapper(geoInfoMapper, zonedDateTimeParser);
  }
}
