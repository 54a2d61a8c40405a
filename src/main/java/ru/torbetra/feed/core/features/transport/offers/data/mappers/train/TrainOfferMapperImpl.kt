/*
 * Builds train offer and train route domain objects from parts that are already mapped, with no
 * injected dependencies and no state. mapOffer wraps the given id, routes, variants and warnings
 * in AnyTrainOffer without checking them. mapRoute decides whether a route DTO counts as a train
 * route at all, returning null when it holds no train segment.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.train

import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainSegmentConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainStationApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainVoyageApiModel
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferMapper
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDto
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.RouteDto
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AnyTrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Routes
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Warning
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TrainRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

internal class TrainOfferMapperImpl @Inject constructor() : TransportOfferMapper<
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
        > {
    /**
     * Variants arrive as a NonEmptyList, so an offer built here always has at least one variant;
     * that guarantee comes from the parameter type, not from a check here.
     */
    override fun mapOffer(
        id: String,
        routes: Routes<TrainRoute>,
        variants: NonEmptyList<TrainOfferVariant<*>>,
        warnings: List<Warning>,
    ): TrainOffer<*> = AnyTrainOffer(id, variants, routes, warnings)

    override fun mapRoute(dto: RouteDto): TrainRoute? {
        // Keeps only Segment.Train entries. A route of [Train, Bus, Train] yields two train
        // segments, and a route of only non-train segments yields none.
        val trainSegments = dto.segments.filterIsInstance<Segment.Train>()
        // With no train segment the route is rejected with null instead of building a TrainRoute
        // with an empty train list.
        val nonEmptySegmentsList = trainSegments.toNonEmptyListOrNull() ?: return null

        // segments keeps the full DTO list, non-train entries included, while trainSegments holds
        // only the filtered non-empty list; for [Train, Bus, Train] these hold three and two
        // entries.
        return TrainRoute(
            id = dto.id,
            _segments = dto.segments,
            trainSegments = nonEmptySegmentsList,
        )
    }
}
