/*
 * Builds AviaOfferVariantListMapperImpl from four provided dependencies: a variant mapper, a price
 * mapper, a date-time parser, and a segment mapper fixed to the avia API models. create() binds
 * the providers to a new factory, and each get() resolves them all and constructs a new mapper
 * through newInstance().
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.avia;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AirportApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AviaSegmentConditionsApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.FlightApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.PlaneApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.SegmentMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.common.PriceMapper;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment;
import ru.torbetra.foundation.formatters.ZonedDateTimeParser;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AviaOfferVariantListMapperImpl_Factory implements Factory<AviaOfferVariantListMapperImpl> {
  private final Provider<AviaVariantMapper> variantMapperProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<ZonedDateTimeParser> zonedDateTimeParserProvider;

  // Unlike the generic list-mapper factory, this segment mapper's types are fixed: airport, plane,
  // flight and avia segment-conditions API models go in, and Segment.Avia comes out. Only a
  // SegmentMapper bound with exactly these type arguments can satisfy this provider.
  private final Provider<SegmentMapper<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel, Segment.Avia>> segmentMapperProvider;

  // Keeps the providers unresolved, so the dependencies are obtained only when get() runs.
  public AviaOfferVariantListMapperImpl_Factory(
      Provider<AviaVariantMapper> variantMapperProvider,
      Provider<PriceMapper> priceMapperProvider,
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider,
      Provider<SegmentMapper<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel, Segment.Avia>> segmentMapperProvider) {
    this.variantMapperProvider = variantMapperProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.zonedDateTimeParserProvider = zonedDateTimeParserProvider;
    this.segmentMapperProvider = segmentMapperProvider;
  }

  @Override
  public AviaOfferVariantListMapperImpl get() {
    // Resolves the providers in declaration order on every call, giving a new mapper each time. A
    // throwing provider stops the chain before the constructor is reached.
    return newInstance(variantMapperProvider.get(), priceMapperProvider.get(), zonedDateTimeParserProvider.get(), segmentMapperProvider.get());
  }

  public static AviaOfferVariantListMapperImpl_Factory create(
      Provider<AviaVariantMapper> variantMapperProvider,
      Provider<PriceMapper> priceMapperProvider,
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider,
      Provider<SegmentMapper<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel, Segment.Avia>> segmentMapperProvider) {
    return new AviaOfferVariantListMapperImpl_Factory(variantMapperProvider, priceMapperProvider, zonedDateTimeParserProvider, segmentMapperProvider);
  }

  public static AviaOfferVariantListMapperImpl newInstance(AviaVariantMapper variantMapper,
      PriceMapper priceMapper, ZonedDateTimeParser zonedDateTimeParser,
      SegmentMapper<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel, Segment.Avia> segmentMapper) {
    // Lets callers that already hold the four objects construct the mapper without providers;
    // get() relies on it as well.
    return new AviaOfferVariantListMapperImpl(variantMapper, priceMapper, zonedDateTimeParser, segmentMapper);
  }
}
