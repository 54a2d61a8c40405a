/*
 * Builds AviaSegmentMapperImpl from a carrier-brand mapper and a date-time parser held as
 * Providers. get() resolves both and constructs a new segment mapper on each call, while
 * newInstance() lets callers pass ready objects instead.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.avia;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.offers.data.mappers.AviaCarrierBrandMapper;
import ru.torbetra.foundation.formatters.ZonedDateTimeParser;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaSegmentMapperImpl_Factory implements Factory<AviaSegmentMapperImpl> {
  // AviaCarrierBrandMapper has its own no-argument factory that builds a new object per get().
  // Whether this provider yields a fresh or a shared mapper depends on how it is bound.
  private final Provider<AviaCarrierBrandMapper> carrierBrandMapperProvider;

  private final Provider<ZonedDateTimeParser> zonedDateTimeParserProvider;

  public AviaSegmentMapperImpl_Factory(
      Provider<AviaCarrierBrandMapper> carrierBrandMapperProvider,
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider) {
    this.carrierBrandMapperProvider = carrierBrandMapperProvider;
    this.zonedDateTimeParserProvider = zonedDateTimeParserProvider;
  }

  @Override
  public AviaSegmentMapperImpl get() {
    // Resolves the carrier-brand mapper before the parser. If either provider throws, no segment
    // mapper is constructed.
    return newInstance(carrierBrandMapperProvider.get(), zonedDateTimeParserProvider.get());
  }

  public static AviaSegmentMapperImpl_Factory create(
      Provider<AviaCarrierBrandMapper> carrierBrandMapperProvider,
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider) {
    return new AviaSegmentMapperImpl_Factory(carrierBrandMapperProvider, zonedDateTimeParserProvider);
  }

  public static AviaSegmentMapperImpl newInstance(AviaCarrierBrandMapper carrierBrandMapper,
      ZonedDateTimeParser zonedDateTimeParser) {
    return new AviaSegmentMapperImpl(carrierBrandMapper, zonedDateTimeParser);
  }
}
