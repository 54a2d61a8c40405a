/*
 * Builds the seat_count analytics parameter: the number of non-infant passengers on segments where
 * seat selection is available.
 */
package ru.torbetra.avia.seat.selection.analytics.userway.parameter

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.avia.seat.selection.analytics.userway.AviaSeatSelectionUserWayEvent
import ru.torbetra.avia.seat.selection.models.presentation.SegmentUiModel
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal class SeatCountUserWayParam private constructor(
    override val value: AnalyticsParam.Int
) : AviaSeatSelectionUserWayEvent.Param {
    override val key = "seat_count"

    companion object {
        fun create(selectedSeats: ImmutableList<SegmentUiModel>): SeatCountUserWayParam {
            // Segments without seat selection are skipped, and infant passengers are dropped after
            // flattening; e.g. two available segments, each with two adults and one infant, give
            // 4.
            val passengerUiModels = selectedSeats
                .filter(SegmentUiModel::isSeatSelectionAvailable)
                .flatMap(SegmentUiModel::passengers)
                .filter { it.age !== PassengerType.INFANT }

            return SeatCountUserWayParam(
                value = getAnalyticsParam(passengerUiModels.size)
            )
        }
    }
}
