/*
 * Defines the outcomes this dialog can report: closing, clearing the seat, or choosing another
 * seat.
 */
package ru.torbetra.checkout.ui.avia_seat_occupied

import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Seat

sealed interface AviaSeatOccupiedOutput {
    data object OnCloseDialog : AviaSeatOccupiedOutput

    data object OnClearSelectedSeat : AviaSeatOccupiedOutput

    /**
     * Boxed whenever it is handled as AviaSeatOccupiedOutput.
     */
    @JvmInline
    value class OnSelectDifferentSeat(val unavailableSeats: Map<String, List<Seat.Hash>>) :
        AviaSeatOccupiedOutput
}
