/*
 * Turns route DTOs into bus routes and assembles bus offers from parts that are already mapped.
 * mapRoute keeps only the bus segments of a route and returns null when none remain, so routes
 * without a bus leg drop out. mapOffer copies its arguments into BusOffer unchanged.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.bus

import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusStationApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusVoyageApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDto
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferMapper
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.RouteDto
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Routes
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Warning
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.BusRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.BusOfferVariant
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

internal class BusOfferMapperImpl @Inject constructor() : TransportOfferMapper<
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
        > {

    /**
     * withTransfers receives the full, unfiltered segment list, while segments holds only the
     * Segment.Bus items. A route that mixes transport kinds therefore keeps all of its legs in
     * withTransfers.
     */
    override fun mapRoute(dto: RouteDto): BusRoute? =
        dto.segments
            .filterIsInstance<Segment.Bus>()
            .toNonEmptyListOrNull()
            ?.let {
                BusRoute(
                    id = dto.id,
                    _segments = dto.segments,
                    busSegments = it
                )
            }

    /**
     * Does no checks of its own; because variants is a NonEmptyList, every offer built here has at
     * least one variant.
     */
    override fun mapOffer(
        id: String,
        routes: Routes<BusRoute>,
        variants: NonEmptyList<out BusOfferVariant>,
        warnings: List<Warning>
    ): BusOffer =
        BusOffer(
            id = id,
            variants = variants,
            routes = routes,
            warnings = warnings
        )
}
