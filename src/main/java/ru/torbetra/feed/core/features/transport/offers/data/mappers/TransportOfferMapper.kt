/*
 * Declares the transport-specific steps the list mapper relies on: building a domain route from a
 * resolved RouteDto, and assembling the final domain offer. The long type-parameter list mirrors
 * TransportOfferListMapperImpl, so each transport kind binds its own API and domain models.
 * mapRoute is called for every route of an offer before mapOffer, which is reached only once both
 * routes and variants are present.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers

import org.threeten.bp.ZonedDateTime

import ru.torbetra.feed.core.features.transport.offers.data.models.dto.FareDto
import ru.torbetra.feed.core.features.transport.offers.data.models.dto.RouteDto
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Routes
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Warning
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TransportRoute
import ru.torbetra.foundation.models.collections.list.NonEmptyList

internal interface TransportOfferMapper<
        ApiPoint,
        ApiVehicle,
        ApiVoyage,
        ApiSegmentConditions,
        DomainOffer,
        DomainVariant,
        DomainRoute : TransportRoute<*>,
        DomainPoint : Point,
        DomainCarrier : TransportCarrier,
        DomainVoyage : Voyage,
        DomainVehicle : Vehicle?,
        DomainSegment : Segment<DomainPoint, DomainVehicle, DomainVoyage, *, DomainCarrier>,
        DomainSegmentConditions : SegmentConditions,
        DomainFare : FareDto<DomainSegment, DomainSegmentConditions>,
        SegmentArrivalDateTime : ZonedDateTime
        > {

    // Receives one or two routes already wrapped as Routes and at least one variant; warnings may
    // be empty.
    fun mapOffer(
        id: String,
        routes: Routes<DomainRoute>,
        variants: NonEmptyList<out DomainVariant>,
        warnings: List<Warning>,
    ): DomainOffer

    // Returning null for any route makes the calling list mapper log and drop the whole offer.
    fun mapRoute(dto: RouteDto): DomainRoute?
}
