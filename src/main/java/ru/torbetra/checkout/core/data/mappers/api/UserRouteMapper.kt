/*
 * Builds a domain user route from its API model, resolving both endpoints and every transport
 * segment against one geo reference map and converting fare info with FareInfoMapper. Segments are
 * mapped first, so a route without usable segments throws before any other part is built.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.errors.EmptyTransportSegmentsError
import ru.torbetra.checkout.core.data.api.models.offer.transport.TransportSegmentApiModel
import ru.torbetra.checkout.core.data.api.models.offer.transport.UserRouteApiModel
import ru.torbetra.checkout.core.data.api.response.Meta
import ru.torbetra.checkout.core.domain.models.offer.transport.TransportSegment
import ru.torbetra.checkout.core.domain.models.offer.transport.UserRoute
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

class UserRouteMapper @Inject constructor(
    private val destinationMapper: DestinationMapper,
    private val transportSegmentMapper: TransportSegmentMapper,
    private val fareInfoMapper: FareInfoMapper,
) {

    fun map(apiModel: UserRouteApiModel, references: Meta.References): UserRoute {
        // A null geo map becomes an empty one, so every mapper below receives a map rather than
        // null.
        val geoInfoReferences = references.geoInfo.orEmpty()
        val segments = mapTransportSegments(transportSegments = apiModel.transportSegments, geoInfoReferences)
        return UserRoute(
            hash = UserRoute.Hash(apiModel.hash),
            departure = destinationMapper.map(apiModel.departure, geoInfoReferences),
            arrival = destinationMapper.map(apiModel.arrival, geoInfoReferences),
            fareInfo = fareInfoMapper.map(apiModel.fareInfo),
            transportSegments = segments,
        )
    }

    private fun mapTransportSegments(
        transportSegments: List<TransportSegmentApiModel>,
        geoInfoReferences: Map<String, Meta.GeoInfo>,
    ): NonEmptyList<TransportSegment> {
        // Segments whose mapper returns null are skipped; if none remain, for example when every
        // segment has an unknown transport type, EmptyTransportSegmentsError is thrown instead of
        // building a route with no segments.
        return transportSegments
            .mapNotNull { transportSegmentMapper.map(it, geoInfoReferences) }
            .toNonEmptyListOrNull()
            ?: throw EmptyTransportSegmentsError()
    }
}
