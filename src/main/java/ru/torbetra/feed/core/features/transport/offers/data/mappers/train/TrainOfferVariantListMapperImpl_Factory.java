/*
 * Supplies TrainOfferVariantListMapperImpl instances for Dagger from five providers: a
 * TrainVariantMapper, a TrainServiceMapper, a PriceMapper, a ZonedDateTimeParser and a
 * SegmentMapper typed for the train API models and Segment.Train. create() wraps the providers,
 * and get() resolves each one and passes the results to newInstance(), the only caller of the
 * constructor.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.train;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainSegmentConditionsApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainStationApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainVoyageApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.SegmentMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.common.PriceMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.variant.TrainVariantMapper;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment;
import ru.torbetra.foundation.formatters.ZonedDateTimeParser;

public final class TrainOfferVariantListMapperImpl_Factory implements Factory<TrainOfferVariantListMapperImpl> {
  private final Provider<TrainVariantMapper> variantMapperProvider;

  /**
   * TrainServiceMapper needs no import because it lives in this same package.
   */
  private final Provider<TrainServiceMapper> serviceMapperProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<ZonedDateTimeParser> zonedDateTimeParserProvider;

  /**
   * This is the same SegmentMapper type that TrainOfferListMapperImpl_Factory requests, so Dagger
   * resolves both list mappers' segment mapper through the same binding.
   */
  private final Provider<SegmentMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, Segment.Train>> segmentMapperProvider;

  public TrainOfferVariantListMapperImpl_Factory(Provider<TrainVariantMapper> variantMapperProvider,
      Provider<TrainServiceMapper> serviceMapperProvider, Provider<PriceMapper> priceMapperProvider,
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider,
      Provider<SegmentMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, Segment.Train>> segmentMapperProvider) {
    this.variantMapperProvider = variantMapperProvider;
    this.serviceMapperProvider = serviceMapperProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.zonedDateTimeParserProvider = zonedDateTimeParserProvider;
    this.segmentMapperProvider = segmentMapperProvider;
  }

  @Override
  public TrainOfferVariantListMapperImpl get() {
    // Every call resolves all five providers in constructor order and returns a new mapper.
    // Nothing is cached here, so repeated calls share dependencies only if their bindings do.
    return newInstance(variantMapperProvider.get(), serviceMapperProvider.get(), priceMapperProvider.get(), zonedDateTimeParserProvider.get(), segmentMapperProvider.get());
  }

  /**
   * Returns a new factory around the providers without resolving them.
   */
  public static TrainOfferVariantListMapperImpl_Factory create(
      Provider<TrainVariantMapper> variantMapperProvider,
      Provider<TrainServiceMapper> serviceMapperProvider, Provider<PriceMapper> priceMapperProvider,
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider,
      Provider<SegmentMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, Segment.Train>> segmentMapperProvider) {
    return new TrainOfferVariantListMapperImpl_Factory(variantMapperProvider, serviceMapperProvider, priceMapperProvider, zonedDateTimeParserProvider, segmentMapperProvider);
  }

  /**
   * The order variantMapper, serviceMapper, priceMapper, zonedDateTimeParser, segmentMapper must
   * match the TrainOfferVariantListMapperImpl constructor. Callers outside the graph can use this
   * with objects they built themselves.
   */
  public static TrainOfferVariantListMapperImpl newInstance(TrainVariantMapper variantMapper,
      TrainServiceMapper serviceMapper, PriceMapper priceMapper,
      ZonedDateTimeParser zonedDateTimeParser,
      SegmentMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, Segment.Train> segmentMapper) {
    return new TrainOfferVariantListMapperImpl(variantMapper, serviceMapper, priceMapper, zonedDateTimeParser, segmentMapper);
  }
}
