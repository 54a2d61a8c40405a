/*
 * Holds the immutable state of the seat map screen and derives passenger and seat facts from it.
 * activePassenger and isAnySeatSelected are computed in the class body when an instance is built,
 * so every copy with new segments or a new option id recomputes them. isSeatNotAssigned is
 * computed only when called.
 */
package ru.torbetra.avia.seat.selection.presentation.state.screen

import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.avia.seat.selection.models.presentation.PassengerUiModel
import ru.torbetra.avia.seat.selection.models.presentation.SeatAssignment
import ru.torbetra.avia.seat.selection.models.presentation.SegmentsWithPassengersUiModel
import ru.torbetra.avia.seat.selection.models.presentation.aircraft.AircraftUiModel
import ru.torbetra.avia.seat.selection.models.presentation.legend.LegendUiModel
import ru.torbetra.checkout.core.domain.models.upsale.AviaSeatKey
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Seat
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.presentation.model.PlainText

data class SeatMapState(
    val segmentsWithPassengers: SegmentsWithPassengersUiModel = SegmentsWithPassengersUiModel(
        segments = persistentListOf()
    ),
    val legend: LegendUiModel = LegendUiModel(PlainText(""), persistentListOf()),
    val aircraft: AircraftUiModel = AircraftUiModel(persistentListOf()),
    val activeSegmentHash: AviaSeatKey.SegmentHash = AviaSeatKey.SegmentHash(""),
    val activePassengerOptionId: Upsale.Id? = Upsale.Id(""),
    val preSelectedSeatHash: Seat.Hash? = null,
    val isCancelSelectionBottomSheetVisible: Boolean = false
) {
    /**
     * Looks through the passengers of every segment for the first whose upsaleOptionId equals
     * activePassengerOptionId. It is null when that id is null or nothing matches.
     */
    val activePassenger: PassengerUiModel? =
        segmentsWithPassengers.segments
            .flatMap { it.passengers }
            .let { availablePassengers ->
                activePassengerOptionId?.let { id -> availablePassengers.find { passenger -> passenger.upsaleOptionId == id } }
            }

    val isAnySeatSelected: Boolean =
        segmentsWithPassengers.segments.any {
            // Counts every segment and passenger type, including segments without seat selection
            // and infants.
            it.passengers.any { passenger -> passenger.seatAssignment is SeatAssignment.SeatAssigned }
        }

    // True when some, but not all, non-infant passengers on seat-selectable segments have a seat.
    fun isSeatNotAssigned(): Boolean {
        val segments = segmentsWithPassengers.segments.filter { it.isSeatSelectionAvailable }
        val passengers = segments
            .flatMap { it.passengers }
            .filter { it.age != PassengerType.INFANT }
            .filter { it.seatAssignment is SeatAssignment.SeatAssigned }

        // Passengers are counted once per segment. With three non-infant passengers, one assigned
        // seat gives true, while zero or three give false.
        return passengers.isNotEmpty() && passengers.size != segments
            .flatMap { it.passengers }
            .filter { it.age != PassengerType.INFANT }
            .size
    }
}
