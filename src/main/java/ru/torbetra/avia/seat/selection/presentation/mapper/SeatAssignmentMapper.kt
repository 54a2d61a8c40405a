/*
 * Turns a passenger's seat assignment into seat details for the selected-seat model. It returns
 * details only when a seat is actually assigned; the hash and offer hash pass through unchanged.
 */
package ru.torbetra.avia.seat.selection.presentation.mapper

import javax.inject.Inject
import ru.torbetra.avia.seat.selection.models.presentation.SeatAssignment
import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Seat
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatWithPrice
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class SeatAssignmentMapper @Inject constructor() {

    fun map(
        seatHash: Seat.Hash,
        seatOfferHash: SeatWithPrice.SeatOfferHash?,
        seatAssignment: SeatAssignment,
    ): SelectedSeat.Details? = if (seatAssignment is SeatAssignment.SeatAssigned) {
        SelectedSeat.Details(
            seatHash = seatHash,
            seatOfferHash = seatOfferHash,
            seatNumber = seatAssignment.seatNumber,
            seatColumn = seatAssignment.seatColumn,
            seatPrice = seatAssignment.seatPrice,
        )
    } else {
        // Every other assignment state maps to null, which SelectedSeatMapper stores as that
        // passenger's seat details.
        null
    }
}
