/*
 * Declares the type of events sent out of seat selection, with one event that carries the chosen
 * seats as a list.
 */
package ru.torbetra.avia.seat.selection.di.event

import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat

interface AviaSeatSelectionOutput {

    @JvmInline
    value class OnAviaSeatSelected(val selectedSeats: List<SelectedSeat>) : AviaSeatSelectionOutput

}
