/*
 * Supplies BusOffersResponseMapper objects for Dagger. Each is built from a list mapper fixed to
 * the bus types, a ZonedDateTimeParser and a TransportOfferDuplicatesFilter. The list mapper turns
 * bus station, bus, voyage and conditions API models into BusOffer, BusOfferVariant and
 * Segment.Bus values. The factory keeps one Provider per dependency and only resolves them when
 * get() is called. get() then passes the three values to newInstance(), which invokes the
 * constructor. create() wraps the providers in a new factory, and nothing else is stored or
 * shared.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.response;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusConditionsApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusStationApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusVoyageApiModel;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferDuplicatesFilter;
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferListMapper;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.BusOfferVariant;
import ru.torbetra.foundation.formatters.ZonedDateTimeParser;

public final class BusOffersResponseMapper_Factory implements Factory<BusOffersResponseMapper> {
  /**
   * The generic arguments bind this provider to the bus API models and bus domain types. Swapping
   * in the avia or train list mapper is a compile error, not a runtime one.
   */
  private final Provider<TransportOfferListMapper<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel, BusOffer, BusOfferVariant, Segment.Bus>> offerListMapperProvider;

  private final Provider<ZonedDateTimeParser> zonedDateTimeParserProvider;

  /**
   * Kept as a provider like the others, so the filter instance is obtained fresh from its binding
   * on each get().
   */
  private final Provider<TransportOfferDuplicatesFilter> offerDuplicatesFilterProvider;

  public BusOffersResponseMapper_Factory(
      Provider<TransportOfferListMapper<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel, BusOffer, BusOfferVariant, Segment.Bus>> offerListMapperProvider,
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider,
      Provider<TransportOfferDuplicatesFilter> offerDuplicatesFilterProvider) {
    this.offerListMapperProvider = offerListMapperProvider;
    this.zonedDateTimeParserProvider = zonedDateTimeParserProvider;
    this.offerDuplicatesFilterProvider = offerDuplicatesFilterProvider;
  }

  @Override
  public BusOffersResponseMapper get() {
    // Queries the three providers in constructor order and builds a new mapper on every call. Any
    // provider exception propagates, and no mapper is returned.
    return newInstance(offerListMapperProvider.get(), zonedDateTimeParserProvider.get(), offerDuplicatesFilterProvider.get());
  }

  public static BusOffersResponseMapper_Factory create(
      Provider<TransportOfferListMapper<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel, BusOffer, BusOfferVariant, Segment.Bus>> offerListMapperProvider,
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider,
      Provider<TransportOfferDuplicatesFilter> offerDuplicatesFilterProvider) {
    return new BusOffersResponseMapper_Factory(offerListMapperProvider, zonedDateTimeParserProvider, offerDuplicatesFilterProvider);
  }

  /**
   * Calls the constructor directly with already resolved values. get() uses it, and code holding
   * the dependencies can too.
   */
  public static BusOffersResponseMapper newInstance(
      TransportOfferListMapper<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel, BusOffer, BusOfferVariant, Segment.Bus> offerListMapper,
      ZonedDateTimeParser zonedDateTimeParser, TransportOfferDuplicatesFilter offerDuplicatesFilter) {
    return new BusOffersResponseMapper(offerListMapper, zonedDateTimeParser, offerDuplicatesFilter);
  }
}
