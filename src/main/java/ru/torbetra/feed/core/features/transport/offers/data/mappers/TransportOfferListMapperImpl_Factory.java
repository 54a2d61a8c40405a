/*
 * Builds TransportOfferListMapperImpl from six dependencies supplied as Dagger Providers: a price
 * mapper, a warnings mapper, a date-time parser, a single-offer mapper, a variant-list mapper and
 * a segment mapper. create() wraps the providers in a new factory, and get() resolves every
 * provider afresh and hands the results to newInstance(), the one place that calls the mapper's
 * constructor. The fifteen type parameters pass unchanged from this factory into the three generic
 * mapper dependencies. The API types and domain types must therefore line up across all of them
 * for the graph to compile.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.ZonedDateTime;

import ru.torbetra.feed.core.features.transport.offers.data.mappers.common.PriceMapper;
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDto;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier;
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TransportRoute;
import ru.torbetra.foundation.formatters.ZonedDateTimeParser;

@SuppressWarnings("unchecked")
public final class TransportOfferListMapperImpl_Factory<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions, DomainOffer, DomainVariant, DomainRoute extends TransportRoute<?>, DomainPoint extends Point, DomainCarrier extends TransportCarrier, DomainSegment extends Segment<DomainPoint, DomainVehicle, DomainVoyage, ?, DomainCarrier>, DomainVehicle extends Vehicle, DomainVoyage extends Voyage, DomainSegmentConditions extends SegmentConditions, DomainFare extends FareDto<DomainSegment, DomainSegmentConditions>, SegmentArrivalDateTime extends ZonedDateTime> implements Factory<TransportOfferListMapperImpl<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions, DomainOffer, DomainVariant, DomainRoute, DomainPoint, DomainCarrier, DomainSegment, DomainVehicle, DomainVoyage, DomainSegmentConditions, DomainFare, SegmentArrivalDateTime>> {
  /**
   * PriceMapper and ZonedDateTimeParser are the same types the avia variant-list factory asks for.
   * Whether one object is shared between the two depends on how those providers are bound.
   */
  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<TransportWarningsMapper> warningsMapperProvider;

  private final Provider<ZonedDateTimeParser> zonedDateTimeParserProvider;

  /**
   * TransportOfferMapper takes DomainCarrier, DomainVoyage, DomainVehicle, DomainSegment in that
   * order, while this class lists DomainSegment, DomainVehicle, DomainVoyage. The arguments here
   * follow TransportOfferMapper's own declaration, so a reorder in either list has to be mirrored
   * in this field, the constructor, create() and newInstance().
   */
  private final Provider<TransportOfferMapper<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions, DomainOffer, DomainVariant, DomainRoute, DomainPoint, DomainCarrier, DomainVoyage, DomainVehicle, DomainSegment, DomainSegmentConditions, DomainFare, SegmentArrivalDateTime>> offerMapperProvider;

  /**
   * This mapper shares DomainSegment with the segment mapper below, so both work with one segment
   * type. It needs only the four API types and DomainVariant, not the route, fare or carrier
   * types.
   */
  private final Provider<TransportOfferVariantListMapper<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions, DomainVariant, DomainSegment>> transportOfferVariantListMapperProvider;

  private final Provider<SegmentMapper<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions, DomainSegment>> segmentMapperProvider;

  /**
   * Stores the providers without resolving them, so no dependency is built until get() runs. No
   * null checks are made on the providers here.
   */
  public TransportOfferListMapperImpl_Factory(
      Provider<PriceMapper> priceMapperProvider,
      Provider<TransportWarningsMapper> warningsMapperProvider,
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider,
      Provider<TransportOfferMapper<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions, DomainOffer, DomainVariant, DomainRoute, DomainPoint, DomainCarrier, DomainVoyage, DomainVehicle, DomainSegment, DomainSegmentConditions, DomainFare, SegmentArrivalDateTime>> offerMapperProvider,
      Provider<TransportOfferVariantListMapper<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions, DomainVariant, DomainSegment>> transportOfferVariantListMapperProvider,
      Provider<SegmentMapper<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions, DomainSegment>> segmentMapperProvider) {
    this.priceMapperProvider = priceMapperProvider;
    this.warningsMapperProvider = warningsMapperProvider;
    this.zonedDateTimeParserProvider = zonedDateTimeParserProvider;
    this.offerMapperProvider = offerMapperProvider;
    this.transportOfferVariantListMapperProvider = transportOfferVariantListMapperProvider;
    this.segmentMapperProvider = segmentMapperProvider;
  }

  @Override
  public TransportOfferListMapperImpl<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions, DomainOffer, DomainVariant, DomainRoute, DomainPoint, DomainCarrier, DomainSegment, DomainVehicle, DomainVoyage, DomainSegmentConditions, DomainFare, SegmentArrivalDateTime> get() {
    // Each call resolves all six providers left to right and constructs a new list mapper. If one
    // provider throws, the providers after it are not called and no mapper is produced. With
    // unscoped bindings, two get() calls yield two mappers with separate dependency objects.
    return newInstance(priceMapperProvider.get(), warningsMapperProvider.get(), zonedDateTimeParserProvider.get(), offerMapperProvider.get(), transportOfferVariantListMapperProvider.get(), segmentMapperProvider.get());
  }

  public static <ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions, DomainOffer, DomainVariant, DomainRoute extends TransportRoute<?>, DomainPoint extends Point, DomainCarrier extends TransportCarrier, DomainSegment extends Segment<DomainPoint, DomainVehicle, DomainVoyage, ?, DomainCarrier>, DomainVehicle extends Vehicle, DomainVoyage extends Voyage, DomainSegmentConditions extends SegmentConditions, DomainFare extends FareDto<DomainSegment, DomainSegmentConditions>, SegmentArrivalDateTime extends ZonedDateTime> TransportOfferListMapperImpl_Factory<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions, DomainOffer, DomainVariant, DomainRoute, DomainPoint, DomainCarrier, DomainSegment, DomainVehicle, DomainVoyage, DomainSegmentConditions, DomainFare, SegmentArrivalDateTime> create(
      Provider<PriceMapper> priceMapperProvider,
      Provider<TransportWarningsMapper> warningsMapperProvider,
      Provider<ZonedDateTimeParser> zonedDateTimeParserProvider,
      Provider<TransportOfferMapper<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions, DomainOffer, DomainVariant, DomainRoute, DomainPoint, DomainCarrier, DomainVoyage, DomainVehicle, DomainSegment, DomainSegmentConditions, DomainFare, SegmentArrivalDateTime>> offerMapperProvider,
      Provider<TransportOfferVariantListMapper<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions, DomainVariant, DomainSegment>> transportOfferVariantListMapperProvider,
      Provider<SegmentMapper<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions, DomainSegment>> segmentMapperProvider) {
    // Unlike the no-dependency factories, create() returns a new factory on every call, because
    // each factory is bound to the providers it is given.
    return new TransportOfferListMapperImpl_Factory<>(priceMapperProvider, warningsMapperProvider, zonedDateTimeParserProvider, offerMapperProvider, transportOfferVariantListMapperProvider, segmentMapperProvider);
  }

  public static <ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions, DomainOffer, DomainVariant, DomainRoute extends TransportRoute<?>, DomainPoint extends Point, DomainCarrier extends TransportCarrier, DomainSegment extends Segment<DomainPoint, DomainVehicle, DomainVoyage, ?, DomainCarrier>, DomainVehicle extends Vehicle, DomainVoyage extends Voyage, DomainSegmentConditions extends SegmentConditions, DomainFare extends FareDto<DomainSegment, DomainSegmentConditions>, SegmentArrivalDateTime extends ZonedDateTime> TransportOfferListMapperImpl<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions, DomainOffer, DomainVariant, DomainRoute, DomainPoint, DomainCarrier, DomainSegment, DomainVehicle, DomainVoyage, DomainSegmentConditions, DomainFare, SegmentArrivalDateTime> newInstance(
      PriceMapper priceMapper, TransportWarningsMapper warningsMapper,
      ZonedDateTimeParser zonedDateTimeParser, TransportOfferMapper<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions, DomainOffer, DomainVariant, DomainRoute, DomainPoint, DomainCarrier, DomainVoyage, DomainVehicle, DomainSegment, DomainSegmentConditions, DomainFare, SegmentArrivalDateTime> offerMapper,
      TransportOfferVariantListMapper<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions, DomainVariant, DomainSegment> transportOfferVariantListMapper,
      SegmentMapper<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions, DomainSegment> segmentMapper) {
    // Builds the mapper straight from ready objects, bypassing the providers. Because get()
    // funnels through here, a change to the constructor's arguments is matched in this method, in
    // get() and in create().
    return new TransportOfferListMapperImpl<>(priceMapper, warningsMapper, zonedDateTimeParser, offerMapper, transportOfferVariantListMapper, segmentMapper);
  }
}
