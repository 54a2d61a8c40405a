/*
 * Maps an API upsale solution into a non-empty list of transport segments, each with departure and
 * arrival points, plus a non-empty list of voyager hash pairs. Point geo types and date-times go
 * through GeoTypeMapper and LocalDateMapper, and the result is null when either list is empty.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.models.upsale.base.SegmentPointApiModel
import ru.torbetra.checkout.core.data.api.models.upsale.base.SolutionVoyagerApiModel
import ru.torbetra.checkout.core.data.api.models.upsale.base.TransportSegmentApiModel
import ru.torbetra.checkout.core.data.api.models.upsale.base.UpsaleSolutionApiModel
import ru.torbetra.checkout.core.domain.models.base.UpsaleSolution
import ru.torbetra.checkout.core.domain.models.base.UpsaleSolution.SegmentPoint
import ru.torbetra.checkout.core.domain.models.base.UpsaleSolution.TransportSegment
import ru.torbetra.checkout.core.domain.models.base.UpsaleSolution.VoyagerHashes
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

class UpsaleSolutionMapper @Inject constructor(
    private val geoTypeMapper: GeoTypeMapper,
    private val localDateMapper: LocalDateMapper,
) {

    fun map(apiModel: UpsaleSolutionApiModel): UpsaleSolution? {
        // An empty segment list returns null straight away, so voyagers are mapped only when at
        // least one segment exists.
        val transportSegments = apiModel
            .transportSegments
            .map(::mapTransportSegment)
            .toNonEmptyListOrNull()
            ?: return null

        // Likewise, no voyagers means no solution even when segments were present.
        val voyagers = apiModel
            .voyagers
            .map(::mapHashes)
            .toNonEmptyListOrNull()
            ?: return null

        return UpsaleSolution(
            segments = transportSegments,
            voyagers = voyagers,
        )
    }

    private fun mapTransportSegment(apiModel: TransportSegmentApiModel): TransportSegment {
        return TransportSegment(
            departure = apiModel.departure.let(::mapSegmentPoint),
            arrival = apiModel.arrival.let(::mapSegmentPoint),
        )
    }

    /**
     * geoId is copied unchanged; the date-time becomes a zoned value through LocalDateMapper.
     */
    private fun mapSegmentPoint(apiModel: SegmentPointApiModel): SegmentPoint {
        return SegmentPoint(
            geoId = apiModel.geoId,
            geoType = apiModel.geoType.let(geoTypeMapper::map),
            datetime = apiModel.datetime.let(localDateMapper::mapToZonedDateTime),
        )
    }

    /**
     * Pairs each voyager's id, as the customer hash, with its slot hash; a null slot hash goes
     * through orEmpty instead of dropping the voyager.
     */
    private fun mapHashes(apiModel: SolutionVoyagerApiModel): VoyagerHashes {
        return VoyagerHashes(
            voyagerHash = Voyager.Hash(apiModel.id),
            voyagerSlotHash = VoyagerSlot.Hash(apiModel.slotHash.orEmpty()),
        )
    }
}
