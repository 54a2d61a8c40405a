/*
 * Wires the transport-offer mapping layer for Dagger by binding each concrete mapper, filter,
 * parser and formatter to the interface type that consumers inject. Train, bus and avia each get
 * four bindings with the same shape: a segment mapper, an offer mapper, an offer list mapper and a
 * variant list mapper. Every binding is @Singleton, so one instance of each implementation is
 * shared for the life of the owning component. Consumers receive these instances only by
 * requesting the exact bound interface type, generic arguments included.
 */
package ru.torbetra.feed.core.solution

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import org.threeten.bp.ZonedDateTime

import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AirportApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AviaSegmentConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.FlightApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.PlaneApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusStationApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusVoyageApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainSegmentConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainStationApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainVoyageApiModel
import ru.torbetra.feed.core.features.transport.offers.data.mappers.SegmentMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferDuplicatesFilter
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferDuplicatesFilterImpl
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferListMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferListMapperImpl
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferVariantListMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOffersErrorMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOffersErrorMapperImpl
import ru.torbetra.feed.core.features.transport.offers.data.mappers.avia.AviaOfferMapperImpl
import ru.torbetra.feed.core.features.transport.offers.data.mappers.avia.AviaOfferVariantListMapperImpl
import ru.torbetra.feed.core.features.transport.offers.data.mappers.avia.AviaSegmentMapperImpl
import ru.torbetra.feed.core.features.transport.offers.data.mappers.bus.BusOfferMapperImpl
import ru.torbetra.feed.core.features.transport.offers.data.mappers.bus.BusOfferVariantListMapperImpl
import ru.torbetra.feed.core.features.transport.offers.data.mappers.bus.BusSegmentMapperImpl
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.TrainOfferListMapperImpl
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.TrainOfferMapperImpl
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.TrainOfferVariantListMapperImpl
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.TrainSegmentMapperImpl
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDto
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.AviaRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.BusRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TrainRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.BusOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.foundation.formatters.ZonedDateTimeParser
import ru.torbetra.foundation.formatters.ZonedDateTimeParserImpl
import ru.torbetra.foundation.mappers.TravelDateRequestFormatter
import ru.torbetra.foundation.mappers.TravelDateRequestFormatterImpl

@Module
internal interface FeedCoreTransportOffersMapperModule {
    @Binds
    @Singleton
    fun bindZonedDateTimeParser(impl: ZonedDateTimeParserImpl): ZonedDateTimeParser

    /**
     * The binding key is the full parameterized TransportOfferMapper type, so an injection site
     * must repeat all fifteen arguments in this order, including the star projections on
     * TrainOffer and TrainOfferVariant. Any difference produces a missing-binding error. The first
     * four arguments follow the order used throughout this module: station or airport model,
     * vehicle model, voyage model, then conditions model.
     */
    @Binds
    @Singleton
    fun bindTrainOfferMapperMapper(
        impl: TrainOfferMapperImpl,
    ): TransportOfferMapper<
            TrainStationApiModel,
            TrainApiModel,
            TrainVoyageApiModel,
            TrainSegmentConditionsApiModel,
            TrainOffer<*>,
            TrainOfferVariant<*>,
            TrainRoute,
            Point.Station,
            TransportCarrier.Train,
            Voyage.TrainTrip,
            Vehicle.Train,
            Segment.Train,
            SegmentConditions.Train,
            FareDto.Train,
            ZonedDateTime,
            >

    /**
     * Train is the only transport with its own list mapper class here, so it binds
     * TrainOfferListMapperImpl directly. Bus and avia reuse the generic
     * TransportOfferListMapperImpl instead.
     */
    @Binds
    @Singleton
    fun bindTrainOfferListMapper(
        impl: TrainOfferListMapperImpl,
    ): TransportOfferListMapper<
            TrainStationApiModel,
            TrainApiModel,
            TrainVoyageApiModel,
            TrainSegmentConditionsApiModel,
            TrainOffer<*>,
            TrainOfferVariant<*>,
            Segment.Train,
            >

    /**
     * The variant list mapper key carries only the four API models, the variant type and the
     * segment type. Train variants are still requested with a star projection, matching the offer
     * mapper binding above.
     */
    @Binds
    @Singleton
    fun bindTrainOfferVariantListMapper(
        impl: TrainOfferVariantListMapperImpl,
    ): TransportOfferVariantListMapper<
            TrainStationApiModel,
            TrainApiModel,
            TrainVoyageApiModel,
            TrainSegmentConditionsApiModel,
            TrainOfferVariant<*>,
            Segment.Train,
            >

    /**
     * The segment mapper is keyed on the four train API models plus Segment.Train. Bus and avia
     * register their own SegmentMapper keys with different arguments, so the three bindings never
     * clash.
     */
    @Binds
    @Singleton
    fun bindTrainSegmentMapper(
        impl: TrainSegmentMapperImpl,
    ): SegmentMapper<
            TrainStationApiModel,
            TrainApiModel,
            TrainVoyageApiModel,
            TrainSegmentConditionsApiModel,
            Segment.Train,
            >

    /**
     * This uses the same SegmentMapper interface as train, but the key is distinguished by the bus
     * API models and Segment.Bus.
     */
    @Binds
    @Singleton
    fun bindBusSegmentMapper(
        impl: BusSegmentMapperImpl,
    ): SegmentMapper<
            BusStationApiModel,
            BusApiModel,
            BusVoyageApiModel,
            BusConditionsApiModel,
            Segment.Bus,
            >

    /**
     * Bus offers and variants are non-generic types, so unlike the train binding this key has no
     * star projections.
     */
    @Binds
    @Singleton
    fun bindBusOfferMapperMapper(
        impl: BusOfferMapperImpl,
    ): TransportOfferMapper<
            BusStationApiModel,
            BusApiModel,
            BusVoyageApiModel,
            BusConditionsApiModel,
            BusOffer,
            BusOfferVariant,
            BusRoute,
            Point.BusStation,
            TransportCarrier.Bus,
            Voyage.BusTrip,
            Vehicle.Bus?,
            Segment.Bus,
            SegmentConditions.Bus,
            FareDto.Bus,
            ZonedDateTime,
            >

    /**
     * The generic TransportOfferListMapperImpl takes its fifteen type arguments in a different
     * order from TransportOfferMapper: Segment comes before Vehicle and Voyage. The impl parameter
     * must follow that order, while the returned key keeps only the seven arguments the
     * list-mapper interface declares.
     */
    @Binds
    @Singleton
    fun bindBusOfferListMapper(
        impl: TransportOfferListMapperImpl<
                BusStationApiModel,
                BusApiModel,
                BusVoyageApiModel,
                BusConditionsApiModel,
                BusOffer,
                BusOfferVariant,
                BusRoute,
                Point.BusStation,
                TransportCarrier.Bus,
                Segment.Bus,
                Vehicle.Bus?,
                Voyage.BusTrip,
                SegmentConditions.Bus,
                FareDto.Bus,
                ZonedDateTime>,
    ): TransportOfferListMapper<
            BusStationApiModel,
            BusApiModel,
            BusVoyageApiModel,
            BusConditionsApiModel,
            BusOffer,
            BusOfferVariant,
            Segment.Bus,
            >

    /**
     * This has the same key shape as the train and avia variant list mappers, separated only by
     * the bus model and variant types.
     */
    @Binds
    @Singleton
    fun bindBusOfferVariantListMapper(impl: BusOfferVariantListMapperImpl): TransportOfferVariantListMapper<
            BusStationApiModel,
            BusApiModel,
            BusVoyageApiModel,
            BusConditionsApiModel,
            BusOfferVariant,
            Segment.Bus,
            >

    /**
     * Avia maps airport, plane and flight models into the same slots that stations, vehicles and
     * voyages fill for ground transport.
     */
    @Binds
    @Singleton
    fun bindAviaSegmentMapper(
        impl: AviaSegmentMapperImpl,
    ): SegmentMapper<
            AirportApiModel,
            PlaneApiModel,
            FlightApiModel,
            AviaSegmentConditionsApiModel,
            Segment.Avia,
            >

    /**
     * The avia offer mapper binding has the same fifteen-argument layout as train and bus, ending
     * with ZonedDateTime, the same date-time type used for train and bus.
     */
    @Binds
    @Singleton
    fun bindAviaOfferMapperMapper(
        impl: AviaOfferMapperImpl,
    ): TransportOfferMapper<
            AirportApiModel,
            PlaneApiModel,
            FlightApiModel,
            AviaSegmentConditionsApiModel,
            AviaOffer,
            AviaOfferVariant,
            AviaRoute,
            Point.Airport,
            TransportCarrier.Avia,
            Voyage.Flight,
            Vehicle.Plane?,
            Segment.Avia,
            SegmentConditions.Avia,
            FareDto.Avia,
            ZonedDateTime,
            >

    /**
     * This is the second specialisation of the generic list mapper, so its argument order must
     * match the bus binding above: route, point, carrier, then Segment before Vehicle and Voyage.
     */
    @Binds
    @Singleton
    fun bindAviaOfferListMapper(
        impl: TransportOfferListMapperImpl<
                AirportApiModel,
                PlaneApiModel,
                FlightApiModel,
                AviaSegmentConditionsApiModel,
                AviaOffer,
                AviaOfferVariant,
                AviaRoute,
                Point.Airport,
                TransportCarrier.Avia,
                Segment.Avia,
                Vehicle.Plane?,
                Voyage.Flight,
                SegmentConditions.Avia,
                FareDto.Avia,
                ZonedDateTime,
                >,
    ):
    TransportOfferListMapper<
            AirportApiModel,
            PlaneApiModel,
            FlightApiModel,
            AviaSegmentConditionsApiModel,
            AviaOffer,
            AviaOfferVariant,
            Segment.Avia,
            >

    /**
     * This key must match the avia arguments used at the injection site exactly, otherwise Dagger
     * reports a missing binding rather than falling back to another transport.
     */
    @Binds
    @Singleton
    fun bindAviaOfferVariantListMapper(
        impl: AviaOfferVariantListMapperImpl,
    ): TransportOfferVariantListMapper<
            AirportApiModel,
            PlaneApiModel,
            FlightApiModel,
            AviaSegmentConditionsApiModel,
            AviaOfferVariant,
            Segment.Avia,
            >

    /**
     * TransportOffersErrorMapper is non-generic, so a single instance serves every transport type.
     */
    @Binds
    @Singleton
    fun bindOfferErrorMapper(
        impl: TransportOffersErrorMapperImpl,
    ): TransportOffersErrorMapper

    /**
     * The duplicates filter is bound once as a singleton with no transport-specific key, so all
     * transports share the same instance.
     */
    @Binds
    @Singleton
    fun bindOfferDuplicatesFilter(
        impl: TransportOfferDuplicatesFilterImpl,
    ): TransportOfferDuplicatesFilter

    /**
     * The travel date formatter comes from the foundation package but is bound here, so it is
     * available only in components that install this module.
     */
    @Binds
    @Singleton
    fun bindTravelDateRequestFormatter(
        impl: TravelDateRequestFormatterImpl,
    ): TravelDateRequestFormatter
}
