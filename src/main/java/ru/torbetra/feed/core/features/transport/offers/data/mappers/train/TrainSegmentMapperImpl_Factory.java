/*
 * Supplies TrainSegmentMapperImpl instances for Dagger from two providers: a ZonedDateTimeParser
 * and a TransportOfferMapper carrying the full set of fifteen train type arguments. The factory
 * only holds the providers. create() builds it, and get() resolves both providers and passes them
 * to newInstance(), which calls the constructor. Because the offer mapper type is identical to the
 * one in TrainOfferListMapperImpl_Factory, both constructed mappers draw on the same binding.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.train;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.ZonedDateTime;

import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainSegmentConditionsApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainStationApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainVoyageApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferMapper;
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

public final class TrainSegmentMapperImpl_Factory implements Factory<TrainSegmentMapperImpl> {
  private final Provider<ZonedDateTimeParser> zonedDateTimeParserProvider;

  /**
   * The type arguments run from the train API models (station, train, voyage, segment conditions)
   * through the train domain types to FareDto.Train and ZonedDateTime. Changing any one of them
   * changes the binding key Dagger looks up.
   */
  private final Provider<TransportOfferMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, TrainOffer<?>, TrainOfferVariant<?>, TrainRoute, Point.Station, TransportCarrier.Train, Voyage.TrainTrip, Vehicle.Train, Segment.Train, SegmentConditions.Train, FareDto.Train, ZonedDateTime>> offerMapperProvider;

  /**
   * Both providers are stored as given, and nothing is resolved or checked here.
   */
  public TrainSegmentMapperImpl_Factory(
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider,
      Provider<TransportOfferMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, TrainOffer<?>, TrainOfferVariant<?>, TrainRoute, Point.Station, TransportCarrier.Train, Voyage.TrainTrip, Vehicle.Train, Segment.Train, SegmentConditions.Train, FareDto.Train, ZonedDateTime>> offerMapperProvider) {
    this.zonedDateTimeParserProvider = zonedDateTimeParserProvider;
    this.offerMapperProvider = offerMapperProvider;
  }

  @Override
  public TrainSegmentMapperImpl get() {
    // The parser comes first, then the offer mapper, matching the constructor. Each call asks both
    // providers again and yields a new TrainSegmentMapperImpl, so a provider that throws stops
    // construction and its exception propagates.
    return newInstance(zonedDateTimeParserProvider.get(), offerMapperProvider.get());
  }

  /**
   * Static builder for the factory. Every call returns a separate factory object around the same
   * providers.
   */
  public static TrainSegmentMapperImpl_Factory create(
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider,
      Provider<TransportOfferMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, TrainOffer<?>, TrainOfferVariant<?>, TrainRoute, Point.Station, TransportCarrier.Train, Voyage.TrainTrip, Vehicle.Train, Segment.Train, SegmentConditions.Train, FareDto.Train, ZonedDateTime>> offerMapperProvider) {
    return new TrainSegmentMapperImpl_Factory(zonedDateTimeParserProvider, offerMapperProvider);
  }

  /**
   * Direct construction without providers, for objects that are already built.
   */
  public static TrainSegmentMapperImpl newInstance(ZonedDateTimeParser zonedDateTimeParser,
      TransportOfferMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, TrainOffer<?>, TrainOfferVariant<?>, TrainRoute, Point.Station, TransportCarrier.Train, Voyage.TrainTrip, Vehicle.Train, Segment.Train, SegmentConditions.Train, FareDto.Train, ZonedDateTime> offerMapper) {
    return new TrainSegmentMapperImpl(zonedDateTimeParser, offerMapper);
  }
}
