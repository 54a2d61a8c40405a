/*
 * Supplies AviaOffersResponseMapper objects for Dagger. Each one gets a list mapper fixed to the
 * avia types, a ZonedDateTimeParser and a TransportOfferDuplicatesFilter. The list mapper turns
 * airport, plane, flight and segment-condition API models into AviaOffer, AviaOfferVariant and
 * Segment.Avia values. The factory holds one Provider per dependency and builds nothing when it is
 * created. get() resolves all three providers and forwards them through newInstance() to the
 * constructor. create() wraps the providers in a new factory, and the three final provider
 * references are the only state the factory has.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.response;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AirportApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AviaSegmentConditionsApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.FlightApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.PlaneApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferDuplicatesFilter;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferListMapper;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant;
import ru.torbetra.foundation.formatters.ZonedDateTimeParser;

public final class AviaOffersResponseMapper_Factory implements Factory<AviaOffersResponseMapper> {
  /**
   * The seven type arguments tie this provider to the avia input models and output types. A
   * provider for a list mapper of another transport kind will not compile here, because Provider's
   * generic parameter is invariant.
   */
  private final Provider<TransportOfferListMapper<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel, AviaOffer, AviaOfferVariant, Segment.Avia>> offerListMapperProvider;

  private final Provider<ZonedDateTimeParser> zonedDateTimeParserProvider;

  /**
   * The filter is passed to the mapper unchanged. The factory never calls it itself.
   */
  private final Provider<TransportOfferDuplicatesFilter> offerDuplicatesFilterProvider;

  public AviaOffersResponseMapper_Factory(
      Provider<TransportOfferListMapper<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel, AviaOffer, AviaOfferVariant, Segment.Avia>> offerListMapperProvider,
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider,
      Provider<TransportOfferDuplicatesFilter> offerDuplicatesFilterProvider) {
    this.offerListMapperProvider = offerListMapperProvider;
    this.zonedDateTimeParserProvider = zonedDateTimeParserProvider;
    this.offerDuplicatesFilterProvider = offerDuplicatesFilterProvider;
  }

  @Override
  public AviaOffersResponseMapper get() {
    // Resolves the providers in list-mapper, parser, filter order on each call, so every get()
    // returns a separate mapper instance.
    return newInstance(offerListMapperProvider.get(), zonedDateTimeParserProvider.get(), offerDuplicatesFilterProvider.get());
  }

  public static AviaOffersResponseMapper_Factory create(
      Provider<TransportOfferListMapper<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel, AviaOffer, AviaOfferVariant, Segment.Avia>> offerListMapperProvider,
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider,
      Provider<TransportOfferDuplicatesFilter> offerDuplicatesFilterProvider) {
    return new AviaOffersResponseMapper_Factory(offerListMapperProvider, zonedDateTimeParserProvider, offerDuplicatesFilterProvider);
  }

  /**
   * Constructs the mapper directly from resolved values. It serves as the single construction path
   * for get() and for callers that already hold the three dependencies.
   */
  public static AviaOffersResponseMapper newInstance(
      TransportOfferListMapper<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel, AviaOffer, AviaOfferVariant, Segment.Avia> offerListMapper,
      ZonedDateTimeParser zonedDateTimeParser,
      TransportOfferDuplicatesFilter offerDuplicatesFilter) {
    return new AviaOffersResponseMapper(offerListMapper, zonedDateTimeParser, offerDuplicatesFilter);
  }
}
