/*
 * Contract for turning one transport API model, together with the shared offer info, into a
 * non-null domain segment. It is generic over the API point, vehicle, voyage and condition types,
 * and the caller supplies the segment id.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers

import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CommonTransportOffersInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportApiModel

internal interface SegmentMapper<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions, out DomainSegment: Any> {

    fun createSegment(
        segmentId: String,
        transport: TransportApiModel<ApiPoint, ApiVehicle, ApiVoyage, ApiSegmentConditions>,
        commonInfo: CommonTransportOffersInfoApiModel,
    ): DomainSegment
}

typealias SegmentId = String

typealias GeoPointId = Int

typealias VehicleId = String

typealias VoyageId = String
