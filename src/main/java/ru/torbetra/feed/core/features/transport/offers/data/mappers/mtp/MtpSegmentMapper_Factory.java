/*
 * Produces MtpSegmentMapper from three SegmentMapper instances, for avia, train and bus segments.
 * The three share one raw type and are told apart only by five type arguments: four API model
 * types of a transport and the Segment subtype they are typed for. get() reads the providers in
 * avia, train, bus order and passes the mappers to the constructor in that same order. create()
 * and newInstance() offer the wrapped and the direct route.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.mtp;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AirportApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AviaSegmentConditionsApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.FlightApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.PlaneApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusConditionsApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusStationApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusVoyageApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainSegmentConditionsApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainStationApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainVoyageApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.SegmentMapper;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment;

public final class MtpSegmentMapper_Factory implements Factory<MtpSegmentMapper> {
  /**
   * Typed over airport, plane, flight and avia segment conditions models, with Segment.Avia as its
   * segment type.
   */
  private final Provider<SegmentMapper<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel, Segment.Avia>> aviaSegmentMapperProvider;

  /**
   * Typed over train station, train, voyage and train segment conditions models, with
   * Segment.Train as its segment type.
   */
  private final Provider<SegmentMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, Segment.Train>> trainSegmentMapperProvider;

  /**
   * Typed over bus station, bus, voyage and conditions models, with Segment.Bus; this is the same
   * provider type that BusOfferVariantListMapperImpl_Factory asks for.
   */
  private final Provider<SegmentMapper<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel, Segment.Bus>> busSegmentMapperProvider;

  /**
   * Type arguments are erased at run time, so only compile-time checking keeps the three mappers
   * in their positions; a raw provider passed in the wrong slot would not be rejected here.
   */
  public MtpSegmentMapper_Factory(
      Provider<SegmentMapper<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel, Segment.Avia>> aviaSegmentMapperProvider,
      Provider<SegmentMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, Segment.Train>> trainSegmentMapperProvider,
      Provider<SegmentMapper<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel, Segment.Bus>> busSegmentMapperProvider) {
    this.aviaSegmentMapperProvider = aviaSegmentMapperProvider;
    this.trainSegmentMapperProvider = trainSegmentMapperProvider;
    this.busSegmentMapperProvider = busSegmentMapperProvider;
  }

  /**
   * No mapper is cached; each call reads all three providers and builds a new MtpSegmentMapper,
   * and if one provider throws, the ones after it are skipped.
   */
  @Override
  public MtpSegmentMapper get() {
    return newInstance(aviaSegmentMapperProvider.get(), trainSegmentMapperProvider.get(), busSegmentMapperProvider.get());
  }

  public static MtpSegmentMapper_Factory create(
      Provider<SegmentMapper<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel, Segment.Avia>> aviaSegmentMapperProvider,
      Provider<SegmentMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, Segment.Train>> trainSegmentMapperProvider,
      Provider<SegmentMapper<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel, Segment.Bus>> busSegmentMapperProvider) {
    return new MtpSegmentMapper_Factory(aviaSegmentMapperProvider, trainSegmentMapperProvider, busSegmentMapperProvider);
  }

  /**
   * Argument order must match the MtpSegmentMapper constructor: avia, train, then bus.
   */
  public static MtpSegmentMapper newInstance(
      SegmentMapper<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel, Segment.Avia> aviaSegmentMapper,
      SegmentMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, Segment.Train> trainSegmentMapper,
      SegmentMapper<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel, Segment.Bus> busSegmentMapper) {
    return new MtpSegmentMapper(aviaSegmentMapper, trainSegmentMapper, busSegmentMapper);
  }
}
