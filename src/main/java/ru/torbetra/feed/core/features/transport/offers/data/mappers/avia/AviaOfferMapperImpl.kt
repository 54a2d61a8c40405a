/*
 * Builds avia domain objects: an offer from parts already mapped, and an AviaRoute from a route
 * DTO. A route is produced only when the DTO has at least one avia segment; otherwise mapRoute
 * returns null.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.avia

import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AirportApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.PlaneApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.FlightApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AviaSegmentConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDto
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferMapper
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.RouteDto
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Routes
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Warning
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.AviaRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

internal class AviaOfferMapperImpl @Inject constructor() : TransportOfferMapper<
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
        > {

    /**
     * Arguments are passed by position, and the constructor takes variants before routes, unlike
     * the parameter order here, so swapping them changes which value lands where.
     */
    override fun mapOffer(
        id: String,
        routes: Routes<AviaRoute>,
        variants: NonEmptyList<out AviaOfferVariant>,
        warnings: List<Warning>,
    ): AviaOffer = AviaOffer(id, variants, routes, warnings)

    /**
     * Only the avia list is filtered, while segments keeps the full DTO list, so a route with one
     * avia and one other segment has two segments but an avia list of one.
     */
    override fun mapRoute(dto: RouteDto): AviaRoute? =
        dto.segments.filterIsInstance<Segment.Avia>().toNonEmptyListOrNull()?.let {
            AviaRoute(
                id = dto.id,
                transfers = dto.transfers,
                _segments = dto.segments,
                aviaSegments = it,
            )
        }
}
