/*
 * Turns an order's API flight segments into a non-empty list of card route segments. Each segment
 * goes to the single-segment mapper along with the full voyager list and an airport-change flag
 * taken from the segment after it.
 */
package ru.torbetra.user_space.core.data.mappers.order.avia.card

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaSegmentApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.avia.AviaVoyagerApiModel
import ru.torbetra.user_space.core.domain.model.order.avia.AviaCard

@Singleton
class AviaCardRouteSegmentsMapper @Inject constructor(
    private val segmentMapper: AviaCardRouteSegmentMapper,
) {
    /**
     * For segments A, B and C, A gets B's requireAirportChange and B gets C's. C is last, so it
     * always gets false because no segment follows it.
     */
    fun map(
        segments: List<AviaSegmentApiModel>,
        voyagers: List<AviaVoyagerApiModel>,
    ): NonEmptyList<AviaCard.Route.Segment> = segments
        .mapIndexed { i, model -> segmentMapper.map(model, voyagers, segments.hasAirportChange(i)) }
        .toNonEmptyList()

    // The airport change flag is carried by the following segment
    private fun List<AviaSegmentApiModel>.hasAirportChange(currentIndex: Int): Boolean =
        if (currentIndex < lastIndex) this[currentIndex + 1].requireAirportChange else false
}
