/*
 * Supplies TrainOfferListMapperImpl instances for Dagger from six providers: a
 * ZonedDateTimeParser, a TransportOfferMapper, a TransportWarningsMapper, a PriceMapper, a
 * TransportOfferVariantListMapper and a SegmentMapper. The generic arguments pin every mapper to
 * the train API models (station, train, voyage, segment conditions) and to the train domain types,
 * so a provider bound for another transport kind does not type-check here. Construction runs
 * through create(), which stores the providers, then get(), which resolves them and delegates to
 * newInstance().
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.train;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.ZonedDateTime;

import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainSegmentConditionsApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainStationApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainVoyageApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.SegmentMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferVariantListMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportWarningsMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.common.PriceMapper;
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDto;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TrainRoute;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant;
import ru.torbetra.foundation.formatters.ZonedDateTimeParser;

public final class TrainOfferListMapperImpl_Factory implements Factory<TrainOfferListMapperImpl> {
  private final Provider<ZonedDateTimeParser> zonedDateTimeParserProvider;

  /**
   * The fifteen type arguments must match the TransportOfferMapper binding exactly, from
   * TrainStationApiModel through FareDto.Train and ZonedDateTime. The wildcard in TrainOffer<?>
   * and TrainOfferVariant<?> leaves their own type parameter open.
   */
  private final Provider<TransportOfferMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, TrainOffer<?>, TrainOfferVariant<?>, TrainRoute, Point.Station, TransportCarrier.Train, Voyage.TrainTrip, Vehicle.Train, Segment.Train, SegmentConditions.Train, FareDto.Train, ZonedDateTime>> offerMapperProvider;

  private final Provider<TransportWarningsMapper> warningsMapperProvider;

  /**
   * PriceMapper is also requested by TrainOfferVariantListMapperImpl_Factory in this package, and
   * each factory resolves its own provider separately.
   */
  private final Provider<PriceMapper> priceMapperProvider;

  /**
   * Typed with TrainOfferVariant<?> and Segment.Train, the same variant and segment types the
   * offer mapper above uses, which ties both mappers to one set of domain types.
   */
  private final Provider<TransportOfferVariantListMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, TrainOfferVariant<?>, Segment.Train>> trainOfferVariantListMapperProvider;

  /**
   * Its first four type arguments are the same API model types as in the two mappers above, and it
   * ends in Segment.Train.
   */
  private final Provider<SegmentMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, Segment.Train>> segmentMapperProvider;

  /**
   * Providers are only stored here and none is called, so a failing dependency surfaces only when
   * get() runs, not when the factory is built.
   */
  public TrainOfferListMapperImpl_Factory(
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider,
      Provider<TransportOfferMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, TrainOffer<?>, TrainOfferVariant<?>, TrainRoute, Point.Station, TransportCarrier.Train, Voyage.TrainTrip, Vehicle.Train, Segment.Train, SegmentConditions.Train, FareDto.Train, ZonedDateTime>> offerMapperProvider,
      Provider<TransportWarningsMapper> warningsMapperProvider,
      Provider<PriceMapper> priceMapperProvider,
      Provider<TransportOfferVariantListMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, TrainOfferVariant<?>, Segment.Train>> trainOfferVariantListMapperProvider,
      Provider<SegmentMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, Segment.Train>> segmentMapperProvider) {
    this.zonedDateTimeParserProvider = zonedDateTimeParserProvider;
    this.offerMapperProvider = offerMapperProvider;
    this.warningsMapperProvider = warningsMapperProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.trainOfferVariantListMapperProvider = trainOfferVariantListMapperProvider;
    this.segmentMapperProvider = segmentMapperProvider;
  }

  @Override
  public TrainOfferListMapperImpl get() {
    // Resolves all six providers left to right, in constructor order, on every call and returns a
    // new TrainOfferListMapperImpl. If a provider throws, no mapper is built and the exception
    // reaches the caller.
    return newInstance(zonedDateTimeParserProvider.get(), offerMapperProvider.get(), warningsMapperProvider.get(), priceMapperProvider.get(), trainOfferVariantListMapperProvider.get(), segmentMapperProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory without resolving any of
   * them. Each call returns a separate factory object.
   */
  public static TrainOfferListMapperImpl_Factory create(
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider,
      Provider<TransportOfferMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, TrainOffer<?>, TrainOfferVariant<?>, TrainRoute, Point.Station, TransportCarrier.Train, Voyage.TrainTrip, Vehicle.Train, Segment.Train, SegmentConditions.Train, FareDto.Train, ZonedDateTime>> offerMapperProvider,
      Provider<TransportWarningsMapper> warningsMapperProvider,
      Provider<PriceMapper> priceMapperProvider,
      Provider<TransportOfferVariantListMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, TrainOfferVariant<?>, Segment.Train>> trainOfferVariantListMapperProvider,
      Provider<SegmentMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, Segment.Train>> segmentMapperProvider) {
    return new TrainOfferListMapperImpl_Factory(zonedDateTimeParserProvider, offerMapperProvider, warningsMapperProvider, priceMapperProvider, trainOfferVariantListMapperProvider, segmentMapperProvider);
  }

  /**
   * Direct construction path used by get(). The positional order must stay aligned with the
   * TrainOfferListMapperImpl constructor: zonedDateTimeParser, offerMapper, warningsMapper,
   * priceMapper, trainOfferVariantListMapper, segmentMapper.
   */
  public static TrainOfferListMapperImpl newInstance(ZonedDateTimeParser zonedDateTimeParser,
      TransportOfferMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, TrainOffer<?>, TrainOfferVariant<?>, TrainRoute, Point.Station, TransportCarrier.Train, Voyage.TrainTrip, Vehicle.Train, Segment.Train, SegmentConditions.Train, FareDto.Train, ZonedDateTime> offerMapper,
      TransportWarningsMapper warningsMapper, PriceMapper priceMapper,
      TransportOfferVariantListMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, TrainOfferVariant<?>, Segment.Train> trainOfferVariantListMapper,
      SegmentMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, Segment.Train> segmentMapper) {
    return new TrainOfferListMapperImpl(zonedDateTimeParser, offerMapper, warningsMapper, priceMapper, trainOfferVariantListMapper, segmentMapper);
  }
}
