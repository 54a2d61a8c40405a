/*
 * Chooses how to describe the aircraft of one split from the number of its segments: nothing, one
 * named plane, or a list of plane numbers.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia.card

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaSplitApiModel
import ru.torbetra.user_space.core.domain.model.order.avia.AviaCard

@Singleton
class AviaCardPlaneInfoMapper @Inject constructor() {
    /**
     * With no segments it returns null, and with one it uses that segment's carrier number and
     * name. With three segments it lists three plane numbers in segment order, keeping duplicates.
     */
    fun map(model: AviaSplitApiModel): AviaCard.Route.PlaneInfo? {
        return when (model.segments.size) {
            0 -> null
            1 -> with(model.segments[0].carrier) {
                AviaCard.Route.SinglePlaneInfo(
                    planeNumber = planeNumber,
                    planeName = planeName
                )
            }

            else -> AviaCard.Route.MultiplePlanesInfo(
                model.segments
                    .map { it.carrier.planeNumber }
                    .toNonEmptyListOrNull()
                    ?: return null
            )
        }
    }
}
