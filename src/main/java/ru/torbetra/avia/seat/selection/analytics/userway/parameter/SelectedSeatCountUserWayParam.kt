/*
 * Builds the selected_seat_count analytics parameter by counting passengers who have a seat
 * assigned on segments where seat selection is available. It is sent together with seat_count when
 * the seat block closes.
 */
package ru.torbetra.avia.seat.selection.analytics.userway.parameter

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.avia.seat.selection.analytics.userway.AviaSeatSelectionUserWayEvent
import ru.torbetra.avia.seat.selection.models.presentation.SeatAssignment
import ru.torbetra.avia.seat.selection.models.presentation.SegmentUiModel
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal class SelectedSeatCountUserWayParam private constructor(
    override val value: AnalyticsParam.Int
) : AviaSeatSelectionUserWayEvent.Param {
    override val key = "selected_seat_count"

    companion object {
        fun create(selectedSeats: ImmutableList<SegmentUiModel>): SelectedSeatCountUserWayParam {
            // Unlike seat_count, this count does not filter out infants, and only SeatAssigned
            // counts as selected; e.g. a segment with three passengers and two assignments adds 2.
            return SelectedSeatCountUserWayParam(
                value = getAnalyticsParam(
                    selectedSeats
                        .filter(SegmentUiModel::isSeatSelectionAvailable)
                        .flatMap(SegmentUiModel::passengers)
                        .filter { it.seatAssignment is SeatAssignment.SeatAssigned }
                        .size
                )
            )
        }
    }
}
