/*
 * Holds the display data for one seat: its main slot and optional front slot, tooltip, price and
 * any assigned passenger.
 */
package ru.torbetra.avia.seat.selection.models.presentation.seat

import ru.torbetra.avia.seat.selection.models.presentation.PassengerUiModel
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Seat
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Tooltip

data class SeatUiModel(
    val seatAliasType: String,
    val hash: Seat.Hash,
    val mainSlot: SeatSlotUiModel,
    val frontSlot: SeatSlotUiModel = SeatSlotUiModel.Empty,
    val tooltip: Tooltip?,
    val seatNumber: String,
    val seatColumn: String,
    val seatPrice: Price,
    val passenger: PassengerUiModel?,
) {
    /**
     * Joins the number and column, so "12" and "C" give "12C".
     */
    val seatPosition: String
        get() = "$seatNumber$seatColumn"
}
