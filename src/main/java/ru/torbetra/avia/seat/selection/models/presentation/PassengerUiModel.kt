/*
 * Holds one passenger's row for seat selection: identity hashes, a focus flag, the display name,
 * the seat state and the price and offer data.
 */
package ru.torbetra.avia.seat.selection.models.presentation

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Seat
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatWithPrice
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * seatPriceUiText and seatOfferHash are both nullable, so either may be absent whatever
 * seatAssignment holds.
 */
data class PassengerUiModel(
    val hash: VoyagerSlot.Hash,
    val upsaleOptionId: Upsale.Id,
    val isFocused: Boolean,
    val name: String,
    val seatHash: Seat.Hash,
    val seatAssignment: SeatAssignment,
    val seatPriceUiText: TextUiModel?,
    val seatOfferHash: SeatWithPrice.SeatOfferHash?,
    val age: PassengerType
)
