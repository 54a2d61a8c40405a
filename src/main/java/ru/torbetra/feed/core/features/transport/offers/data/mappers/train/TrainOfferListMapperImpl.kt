/*
 * Wires the generic offer-list mapping pipeline to train types and has no logic of its own. Every
 * collaborator that the base TransportOfferListMapperImpl needs comes in through the injected
 * constructor: the offer mapper, warnings mapper, price mapper, date-time parser, variant-list
 * mapper and segment mapper. Each is passed straight to the base, which does all the work. A
 * change in how train offers are built belongs in those collaborators or in the base, not here.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.train

import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainSegmentConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainStationApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainVoyageApiModel
import ru.torbetra.feed.core.features.transport.offers.data.mappers.SegmentMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferListMapperImpl
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferVariantListMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportWarningsMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.common.PriceMapper
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDto
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TrainRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.foundation.formatters.ZonedDateTimeParser

/**
 * Type arguments are positional, and each generic declaration has its own order. The base lists
 * Segment.Train, Vehicle.Train, Voyage.TrainTrip, while TransportOfferMapper lists
 * Voyage.TrainTrip, Vehicle.Train, Segment.Train, so pasting one list into another slot mismatches
 * or fails to compile. Some constructor names differ from the base parameter names: warningsMapper
 * is handed over as transportWarningsMapper and trainOfferVariantListMapper as
 * offerVariantListMapper. No dependency is stored as a field in this class.
 */
internal class TrainOfferListMapperImpl @Inject constructor(
    zonedDateTimeParser: ZonedDateTimeParser,
    offerMapper: TransportOfferMapper<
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
            >,
    warningsMapper: TransportWarningsMapper,
    priceMapper: PriceMapper,
    trainOfferVariantListMapper: TransportOfferVariantListMapper<
            TrainStationApiModel,
            TrainApiModel,
            TrainVoyageApiModel,
            TrainSegmentConditionsApiModel,
            TrainOfferVariant<*>,
            Segment.Train,
            >,
    segmentMapper: SegmentMapper<
            TrainStationApiModel,
            TrainApiModel,
            TrainVoyageApiModel,
            TrainSegmentConditionsApiModel,
            Segment.Train,
            >,
) : TransportOfferListMapperImpl<
        TrainStationApiModel,
        TrainApiModel,
        TrainVoyageApiModel,
        TrainSegmentConditionsApiModel,
        TrainOffer<*>,
        TrainOfferVariant<*>,
        TrainRoute,
        Point.Station,
        TransportCarrier.Train,
        Segment.Train,
        Vehicle.Train,
        Voyage.TrainTrip,
        SegmentConditions.Train,
        FareDto.Train,
        ZonedDateTime,
        >(
    priceMapper = priceMapper,
    warningsMapper = warningsMapper,
    zonedDateTimeParser = zonedDateTimeParser,
    offerMapper = offerMapper,
    transportOfferVariantListMapper = trainOfferVariantListMapper,
    segmentMapper = segmentMapper,
)
