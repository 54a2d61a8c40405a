/*
 * Builds the ordered, de-duplicated set of badges shown for one flight segment, from its operating
 * carrier, its charter and technical-stop flags, and its transport type.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia.card

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.toNonEmptySet
import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.foundation.models.nonEmptyOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaSegmentApiModel
import ru.torbetra.user_space.core.domain.model.order.avia.AviaCard

@Singleton
class AviaCardRouteSegmentBadgesTypeMapper @Inject constructor(
    private val transportTypeMapper: AviaCardRouteSegmentTransportTypeMapper
) {
    /**
     * The carrier badge is added first and unconditionally, so the set is never empty and
     * toNonEmptySet always has an element. buildSet keeps insertion order, so a charter bus
     * segment gives Carrier, Charter, BUS.
     */
    fun map(model: AviaSegmentApiModel): NonEmptySet<AviaCard.Route.Segment.BadgeType> =
        buildSet {
            add(
                AviaCard.Route.Segment.BadgeType.Carrier(
                    logoUrl = model.carrier.operatingCarrier.logo?.nonEmptyOrNull,
                    name = model.carrier.operatingCarrier.name.nonEmpty,
                    speedWing = null
                )
            )
            if (model.isCharter) {
                add(AviaCard.Route.Segment.BadgeType.Charter)
            }
            if (model.requireTechnicalStops) {
                add(AviaCard.Route.Segment.BadgeType.Refueling)
            }
            // Only the transport types recognised by the transport mapper add a badge; for any
            // other string this adds nothing.
            transportTypeMapper.map(model.transportType)?.let {
                add(it)
            }
        }.toNonEmptySet()
}
