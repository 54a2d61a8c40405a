/*
 * Produces MtpOfferVariantMapper from three variant list mappers, one each for avia, train and bus
 * offers. All three share the raw type TransportOfferVariantListMapper and differ only in their
 * six type arguments. Those arguments pair the API models of one transport with its offer variant
 * type and Segment subtype. get() pulls one mapper from each provider and passes them to the
 * constructor in the order avia, train, bus. create() wraps a set of providers, and newInstance()
 * builds directly from mappers the caller already has.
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
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferVariantListMapper;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.BusOfferVariant;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant;

public final class MtpOfferVariantMapper_Factory implements Factory<MtpOfferVariantMapper> {
  /**
   * Typed over the airport, plane, flight and avia segment conditions API models, with
   * AviaOfferVariant as its variant type and Segment.Avia as its segment type.
   */
  private final Provider<TransportOfferVariantListMapper<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel, AviaOfferVariant, Segment.Avia>> aviaOfferVariantListMapperProvider;

  /**
   * The variant type is the wildcard TrainOfferVariant<?>, so this mapper may yield train variants
   * of any type argument; its inputs are typed as train station, train, voyage and train segment
   * conditions models.
   */
  private final Provider<TransportOfferVariantListMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, TrainOfferVariant<?>, Segment.Train>> trainOfferVariantListMapperProvider;

  /**
   * Bus counterpart, typed over bus station, bus, voyage and conditions models, with
   * BusOfferVariant and Segment.Bus.
   */
  private final Provider<TransportOfferVariantListMapper<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel, BusOfferVariant, Segment.Bus>> busOfferVariantListMapperProvider;

  /**
   * The parameters differ only in type arguments, which are erased at run time. A raw or unchecked
   * provider placed in the wrong position would therefore not be rejected here, so keep the avia,
   * train, bus order.
   */
  public MtpOfferVariantMapper_Factory(
      Provider<TransportOfferVariantListMapper<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel, AviaOfferVariant, Segment.Avia>> aviaOfferVariantListMapperProvider,
      Provider<TransportOfferVariantListMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, TrainOfferVariant<?>, Segment.Train>> trainOfferVariantListMapperProvider,
      Provider<TransportOfferVariantListMapper<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel, BusOfferVariant, Segment.Bus>> busOfferVariantListMapperProvider) {
    this.aviaOfferVariantListMapperProvider = aviaOfferVariantListMapperProvider;
    this.trainOfferVariantListMapperProvider = trainOfferVariantListMapperProvider;
    this.busOfferVariantListMapperProvider = busOfferVariantListMapperProvider;
  }

  /**
   * Each call yields a new MtpOfferVariantMapper; whether the three list mappers behind it are
   * shared depends on the providers.
   */
  @Override
  public MtpOfferVariantMapper get() {
    return newInstance(aviaOfferVariantListMapperProvider.get(), trainOfferVariantListMapperProvider.get(), busOfferVariantListMapperProvider.get());
  }

  /**
   * Returns a new factory on every call; the provider objects are stored as given, without copying
   * or null checks.
   */
  public static MtpOfferVariantMapper_Factory create(
      Provider<TransportOfferVariantListMapper<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel, AviaOfferVariant, Segment.Avia>> aviaOfferVariantListMapperProvider,
      Provider<TransportOfferVariantListMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, TrainOfferVariant<?>, Segment.Train>> trainOfferVariantListMapperProvider,
      Provider<TransportOfferVariantListMapper<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel, BusOfferVariant, Segment.Bus>> busOfferVariantListMapperProvider) {
    return new MtpOfferVariantMapper_Factory(aviaOfferVariantListMapperProvider, trainOfferVariantListMapperProvider, busOfferVariantListMapperProvider);
  }

  /**
   * Direct path for callers that already hold the three list mappers; no provider is consulted,
   * and the argument order must match the MtpOfferVariantMapper constructor.
   */
  public static MtpOfferVariantMapper newInstance(
      TransportOfferVariantListMapper<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel, AviaOfferVariant, Segment.Avia> aviaOfferVariantListMapper,
      TransportOfferVariantListMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, TrainOfferVariant<?>, Segment.Train> trainOfferVariantListMapper,
      TransportOfferVariantListMapper<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel, BusOfferVariant, Segment.Bus> busOfferVariantListMapper) {
    return new MtpOfferVariantMapper(aviaOfferVariantListMapper, trainOfferVariantListMapper, busOfferVariantListMapper);
  }
}
