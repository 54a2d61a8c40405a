/*
 * Converts the screen's segment UI models into a selected-seat list with one entry per segment, in
 * the same order. Each passenger keeps its option id, name, hash and age. Its seat assignment goes
 * through SeatAssignmentMapper, so only passengers with an assigned seat carry seat details.
 */
package ru.torbetra.avia.seat.selection.presentation.mapper

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.avia.seat.selection.models.presentation.SegmentUiModel
import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class SelectedSeatMapper @Inject constructor(
    private val seatAssignmentMapper: SeatAssignmentMapper,
) {
    /**
     * Segments where seat selection is unavailable are still included and are marked only by their
     * flag. An empty segment list gives an empty result.
     */
    fun map(
        segments: ImmutableList<SegmentUiModel>,
    ): List<SelectedSeat> = segments.map { segmentUiModel ->
        SelectedSeat(
            isAvailable = segmentUiModel.isSeatSelectionAvailable,
            departure = segmentUiModel.departure,
            arrival = segmentUiModel.arrival,
            passengerDetails = segmentUiModel.passengers.map { passengerUiModel ->
                SelectedSeat.PassengerDetails(
                    upsaleOptionId = passengerUiModel.upsaleOptionId,
                    seatDetails = seatAssignmentMapper.map(
                        seatHash = passengerUiModel.seatHash,
                        seatOfferHash = passengerUiModel.seatOfferHash,
                        seatAssignment = passengerUiModel.seatAssignment
                    ),
                    passengerName = passengerUiModel.name,
                    passengerHash = passengerUiModel.hash,
                    age = passengerUiModel.age
                )
            }
        )
    }
}
