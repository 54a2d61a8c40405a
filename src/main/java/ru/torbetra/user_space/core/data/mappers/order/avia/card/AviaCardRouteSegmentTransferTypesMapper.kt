/*
 * Collects the transfer warnings for a segment into a set, or gives null when none apply.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia.card

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.toNonEmptySetOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaSegmentApiModel
import ru.torbetra.user_space.core.domain.model.order.avia.AviaCard

@Singleton
class AviaCardRouteSegmentTransferTypesMapper @Inject constructor() {
    /**
     * Each flag adds one type, in a fixed order. An airport change together with a night transfer
     * gives AIRPORT_CHANGE, NIGHT_TRANSFER. When all four flags are false, the empty set becomes
     * null, so callers get either null or at least one type.
     */
    fun map(
        model: AviaSegmentApiModel,
        hasAirportChange: Boolean
    ): NonEmptySet<AviaCard.Route.Segment.Transfer.Type>? = buildSet {
        // hasAirportChange comes from the caller, not from the segment model.
        if (hasAirportChange) {
            add(AviaCard.Route.Segment.Transfer.Type.AIRPORT_CHANGE)
        }
        if (model.hasLongTransfer) {
            add(AviaCard.Route.Segment.Transfer.Type.LONG_TRANSFER)
        }
        if (model.hasNightTransfer) {
            add(AviaCard.Route.Segment.Transfer.Type.NIGHT_TRANSFER)
        }
        if (model.requireReCheckIn) {
            add(AviaCard.Route.Segment.Transfer.Type.RE_CHECK_IN)
        }
    }.toNonEmptySetOrNull()
}
