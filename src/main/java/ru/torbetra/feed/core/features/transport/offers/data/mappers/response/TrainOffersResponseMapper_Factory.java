/*
 * Supplies TrainOffersResponseMapper objects for Dagger. Each needs four dependencies: a list
 * mapper fixed to the train types, a TrainOffersPriceModifier, a ZonedDateTimeParser and a
 * TransportOfferDuplicatesFilter. The list mapper turns train station, train, voyage and
 * segment-condition API models into TrainOffer<?>, TrainOfferVariant<?> and Segment.Train values.
 * The factory stores one Provider per dependency and resolves none of them until get() runs. get()
 * then hands all four values through newInstance() to the constructor. create() wraps the
 * providers in a factory, and the four final provider references are its only state.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.response;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainSegmentConditionsApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainStationApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainVoyageApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferDuplicatesFilter;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferListMapper;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.TrainOffersPriceModifier;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant;
import ru.torbetra.foundation.formatters.ZonedDateTimeParser;

public final class TrainOffersResponseMapper_Factory implements Factory<TrainOffersResponseMapper> {
  /**
   * The wildcards TrainOffer<?> and TrainOfferVariant<?> let the list mapper yield train offers of
   * any type argument. The bound provider must declare exactly these wildcards, since generic
   * types here are invariant and a concrete TrainOffer<X> would not match.
   */
  private final Provider<TransportOfferListMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, TrainOffer<?>, TrainOfferVariant<?>, Segment.Train>> offerListMapperProvider;

  /**
   * The price modifier is the one dependency the train factory has beyond the avia and bus
   * factories in this package. It is second in every parameter list.
   */
  private final Provider<TrainOffersPriceModifier> offersPriceModifierProvider;

  private final Provider<ZonedDateTimeParser> zonedDateTimeParserProvider;

  private final Provider<TransportOfferDuplicatesFilter> offerDuplicatesFilterProvider;

  public TrainOffersResponseMapper_Factory(
      Provider<TransportOfferListMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, TrainOffer<?>, TrainOfferVariant<?>, Segment.Train>> offerListMapperProvider,
      Provider<TrainOffersPriceModifier> offersPriceModifierProvider,
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider,
      Provider<TransportOfferDuplicatesFilter> offerDuplicatesFilterProvider) {
    this.offerListMapperProvider = offerListMapperProvider;
    this.offersPriceModifierProvider = offersPriceModifierProvider;
    this.zonedDateTimeParserProvider = zonedDateTimeParserProvider;
    this.offerDuplicatesFilterProvider = offerDuplicatesFilterProvider;
  }

  @Override
  public TrainOffersResponseMapper get() {
    // Resolves the providers in list-mapper, price-modifier, parser, filter order, matching the
    // constructor's positions. Each call builds a new mapper.
    return newInstance(offerListMapperProvider.get(), offersPriceModifierProvider.get(), zonedDateTimeParserProvider.get(), offerDuplicatesFilterProvider.get());
  }

  public static TrainOffersResponseMapper_Factory create(
      Provider<TransportOfferListMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, TrainOffer<?>, TrainOfferVariant<?>, Segment.Train>> offerListMapperProvider,
      Provider<TrainOffersPriceModifier> offersPriceModifierProvider,
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider,
      Provider<TransportOfferDuplicatesFilter> offerDuplicatesFilterProvider) {
    return new TrainOffersResponseMapper_Factory(offerListMapperProvider, offersPriceModifierProvider, zonedDateTimeParserProvider, offerDuplicatesFilterProvider);
  }

  /**
   * Direct construction path with ready values. Its parameter order must stay the same as the
   * order get() uses, because the arguments are passed by position.
   */
  public static TrainOffersResponseMapper newInstance(
      TransportOfferListMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, TrainOffer<?>, TrainOfferVariant<?>, Segment.Train> offerListMapper,
      TrainOffersPriceModifier offersPriceModifier, ZonedDateTimeParser zonedDateTimeParser,
      TransportOfferDuplicatesFilter offerDuplicatesFilter) {
    return new TrainOffersResponseMapper(offerListMapper, offersPriceModifier, zonedDateTimeParser, offerDuplicatesFilter);
  }
}
