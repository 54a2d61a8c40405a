/*
 * Maps the API transport-type string of a segment to a transport badge.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia.card

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.domain.model.order.avia.AviaCard

@Singleton
class AviaCardRouteSegmentTransportTypeMapper @Inject constructor() {
    /**
     * Matching is exact and case-sensitive. Any other string, including "Bus", yields null and so
     * adds no badge.
     */
    fun map(transportType: String) = when (transportType) {
        "bus" -> AviaCard.Route.Segment.BadgeType.Transport.BUS
        "train" -> AviaCard.Route.Segment.BadgeType.Transport.TRAIN
        "ferry" -> AviaCard.Route.Segment.BadgeType.Transport.FERRY
        else -> null
    }
}
