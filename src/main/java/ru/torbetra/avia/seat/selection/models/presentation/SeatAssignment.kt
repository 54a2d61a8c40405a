/*
 * Models three exclusive seat states for a passenger: not required, with text explaining why; not
 * yet assigned; or assigned, with number, column and price.
 */
package ru.torbetra.avia.seat.selection.models.presentation

import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.foundation.presentation.model.TextUiModel

sealed interface SeatAssignment {

    @JvmInline
    value class SeatNotRequired(
        val description: TextUiModel,
    ) : SeatAssignment

    data object SeatNotAssigned : SeatAssignment

    data class SeatAssigned(
        val seatNumber: String,
        val seatColumn: String,
        val seatPrice: Price,
    ) : SeatAssignment
}
