/*
 * Holds one seat offered for selection, with its number, group, reservation type and whether it is
 * currently selected.
 */
package ru.torbetra.train.seats.presentation.seatsselection.state

import ru.torbetra.train.seats.domain.models.CoupeType
import ru.torbetra.train.seats.domain.models.ReservationType
import ru.torbetra.train.seats.domain.models.SeatGroupId
import ru.torbetra.train.seats.domain.models.SeatNumber

/**
 * Coupe type and number are optional and default to null when omitted.
 */
data class AvailableSeat(
    val number: SeatNumber,
    val isSelected: Boolean,
    val seatGroupId: SeatGroupId,
    val coupeType: CoupeType? = null,
    val coupeNumber: Int? = null,
    val reservationType: ReservationType
)
