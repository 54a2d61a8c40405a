/*
 * Builds BusOfferVariantListMapperImpl from five dependencies held as providers: a variant mapper,
 * a service mapper, a price mapper, a date-time parser and a bus segment mapper. Each get() pulls
 * one value from every provider and passes them to the constructor through newInstance. Whether
 * those dependencies are shared or freshly made is decided by the providers, not by this factory.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusConditionsApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusStationApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusVoyageApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.SegmentMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.common.PriceMapper;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment;
import ru.torbetra.foundation.formatters.ZonedDateTimeParser;

public final class BusOfferVariantListMapperImpl_Factory implements Factory<BusOfferVariantListMapperImpl> {
  private final Provider<BusVariantMapper> variantMapperProvider;

  private final Provider<BusServiceMapper> serviceMapperProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<ZonedDateTimeParser> zonedDateTimeParserProvider;

  /**
   * The five type arguments tie this provider to the bus station, bus, voyage and conditions API
   * models, with Segment.Bus as the segment type, so a segment mapper typed for another transport
   * will not compile here.
   */
  private final Provider<SegmentMapper<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel, Segment.Bus>> segmentMapperProvider;

  public BusOfferVariantListMapperImpl_Factory(Provider<BusVariantMapper> variantMapperProvider,
      Provider<BusServiceMapper> serviceMapperProvider, Provider<PriceMapper> priceMapperProvider,
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider,
      Provider<SegmentMapper<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel, Segment.Bus>> segmentMapperProvider) {
    this.variantMapperProvider = variantMapperProvider;
    this.serviceMapperProvider = serviceMapperProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.zonedDateTimeParserProvider = zonedDateTimeParserProvider;
    this.segmentMapperProvider = segmentMapperProvider;
  }

  /**
   * Calls the five providers in field order on every invocation and caches nothing, so two calls
   * yield two distinct mappers; if one provider throws, the providers after it are not called.
   */
  @Override
  public BusOfferVariantListMapperImpl get() {
    return newInstance(variantMapperProvider.get(), serviceMapperProvider.get(), priceMapperProvider.get(), zonedDateTimeParserProvider.get(), segmentMapperProvider.get());
  }

  /**
   * Each call wraps the given providers in a new factory object; they are stored as given, with no
   * null check.
   */
  public static BusOfferVariantListMapperImpl_Factory create(
      Provider<BusVariantMapper> variantMapperProvider,
      Provider<BusServiceMapper> serviceMapperProvider, Provider<PriceMapper> priceMapperProvider,
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider,
      Provider<SegmentMapper<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel, Segment.Bus>> segmentMapperProvider) {
    return new BusOfferVariantListMapperImpl_Factory(variantMapperProvider, serviceMapperProvider, priceMapperProvider, zonedDateTimeParserProvider, segmentMapperProvider);
  }

  /**
   * Argument order must match the BusOfferVariantListMapperImpl constructor; this path does no
   * provider lookups, for callers that already hold all five dependencies.
   */
  public static BusOfferVariantListMapperImpl newInstance(BusVariantMapper variantMapper,
      BusServiceMapper serviceMapper, PriceMapper priceMapper,
      ZonedDateTimeParser zonedDateTimeParser,
      SegmentMapper<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel, Segment.Bus> segmentMapper) {
    return new BusOfferVariantListMapperImpl(variantMapper, serviceMapper, priceMapper, zonedDateTimeParser, segmentMapper);
  }
}
