/*
 * Models an upsale offer as a non-empty list of transport segments and a non-empty list of voyager
 * and slot hash pairs. Each segment joins two timestamped geographic points and derives a route
 * key from them.
 */
package ru.torbetra.checkout.core.domain.models.base

import java.io.Serializable

import org.threeten.bp.ZonedDateTime

import ru.torbetra.checkout.core.domain.models.customer.Voyager
import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class UpsaleSolution(
    val segments: NonEmptyList<TransportSegment>,
    val voyagers: NonEmptyList<VoyagerHashes>
) {

    data class TransportSegment(
        val departure: SegmentPoint,
        val arrival: SegmentPoint
    ) : Serializable {
        /**
         * Joins the two geoId values with an underscore, so "12" and "34" give "12_34". Type and
         * datetime are ignored, so segments on one route at different times share a hash.
         */
        val segmentHash: String
            get() = "${departure.geoId}_${arrival.geoId}"
    }

    data class SegmentPoint(
        val geoId: String,
        val geoType: GeoInfo.Type,
        val datetime: ZonedDateTime
    ) : Serializable

    data class VoyagerHashes(
        val voyagerHash: Voyager.Hash,
        val voyagerSlotHash: VoyagerSlot.Hash
    ) : Serializable

}
