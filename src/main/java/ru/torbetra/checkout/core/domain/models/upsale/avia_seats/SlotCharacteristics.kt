/*
 * Groups a seat slot's display props, its slot type and the text shown on the seat.
 */
package ru.torbetra.checkout.core.domain.models.upsale.avia_seats

import java.io.Serializable

data class SlotCharacteristics(
    val displayProps: DisplayProps,
    val slotType: SeatSlotType,
    val textOnSeat: String,
) : Serializable
